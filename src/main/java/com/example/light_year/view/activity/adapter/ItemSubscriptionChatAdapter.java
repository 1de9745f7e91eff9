/*
 * Shows ChatBean rows, each with a head image and a title. convert loads img into the ImageView
 * with Glide and sets the title text. The data comes through BaseQuickAdapter's list, because the
 * constructor passes only the layout.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.light_year.R;

public class ItemSubscriptionChatAdapter extends BaseQuickAdapter<ItemSubscriptionChatAdapter.ChatBean, BaseViewHolder> {
    Context context;

    public ItemSubscriptionChatAdapter(Context context) {
        super(R.layout.item_subscription_chat);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ChatBean chatBean) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.headImg);
        TextView titleView = (TextView) baseViewHolder.getView(R.id.titleTv);


        Glide.with(context).load(chatBean.img).into(imageView);
        titleView.setText(chatBean.title);
    }

    /**
     * img is an int passed to Glide, so it is loaded as a resource id rather than a URL.
     */
    public static class ChatBean {
        public int img;
        public String title;
    }

}
