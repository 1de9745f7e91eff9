/*
 * Loads each string item into the row's ImageView with Glide, using the adapter's context. Its
 * data comes through BaseQuickAdapter's own list, because the constructor passes only the layout.
 */
package com.example.light_year.view.activity.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.light_year.R;

public class HdAmplificationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HdAmplificationAdapter() {
        super(R.layout.item_hd_amplification_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        ImageView imageView = baseViewHolder.getView(R.id.ivImage);
        Glide.with(getContext()).load(s).into(imageView);
    }
}
