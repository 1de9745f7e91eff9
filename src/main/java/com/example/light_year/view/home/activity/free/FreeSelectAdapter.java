/*
 * Shows a list of image resource ids as RecyclerView rows of tappable images, each loaded through
 * Glide. The host passes the ids to the constructor and registers a callback with
 * setOnClickListener. Each tap is first reported to the analytics Tracker, then forwarded with the
 * row's position.
 */
package com.example.light_year.view.home.activity.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

import java.util.List;

public class FreeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Image resource ids, one per row. The list is kept by reference, so the row count is read
     * from its size on each getItemCount call.
     */
    public List<Integer> list;
    /**
     * Must be set before any image is tapped, because the tap handler calls it without checking.
     */
    public OnClickListener onClickListener;

    public FreeSelectAdapter(Context context, List<Integer> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_free_select,parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder hol = (ViewHolder) holder;

        Integer integer = list.get(position);
        // Glide treats the Integer as a drawable resource id and loads it asynchronously into this
        // row's image.
        Glide.with(context).load(integer).into(hol.ivImage);
        hol.ivImage.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Passes the position captured when this row was bound.
            onClickListener.OnClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        RadiusImageView ivImage;
        public ViewHolder(View view){
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    interface OnClickListener{
        void OnClick(int position);
    }
}
