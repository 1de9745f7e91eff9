/*
 * Lists image folders, each row showing the folder's name, its first image loaded through Glide
 * and its image count. A row tap is passed by position to an OnItemClickListener if one is set.
 */
package com.example.light_year.view.activity.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.utils.Utils;
import com.example.light_year.view.activity.bean.ImgFolderBean;

import java.util.ArrayList;
import java.util.List;

public class ZQPhotoSelectPopupAdapter extends RecyclerView.Adapter<ZQPhotoSelectPopupAdapter.ViewHolder> {

    /**
     * The empty initial list is replaced by the constructor argument, which may be null;
     * getItemCount then returns 0.
     */
    private List<ImgFolderBean> imageFolders = new ArrayList<>();
    private Activity activity;

    public ZQPhotoSelectPopupAdapter(Activity activity, List<ImgFolderBean> imageFolders) {
        this.activity = activity;
        this.imageFolders = imageFolders;
    }

    @NonNull
    @Override
    public ZQPhotoSelectPopupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.image_processing_popup_adapter, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ZQPhotoSelectPopupAdapter.ViewHolder holder, int position) {
        // Skips binding when Utils.isDestroy reports the activity as gone, because Glide.with
        // refuses a destroyed activity.
        if (Utils.isDestroy(activity)) {
            return;
        }
        ImgFolderBean imgFolderBean = imageFolders.get(position);
        holder.name.setText(imgFolderBean.getName());
        Glide.with(activity).load(imgFolderBean.getFistImgPath()).into(holder.img);
        holder.count.setText(String.valueOf(imgFolderBean.getCount()));

        //回调
        holder.layout.setOnClickListener(v -> {
            Tracker.onClick(v);
            // position is fixed at bind time; a tap with no listener set does nothing.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView name, count;
        RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_processing_popup_adapter_img);
            name = itemView.findViewById(R.id.image_processing_popup_adapter_name);
            count = itemView.findViewById(R.id.image_processing_popup_adapter_count);
            layout = itemView.findViewById(R.id.image_processing_popup_adapter_layout);
        }
    }

    @Override
    public int getItemCount() {
        if (imageFolders == null) {
            return 0;
        }
        return imageFolders.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
