/*
 * Shows album items as a camera entry and selectable photos, and keeps an ordered selection capped
 * at selectCount. convert hides everything except the camera icon for TYPE_CAMERA items. Other
 * items show their image, a hint for demo or repair types and, when selected, a badge with their
 * 1-based order in mSelectList. select toggles an item and redraws the affected rows.
 * setSelectCount must be called first, because with the default of 0 nothing can be added.
 */
package com.example.light_year.view.activity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.light_year.R;
import com.example.light_year.view.activity.bean.AlbumBean;

import java.util.ArrayList;

public class ZQPhotoSelectAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> implements LoadMoreModule {

    private static final String TAG = "ZQPhotoSelectAdapter";

    /**
     * Order matters: an item's index here plus one is the number shown on its badge. Membership
     * uses contains and indexOf, so it follows AlbumBean's equals.
     */
    private ArrayList<AlbumBean> mSelectList = new ArrayList<>();

    //选择图片的数量
    private int selectCount;

    public ZQPhotoSelectAdapter() {
        super(R.layout.item_photo_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlbumBean item) {
        // type 0：相机入口，1：演示图，2：建议修复
        if (item.type == AlbumBean.TYPE_CAMERA){
            holder.setVisible(R.id.ivCamera, true);
            holder.setVisible(R.id.ivImage, false);
            holder.setVisible(R.id.rlSelect, false);
            holder.setVisible(R.id.tvHint, false);
        } else {
            holder.setVisible(R.id.ivCamera, false);
            holder.setVisible(R.id.ivImage, true);
            holder.setVisible(R.id.rlSelect, mSelectList.contains(item));

            if (item.type == AlbumBean.TYPE_SHOW){
                holder.setVisible(R.id.tvHint, true);
                holder.setText(R.id.tvHint,R.string.演示);
            } else if (item.type == AlbumBean.TYPE_REPAIR){
                holder.setVisible(R.id.tvHint, true);
                holder.setText(R.id.tvHint,R.string.建议修复);
            } else {
                holder.setVisible(R.id.tvHint, false);
            }

            showImage(holder, item);
        }
    }

    //展示图片
    private void showImage(BaseViewHolder holder, AlbumBean item) {
        ImageView image = holder.getView(R.id.ivImage);
        RequestOptions decodeOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Demo items load a bundled resource through an Integer id, and other items load their
        // file path; the order badge is written only for non-demo items.
        if (item.type == AlbumBean.TYPE_SHOW) {
            Glide.with(getContext()).load(Integer.valueOf(item.resSrcId)).apply(decodeOptions).into(image);
        } else {
            Glide.with(getContext()).load(item.path).apply(decodeOptions).into(image);

            // Badge text is set only for selected items; for unselected ones, convert hides
            // rlSelect, so any old text stays out of sight.
            if (mSelectList.contains(item)) {
                holder.setText(R.id.tvIndex, String.valueOf(mSelectList.indexOf(item) + 1));
            }
        }
    }

    /**
     * Returns true when the selection changed. Removing an item shifts the numbers of those after
     * it, so notifySelect redraws every remaining selected item too; adding redraws only the new
     * item, which gets the next number. When the cap is reached it returns false: with selectCount
     * 3 and three items picked, a fourth tap changes nothing.
     */
    public boolean select(int position) {
        AlbumBean item = getItem(position);

        if (mSelectList.contains(item)) {
            mSelectList.remove(item);
            notifySelect(position);
            return true;
        }

        if (mSelectList.size() < selectCount){
            mSelectList.add(item);
            notifyItemChanged(position);
            return true;
        }
        return false;
    }

    private void notifySelect(int position) {
        notifyItemChanged(position);

        for (AlbumBean selectItem : mSelectList) {
            notifyItemChanged(getItemPosition(selectItem));
        }
    }

    //清空所选图片
    public void resetSelect() {
        // Walks from the end so that removing by index skips no element; each item is redrawn
        // after it has left the list, so its badge hides.
        for (int i = mSelectList.size() - 1; i >= 0; i--) {
            AlbumBean selectItem = mSelectList.get(i);
            mSelectList.remove(i);//删
            notifyItemChanged(getItemPosition(selectItem));//重新绘制
        }
    }

    //获取选中的图片
    public ArrayList<AlbumBean> getSelectList() {
        // Returns the live list itself, so changes made by callers affect what convert shows.
        return mSelectList;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }
}
