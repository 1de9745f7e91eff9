/*
 * Shows each banner page as a single image: the Integer data is passed to Glide as a resource id
 * and drawn into iv_icon, and every page uses the item_subscription1_dialog layout.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.light_year.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class PayBannerAdapter extends BaseBannerAdapter<Integer> {

    private Context context;

    public PayBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
        ImageView iv_icon = holder.findViewById(R.id.iv_icon);
        Glide.with(context).load(data).into(iv_icon);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_subscription1_dialog;
    }
}
