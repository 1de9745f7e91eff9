/*
 * Binds each stored scan record to one grid cell, loading the image at its original path with
 * Glide and forcing the image view's height to one value computed once in the constructor. The
 * height is set again on every bind, so recycled cells always keep the same size.
 */
package com.example.light_year.view.scan.adapter;

import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.bean.ScanImage;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.List;

/**
 * 扫描图片网格
 */

public class ScanImageAdapter extends BaseQuickAdapter<ScanImage, BaseViewHolder> {


    private List<ScanImage> data;
    private int wh;

    public ScanImageAdapter(List<ScanImage> data) {
        super(R.layout.item_scan_image_grid, data);
        this.data = data;
        // Integer arithmetic truncates the result. For example, a SCREEN_WIDTH of 1080 and a DP1
        // of 3 give (1080 - 114) / 4 = 241 pixels.
        wh = (Constant.SCREEN_WIDTH - Constant.DP1 * 38) / 4;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScanImage item) {
        RoundedImageView imageview = holder.getView(R.id.ivImage);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageview.getLayoutParams();
        params.height = wh;
        imageview.setLayoutParams(params);
        Glide.with(imageview).load(item.getOriginalPath()).into(imageview);
    }


}
