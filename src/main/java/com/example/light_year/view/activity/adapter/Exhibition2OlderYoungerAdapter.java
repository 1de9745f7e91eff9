/*
 * Shows age choices, stored as Exhibition2Bean objects with an image, title and age, as selectable
 * rows, with the chosen row in showPosition. Row 0 shows the path layout in place of an image and
 * never shows the selected mark. The selection moves by a tap, by selectYes for a given age, or by
 * selectDefault, and each one notifies the old row and the new one. A tap also reports the
 * position and age to OnClickListener. Every bind writes that row's title to the debug log.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;

import java.util.List;

public class Exhibition2OlderYoungerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "Exhibition2OlderYounger";
    public Context context;
    public List<Exhibition2Bean> list;
    public int showPosition = 0;

    public Exhibition2OlderYoungerAdapter(Context context, List<Exhibition2Bean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Selects the first row whose age equals the argument and returns its index. For example, with
     * ages [0, 20, 40] and age 40, row 2 is selected and 2 is returned. With no match the
     * selection stays where it is and 0 is returned, as for a match at row 0.
     */
    public int selectYes(int age){

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).age == age){
                notifyItemChanged(showPosition);
                showPosition = i;
                notifyItemChanged(i);
                return i;
            }
        }
        return 0;
    }

    /**
     * Resets to row 0, after notifying whichever row was selected so its mark is cleared.
     */
    public void selectDefault() {
        notifyItemChanged(showPosition);
        showPosition = 0;
        notifyItemChanged(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exhibition2_older_younger, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Exhibition2Bean exhibition2Bean = list.get(position);

        // Runs on every bind, including the rebinds caused by each change of selection.
        Log.d(TAG, "Exhibition2OlderYoungerAdapter: position:"+ exhibition2Bean.title);
        if (position == 0){
            viewHolder.olderYoungerImg.setVisibility(View.INVISIBLE);
            viewHolder.olderYoungerPathLayout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.olderYoungerImg.setVisibility(View.VISIBLE);
            viewHolder.olderYoungerPathLayout.setVisibility(View.GONE);
            viewHolder.olderYoungerImg.setImageResource(exhibition2Bean.image);
        }

        viewHolder.olderYoungerTitle.setText(exhibition2Bean.title);

        // Row 0 hides the mark even when selected. Every path sets the mark's visibility, so
        // reused holders start clean.
        if (showPosition == position) {
            if (position == 0){
                viewHolder.olderYoungerSelectYes.setVisibility(View.GONE);
            }else {
                viewHolder.olderYoungerSelectYes.setVisibility(View.VISIBLE);
            }
        } else { // 未选中
            viewHolder.olderYoungerSelectYes.setVisibility(View.GONE);
        }

        // The old showPosition is notified first, then the new one, so both rows redraw. The age
        // sent is read from the bean bound at this position.
        viewHolder.olderYoungerMaxLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            notifyItemChanged(showPosition);
            showPosition = position;
            notifyItemChanged(showPosition);
            onClickListener.OnClick(position, exhibition2Bean.age);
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
        TextView olderYoungerTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            olderYoungerSelectYes = itemView.findViewById(R.id.olderYoungerSelectYes);
            olderYoungerLayout = itemView.findViewById(R.id.olderYoungerLayout);
            olderYoungerMaxLayout = itemView.findViewById(R.id.olderYoungerMaxLayout);
            olderYoungerPathLayout = itemView.findViewById(R.id.olderYoungerPathLayout);
            olderYoungerImg = itemView.findViewById(R.id.olderYoungerImg);
            olderYoungerTitle = itemView.findViewById(R.id.olderYoungerTitle);
        }
    }

    public OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener listener){
        this.onClickListener = listener;
    }
    public interface OnClickListener{
        void OnClick(int state, int age);
    }

    /**
     * image goes to setImageResource, so it must be a drawable resource id. age is the key
     * selectYes searches for and the value reported on a tap.
     */
    public static class Exhibition2Bean {
        public int image;
        public String title;
        public int age;

    }

}
