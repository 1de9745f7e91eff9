/*
 * Binds subscription products into rows that show the name, the price after a yuan sign, a
 * description, a struck-through subtitle and a gift text. A single index, showPosition, picks the
 * row with the selected background. setShowPosition moves it and rebinds every row; a tap moves it
 * by rebinding only the old and new rows, then reports position, productId and price to the
 * listener set through setOnClickListener.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;

import java.util.List;

/**
 * 混合订阅适配器
 */
public class MultiplePayFutureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SubscriptionStyleBuyBean.Result> list;
    public OnClickListener onClickListener;
    /**
     * Starts at 0, so the first row shows as selected; a value outside the list highlights no row.
     */
    public int showPosition = 0;

    public MultiplePayFutureAdapter(Context context, List<SubscriptionStyleBuyBean.Result> list) {
        this.context = context;
        this.list = list;
    }

    public void setShowPosition(int showPosition){
        this.showPosition = showPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_pay_future, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubscriptionStyleBuyBean.Result result = list.get(position);
        ((ViewHolder)holder).payTitle.setText(result.name);
        ((ViewHolder)holder).payPrice.setText("¥"+result.price);
        ((ViewHolder)holder).payContent.setText(result.content);
        ((ViewHolder)holder).payDeletePrice.setText(result.subTitle);
        ((ViewHolder)holder).payGive.setText("(赠:"+result.giveName);

        // 设置产品删除线
        ((ViewHolder)holder). payDeletePrice.setPaintFlags(((ViewHolder)holder).payDeletePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Recomputed on every bind so a recycled row never keeps another row's selected
        // background.
        if (showPosition == position){
            ((ViewHolder)holder).payLayout.setBackground(context.getDrawable(R.mipmap.multiple_pay_select_yes_icon));
        }else{
            ((ViewHolder)holder).payLayout.setBackground(context.getDrawable(R.mipmap.multiple_pay_select_no_icon));
        }


        ((ViewHolder)holder).payLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // The old row is refreshed before showPosition changes and the new one after, so
                // the two swap backgrounds; tapping row 2 while row 0 is selected rebinds rows 0
                // and 2. onClickListener must be set before any tap.
                notifyItemChanged(showPosition);
                showPosition = position ;
                notifyItemChanged(position);
                onClickListener.OnClick(position, result.productId, result.price);

            }
        });
    }


    /**
     * Trims trailing zeros after a dot, then a bare trailing dot: "12.50" gives "12.5" and "12.00"
     * gives "12". Without a dot past the first character the string is returned as is, so "100"
     * keeps its zeros.
     */
    public static String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s .replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }




    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView payTitle, payPrice, payDeletePrice, payGive, payContent;
        RelativeLayout payLayout;

        public ViewHolder(View view) {
            super(view);
            payTitle = (TextView)view.findViewById(R.id.payTitle);
            payPrice = (TextView)view.findViewById(R.id.payPrice);
            payDeletePrice = (TextView)view.findViewById(R.id.payDeletePrice);
            payLayout = (RelativeLayout) view.findViewById(R.id.payLayout);
            payGive = (TextView)view.findViewById(R.id.payGive);
            payContent = (TextView)view.findViewById(R.id.payContent);
        }
    }

    public interface OnClickListener{
        void OnClick(int position, String prodicId, float originalPrice);
    }
}
