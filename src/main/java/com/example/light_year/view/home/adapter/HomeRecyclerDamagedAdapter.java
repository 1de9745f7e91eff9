/*
 * Lists home navigation entries, each shown as an image loaded from the entry's picture URL
 * through Glide, together with its name as text. The list starts empty so the adapter can be
 * attached before data arrives. setList then replaces it and redraws every row. Taps go to the
 * analytics Tracker and then, when a listener is registered, to it with the position, description
 * and name.
 */
package com.example.light_year.view.home.adapter;

import android.content.Context;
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
import com.example.light_year.model.bean.HomeUiBean;

import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerDamagedAdapter extends RecyclerView.Adapter<HomeRecyclerDamagedAdapter.DamagedViewHolder> {
    Context context;
    List<HomeUiBean.ResultBean.HomeNavigationDtoListBean> list;
    public OnItemClickListener onItemClickListener;

    public HomeRecyclerDamagedAdapter(Context context) {
        this.context = context;
        // Starts empty, so getItemCount returns 0 until the first setList.
        this.list = new ArrayList<>();
    }

    public void setList(List<HomeUiBean.ResultBean.HomeNavigationDtoListBean> list) {
        // Keeps the given list by reference. notifyDataSetChanged rebinds every row, since no
        // finer-grained change is computed.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DamagedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_damaged_adapter, parent, false);
        return new DamagedViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DamagedViewHolder holder, int position) {
        HomeUiBean.ResultBean.HomeNavigationDtoListBean bean = list.get(position);

        Glide.with(context).load(bean.picUrl).into(holder.damagedImg);
        holder.damagedText.setText(bean.name);

        // The bean is captured here, so the callback gets the description and name of the entry
        // bound into this row.
        holder.damagedLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position,bean.description,bean.name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class DamagedViewHolder extends RecyclerView.ViewHolder{
        ImageView damagedImg;
        RelativeLayout damagedLayout;
        TextView damagedText;

        public DamagedViewHolder(View view){
            super(view);
            damagedImg = view.findViewById(R.id.item_home_damaged_img);
            damagedLayout = view.findViewById(R.id.item_home_damaged_layout);
            damagedText = view.findViewById(R.id.item_home_damaged_text);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        /**
         * Receives the row position together with the entry's description and name.
         */
        void onClick(int p,String description,String text);
    }
}
