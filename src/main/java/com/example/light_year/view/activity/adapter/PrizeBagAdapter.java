/*
 * Renders prize-bag entries as an icon with a caption. TYPE_PRIZE entries load their prize's
 * rewardIcon through Glide and show its rewardName; every other type shows the bundled turntable
 * image with the 抽奖 string.
 */
package com.example.light_year.view.activity.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.light_year.R;
import com.example.light_year.view.activity.bean.PrizeBagBean;

public class PrizeBagAdapter extends BaseQuickAdapter<PrizeBagBean, BaseViewHolder> {

    public PrizeBagAdapter() {
        super(R.layout.item_prize_bag);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PrizeBagBean item) {
        ImageView image = holder.getView(R.id.ivImage);
        // item.prize must be non-null for TYPE_PRIZE entries, because both its icon and its name
        // are read here.
        if (item.type == PrizeBagBean.TYPE_PRIZE) {
            Glide.with(getContext()).load(item.prize.rewardIcon).into(image);
            holder.setText(R.id.tvText, item.prize.rewardName);
        } else {
            Glide.with(getContext()).load(R.mipmap.turntable_small).into(image);
            holder.setText(R.id.tvText, getContext().getString(R.string.抽奖));
        }
    }
}
