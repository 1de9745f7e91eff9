/*
 * Shows animation choices from AnimationRecyclerBean as selectable rows and tracks the chosen row
 * in showPosition. Row 0 is special: it shows the path layout in place of an image, and it never
 * shows the selected mark, even when chosen. A tap, selectYes and selectDefault all move the
 * selection the same way, by notifying the old row and the new one so both rebind. A tap also
 * sends the position and that bean's type to OnClickListener.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.view.activity.bean.AnimationRecyclerBean;

import java.util.List;

public class Exhibition2AnimationFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "Exhibition2OlderYounger";
    public Context context;
    public List<AnimationRecyclerBean> list;
    public int showPosition = 0;

    public Exhibition2AnimationFunctionAdapter(Context context, List<AnimationRecyclerBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps in the new list and redraws every row. showPosition is kept as it was.
     */
    public void setList(List<AnimationRecyclerBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Selects the first row whose type matches and returns its index. For example, with types [5,
     * 7, 9] and type 7, row 1 is selected and 1 is returned. With no match nothing changes and 0
     * is returned, the same value as a match on row 0.
     */
    public int selectYes(int type){

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).type == type){
                notifyItemChanged(showPosition);
                showPosition = i;
                notifyItemChanged(i);
                return i;
            }
        }
        return 0;
    }

    /**
     * Moves the selection back to row 0, which draws with no selected mark.
     */
    public void selectDefault() {
        notifyItemChanged(showPosition);
        showPosition = 0;
        notifyItemChanged(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exhibition2_animation_function, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AnimationRecyclerBean exhibition2Bean = list.get(position);

        // INVISIBLE keeps the image's space in the layout while the path layout shows. Every other
        // row hides the path layout with GONE and sets its own image.
        if (position == 0){
            viewHolder.olderYoungerImg.setVisibility(View.INVISIBLE);
            viewHolder.olderYoungerPathLayout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.olderYoungerImg.setVisibility(View.VISIBLE);
            viewHolder.olderYoungerPathLayout.setVisibility(View.GONE);
            viewHolder.olderYoungerImg.setImageResource(exhibition2Bean.img);
        }

        // Every branch sets the mark's visibility, so a reused holder never keeps a mark from an
        // earlier row.
        if (showPosition == position) {
            if (position == 0){
                viewHolder.olderYoungerSelectYes.setVisibility(View.GONE);
            }else {
                viewHolder.olderYoungerSelectYes.setVisibility(View.VISIBLE);
            }
        } else { // 未选中
            viewHolder.olderYoungerSelectYes.setVisibility(View.GONE);
        }

        // The old row is notified before showPosition changes, so its mark is cleared along with
        // drawing the new one.
        viewHolder.olderYoungerMaxLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            notifyItemChanged(showPosition);
            showPosition = position;
            notifyItemChanged(showPosition);
            onClickListener.OnClick(position, exhibition2Bean.type);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout olderYoungerSelectYes;
        RelativeLayout olderYoungerLayout;
        RelativeLayout olderYoungerMaxLayout;
        RelativeLayout olderYoungerPathLayout;
        ImageView olderYoungerImg;

        public ViewHolder(View itemView) {
            super(itemView);
            olderYoungerSelectYes = itemView.findViewById(R.id.olderYoungerSelectYes);
            olderYoungerLayout = itemView.findViewById(R.id.olderYoungerLayout);
            olderYoungerMaxLayout = itemView.findViewById(R.id.olderYoungerMaxLayout);
            olderYoungerPathLayout = itemView.findViewById(R.id.olderYoungerPathLayout);
            olderYoungerImg = itemView.findViewById(R.id.olderYoungerImg);
        }
    }

    public OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener listener){
        this.onClickListener = listener;
    }
    public interface OnClickListener{
        /**
         * state is the tapped position; type is copied from the bean at that row.
         */
        void OnClick(int state, int type);
    }

}
