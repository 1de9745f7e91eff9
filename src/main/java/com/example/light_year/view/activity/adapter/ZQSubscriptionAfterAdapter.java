/*
 * Shows a list of rows, each an image drawn from a Drawable with a caption, using two parallel
 * lists indexed by the same adapter position. Each row is inflated from its item layout, and the
 * holder caches the image and text views. Binding pulls the Drawable and string at a position and
 * hands the Drawable to Glide. The row count follows the image list alone, so the text list must
 * be at least as long.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.light_year.R;

import java.util.List;

/**
 * Uses the untyped Adapter base, so onBindViewHolder has to cast each holder back to the inner
 * ViewHolder.
 */
public class ZQSubscriptionAfterAdapter extends RecyclerView.Adapter {

    List<Drawable> imgList;
    Context context;
    List<String> textList;

    public ZQSubscriptionAfterAdapter(List<String> textList,List<Drawable> Imglist, Context context) {
        this.textList = textList;
        this.imgList = Imglist;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_subscription_after,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        // Both lists are read at the same index, so a text list shorter than the image list throws
        // IndexOutOfBoundsException here.
        Drawable img = imgList.get(position);
        String text = textList.get(position);
        viewHolder.text.setText(text);
        // Glide loads the given Drawable into the ImageView with requests tied to the stored
        // context.
        Glide.with(context).load(img).into(viewHolder.img);
    }

    @Override
    public int getItemCount() {
        // Only the image list sets the count, and textList's size is never checked.
        return imgList.size();
    }

    public OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    interface OnItemClickListener {
        void onClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView img;
        TextView text;

        /**
         * Looks up both views once per created holder, so binding only sets content.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_subscription_after_img);
            text = itemView.findViewById(R.id.item_subscription_after_text);
        }
    }
}
