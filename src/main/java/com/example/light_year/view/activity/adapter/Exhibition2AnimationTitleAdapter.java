/*
 * Shows a list of text titles. The title at showPosition is drawn black and the rest use the guide
 * text colour. Tapping a title moves showPosition, rebinds the old and new rows, and reports the
 * position to OnClickListener. This adapter has no method to choose a selection from outside, so
 * the selection changes only on a tap or when showPosition is assigned directly.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;

import java.util.List;

public class Exhibition2AnimationTitleAdapter extends RecyclerView.Adapter<Exhibition2AnimationTitleAdapter.ViewHolder> {
    private static final String TAG = "Exhibition2OlderYounger";
    public Context context;
    public List<String> list;
    public int showPosition = 0;

    public Exhibition2AnimationTitleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exhibition2_animation_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String title = list.get(position);
        holder.animationTitle.setText(title);


        // Both branches set a colour, so a reused holder never keeps black from an earlier
        // selected row.
        if (showPosition == position) {
            holder.animationTitle.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.animationTitle.setTextColor(context.getResources().getColor(R.color.guide_two_bottom_text));
        }

        // The old row is notified before showPosition is reassigned, so it goes back to the plain
        // colour while the tapped row turns black.
        holder.animationTitle.setOnClickListener(v -> {
            Tracker.onClick(v);
            notifyItemChanged(showPosition);
            showPosition = position;
            notifyItemChanged(showPosition);
            onClickListener.OnClick(position);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView animationTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            animationTitle = itemView.findViewById(R.id.animationTitle);
        }
    }

    /**
     * Has to be set before any title is tapped, because the handler calls it directly.
     */
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        void OnClick(int position);
    }

}
