/*
 * Shows purchase options as selectable rows, one per SubscriptionStyleBuyBean.Result, with the
 * single row at showPosition drawn as selected. The selected row gets the highlight background,
 * the icon and the price colour, plus its subtitle and its tag when present. Other rows are reset
 * to the plain look. Tapping a row moves the selection, rebinds the old and new rows, and reports
 * the position, productId and price to OnClickListener. The row whose name equals the watch-ad
 * string shows that name in place of a price.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.view.home.view.AnimRelativeLayout;

import java.util.List;

public class CommodityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SubscriptionStyleBuyBean.Result> list;
    /**
     * Defaults to 0, so the first row is drawn as selected until a tap or a caller changes it.
     */
    public int showPosition;

    public CommodityRecyclerAdapter(Context context, List<SubscriptionStyleBuyBean.Result> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_buy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SubscriptionStyleBuyBean.Result result = list.get(position);
        // The ad-unlock option is recognised only when its name equals this string resource in the
        // current locale.
        if (result.name.equals(context.getString(R.string.观看广告解锁本次功能))) {
            viewHolder.otherPrice.setText(result.name);
        } else {
            // The float price is turned into text and a literal "0" is added after it: 9.9 gives
            // "¥9.90/name", and 10.0 gives "¥10.00/name".
            viewHolder.otherPrice.setText("¥" + result.price + "" + "0" + "/" + result.name);
        }

        if (showPosition == position) {
            viewHolder.otherLayout.setBackgroundResource(R.drawable.subscription_button_bg_select_yes);
            viewHolder.commoditySelectImg.setImageResource(R.mipmap.commodity_select_yes_icon);
            if (result.name.equals(context.getString(R.string.观看广告解锁本次功能))) {
                viewHolder.otherName.setVisibility(View.GONE);
            } else {
                viewHolder.otherName.setVisibility(View.VISIBLE);
            }
            viewHolder.otherName.setText(result.subTitle);
            viewHolder.otherPrice.setTextColor(ContextCompat.getColor(context, R.color.subscription_btn_bottom_color));
            if (result.tag != null && result.tag.length() > 0) {
                viewHolder.commodityTag.setVisibility(View.VISIBLE);
                viewHolder.commodityTag.setText(result.tag);
            } else {
                viewHolder.commodityTag.setVisibility(View.GONE);
            }
        } else {
            // This branch resets every view the selected branch changes, because a reused holder
            // may still show the selected look.
            viewHolder.otherPrice.setTextColor(ContextCompat.getColor(context, R.color.guide_two_bottom_text));
            viewHolder.otherLayout.setBackgroundResource(0);
            viewHolder.commoditySelectImg.setImageResource(R.mipmap.commodity_select_no_icon);
            viewHolder.otherName.setVisibility(View.GONE);
            viewHolder.commodityTag.setVisibility(View.GONE);
        }

        // The lambda keeps the position from this bind. Notifying the old showPosition before it
        // is reassigned makes both the previous row and the newly selected row rebind.
        viewHolder.otherLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            notifyItemChanged(showPosition);
            showPosition = position;
            notifyItemChanged(position);
            onClickListener.OnClick(position, result.productId, result.price);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Has to be set before any row is tapped, because the click handler calls it directly.
     */
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        /**
         * state receives the adapter position of the tapped row.
         */
        void OnClick(int state, String productId, float price);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AnimRelativeLayout otherLayout;
        TextView otherPrice;
        TextView otherName;
        TextView commodityTag;
        ImageView commoditySelectImg;

        public ViewHolder(View itemView) {
            super(itemView);
            otherLayout = itemView.findViewById(R.id.item_commodity_other_layout);
            otherName = itemView.findViewById(R.id.otherName);
            otherPrice = itemView.findViewById(R.id.otherPrice);
            commodityTag = itemView.findViewById(R.id.commodityTag);
            commoditySelectImg = itemView.findViewById(R.id.commoditySelectImg);
        }
    }


}
