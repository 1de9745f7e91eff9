/*
 * Shows home navigation entries as cards. Each card has a background drawable, a picture loaded
 * from a URL, a badge image and the entry name. Two lists feed the cards, matched by index:
 * setList supplies the entries and setBgList the backgrounds. The background list must therefore
 * be set before rows are bound and hold at least as many items as the entry list. The first two
 * positions get the new_icon badge and all later ones the vip_icon badge. Taps are recorded by the
 * Tracker and then forward the whole entry bean to the listener.
 */
package com.example.light_year.view.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.model.bean.HomeUiBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerEnhanceAdapter extends RecyclerView.Adapter<HomeRecyclerEnhanceAdapter.EnhanceViewHolder> {
    private Context context;
    private List<HomeUiBean.ResultBean.HomeNavigationDtoListBean> list;
    public OnItemClickListener onItemClickListener;
    /**
     * Backgrounds indexed by position. This is null until setBgList is called, and binding reads
     * from it without a check.
     */
    private List<Drawable> bgList;

    public HomeRecyclerEnhanceAdapter(Context context) {
        this.context = context;
        // The entry list starts empty, so getItemCount is 0 before data arrives.
        list = new ArrayList<>();
    }

    public void setList(List<HomeUiBean.ResultBean.HomeNavigationDtoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setBgList(List<Drawable> bgList) {
        this.bgList = bgList;
        // Redraws every row so already-bound cards pick up the new backgrounds.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EnhanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_enhance_adapter, parent, false);
        return new EnhanceViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRecyclerEnhanceAdapter.EnhanceViewHolder holder, int position) {
        HomeUiBean.ResultBean.HomeNavigationDtoListBean bean = list.get(position);
        // bgList needs an element at every entry position; List.get throws
        // IndexOutOfBoundsException for a shorter list.
        Drawable bg = bgList.get(position);
        // The two branches differ only in the badge: new_icon for positions 0 and 1, vip_icon from
        // position 2 onward.
        if (position == 0 || position == 1) {
            holder.bgImg.setImageDrawable(bg);
            // home_load_icon is shown while Glide loads the URL.
            Glide.with(context).load(bean.picUrl).placeholder(R.mipmap.home_load_icon).into(holder.contentImg);
            holder.topImg.setImageDrawable(AppCompatResources.getDrawable(context,R.mipmap.new_icon));
            holder.textView.setText(bean.name);
        }else {
            holder.bgImg.setImageDrawable(bg);
            Glide.with(context).load(bean.picUrl).placeholder(R.mipmap.home_load_icon).into(holder.contentImg);
            holder.topImg.setImageDrawable(AppCompatResources.getDrawable(context,R.mipmap.vip_icon));
            holder.textView.setText(bean.name);
        }

        holder.maxLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onItemClickListener != null) {
                // The listener receives the bean captured at bind time rather than a position.
                onItemClickListener.onClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class EnhanceViewHolder extends RecyclerView.ViewHolder{
        ImageView topImg;
        ImageView contentImg;
        ImageView bgImg;
        TextView textView;
        RelativeLayout maxLayout;

        public EnhanceViewHolder(View view){
            super(view);
            topImg = view.findViewById(R.id.item_home_top_img);
            contentImg = view.findViewById(R.id.item_home_content_img);
            bgImg = view.findViewById(R.id.item_home_bg_img);
            textView = view.findViewById(R.id.item_home_text);
            maxLayout = view.findViewById(R.id.item_home_max_layout);
        }
    }

    public void setOnItemClickListener(HomeRecyclerEnhanceAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onClick(HomeUiBean.ResultBean.HomeNavigationDtoListBean bean);
    }
}
