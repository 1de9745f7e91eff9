/*
 * Binds the pages of a payment banner. Positions 1 and 2 each show a single fixed promotional
 * layout; every other position shows an image pair with a lock overlay for users who are not VIP.
 * The pair is loaded from path and resultPath through Glide when both are non-empty, and from
 * bundled images otherwise. A tap on a page's outer layout is passed by position to an optional
 * listener.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.view.home.adapter.HomeRecyclerBannerAdapter;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class NewPaymentBannerAdapter extends BaseBannerAdapter<Integer> {

    private Context context;

    /**
     * Image sources for the pair; the one-argument constructor leaves both null, so bindData uses
     * the bundled images.
     */
    public String path, resultPath;

    /**
     * Has the listener type of HomeRecyclerBannerAdapter, not the OnItemClickListener declared in
     * this class.
     */
    public HomeRecyclerBannerAdapter.OnItemClickListener onItemClickListener;

    public NewPaymentBannerAdapter(Context context, String path, String resultPath) {
        this.context = context;
        this.path = path;
        this.resultPath = resultPath;
    }

    public NewPaymentBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
        ImageView resultPathImg = holder.findViewById(R.id.item_home_banner_resultPath);
        ImageView pathImg = holder.findViewById(R.id.item_home_banner_path);

        LinearLayout fragmentPictureBannerBigImg1 = holder.findViewById(R.id.fragment_picture_banner_big_img1);//高清预览<和 Beautify>
        RelativeLayout viewpager3Layout = holder.findViewById(R.id.viewpager3Layout);//高清画质
        RelativeLayout viewpager2Layout = holder.findViewById(R.id.viewpager2Layout);//极速处理


        RelativeLayout maxLayout = holder.findViewById(R.id.item_home_banner_max_layout);

        ImageView lockImg = holder.findViewById(R.id.lockImg);
        View lockBg = holder.findViewById(R.id.lockBg);

       // Each branch sets all three layouts, so a page shows exactly one variant whatever state
       // its views had before.
       if (position == 1) {//热门活动1：viewpager2 ：极速处理
           fragmentPictureBannerBigImg1.setVisibility(View.GONE);
            viewpager2Layout.setVisibility(View.VISIBLE);
            viewpager3Layout.setVisibility(View.GONE);
        } else if (position == 2) {//热门活动2：high_quality_preview ：高清画质
            fragmentPictureBannerBigImg1.setVisibility(View.GONE);
            viewpager2Layout.setVisibility(View.GONE);
            viewpager3Layout.setVisibility(View.VISIBLE);
        } else {//热门活动4：high_resultPath_preview ：高清预览 和 Beautify
          // Checked on every bind, so the lock overlay follows the current VIP state each time a
          // page is bound.
          if (PSUserManager.isVIP(context)) {
              lockBg.setVisibility(View.GONE);
              lockImg.setVisibility(View.GONE);
          } else {
              lockBg.setVisibility(View.VISIBLE);
              lockImg.setVisibility(View.VISIBLE);
          }
            fragmentPictureBannerBigImg1.setVisibility(View.VISIBLE);
            viewpager2Layout.setVisibility(View.GONE);
            viewpager3Layout.setVisibility(View.GONE);
            //Beautify  和  High Quality Preview
            if (path != null && path.length() > 0){
                if (resultPath != null && resultPath.length() > 0){
                    Glide.with(context).load(resultPath).into(resultPathImg);
                    Glide.with(context).load(path).into(pathImg);
                }else {
                    Glide.with(context).load(R.mipmap.home_banner_icon_result_path).into(resultPathImg);
                    Glide.with(context).load(R.mipmap.home_banner_icon_path).into(pathImg);
                }
            }else {
                Glide.with(context).load(R.mipmap.home_banner_icon_result_path).into(resultPathImg);
                Glide.with(context).load(R.mipmap.home_banner_icon_path).into(pathImg);
            }
        }
        // position is captured at bind time; the null check makes the listener optional.
        maxLayout.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (onItemClickListener != null){
                onItemClickListener.OnClick(position);
            }
        });
    }

    public void setOnItemClickListener(HomeRecyclerBannerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this one layout, which contains all three page variants.
        return R.layout.item_payment_new_dialog;
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }

}
