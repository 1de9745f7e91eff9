/*
 * Shows ScanNavigationBean.Result items as rows with a name and an image that Glide loads from
 * picUrl. A placeholder icon shows until the image arrives. The list goes to BaseQuickAdapter,
 * which feeds each item to convert; the field here holds the same list reference.
 */
package com.example.light_year.view.activity.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.light_year.R;
import com.example.light_year.model.bean.ScanNavigationBean;

import java.util.List;

public class ItemImageViewAdapter extends BaseQuickAdapter<ScanNavigationBean.Result, BaseViewHolder> {

    private Context context;
    private List<ScanNavigationBean.Result> list;

    public ItemImageViewAdapter(Context context, List<ScanNavigationBean.Result> list) {
        super(R.layout.item_image_view_adapter,list);
        this.context = context;
        this.list = list;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ScanNavigationBean.Result result) {

        baseViewHolder.setText(R.id.item_image_view_name,result.name);
        ImageView imageView=(ImageView)baseViewHolder.getView(R.id.item_image_view_img);

        // Glide is given the context from the constructor rather than getContext(), so the load's
        // lifetime follows that context.
        Glide.with(context).load(result.picUrl).placeholder(R.mipmap.home_load_icon).into(imageView);

    }
}
