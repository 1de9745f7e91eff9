/*
 * Shows AnimationRecyclerBean entries as images. Each image's height comes from its bean and its
 * width is half of Constant.SCREEN_WIDTH minus 5dp. bean.img is converted to an Integer, which
 * Glide loads as a resource id. setList swaps the data using range notifications. It must be
 * called before the adapter is asked for its item count, because the list starts null. A tap
 * reports the view to the Tracker and passes the position and the bean's type to the listener.
 */
package com.example.light_year.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.bean.AnimationRecyclerBean;

import java.util.List;

public class ItemAnimationIntroduction extends RecyclerView.Adapter<ItemAnimationIntroduction.ViewHolder> {

    private Context context;
    private List<AnimationRecyclerBean> list;
    public OnItemClickListener onItemClickListener;

    public ItemAnimationIntroduction(Context context) {
        this.context = context;
    }

    public void setList(List<AnimationRecyclerBean> list) {
        // Any previous contents are reported as removed, then every entry as inserted starting at
        // index 0.
        if (this.list != null) {
            notifyItemRangeRemoved(0, this.list.size());
        }
        this.list = list;
        // E.g. swapping a 4-entry list for a 6-entry one reports 4 removals and then 6 insertions,
        // both from index 0.
        notifyItemRangeInserted(0,list.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_animation_introduction, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnimationRecyclerBean bean = list.get(position);
        // Reuses the image's existing params as RelativeLayout params, so the image must sit
        // directly inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.animationImg.getLayoutParams();

        // bean.height is in dp; dip2Px converts it to pixels, so each item can have its own
        // height.
        layoutParams.height = UIUtils.dip2Px(bean.height);
        // E.g. with SCREEN_WIDTH 1080 and 5dp converting to 15px, the width is 540 - 15 = 525px.
        layoutParams.width = Constant.SCREEN_WIDTH / 2 - UIUtils.dip2Px(5.0F);

        holder.animationImg.setLayoutParams(layoutParams);

        Glide.with(context).load(Integer.valueOf(bean.img)).into(holder.animationImg);

        holder.animationImg.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Called without a null check, so setOnItemClickListener must be called before the
            // first tap.
            onItemClickListener.OnClick(position,bean.type);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView animationImg;

        ViewHolder(View view) {
            super(view);
            animationImg = view.findViewById(R.id.animationImg);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void OnClick(int position,int type);
    }
}
