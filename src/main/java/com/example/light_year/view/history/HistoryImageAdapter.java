/*
 * Renders the records for one time value as grid cells, with Glide loading each image from the
 * record's path. A record whose treatment count is 1 shows a processing label and cannot be
 * clicked; any other record shows its type label, opens a viewer on tap and reports its id on long
 * press. A tap goes through gotoExhibition, which opens a viewer only when the record has a second
 * result path or the user is VIP, and otherwise opens the subscription screen. startActivity
 * chooses between two viewer activities by record type.
 */
package com.example.light_year.view.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.bean.User;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.view.activity.NewExhibition2Activity;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.home.view.RadiusImageView;
import com.example.light_year.view.widget.dialog.AdVideoVipDialog;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class HistoryImageAdapter extends RecyclerView.Adapter<HistoryImageAdapter.ViewHolder> {

    private Activity context;
    /**
     * getItemCount calls size on this, so it must be non-null; ZQHistoryAdapter passes the map
     * entry for a key taken from the same data.
     */
    private List<User> imageList;
    private String time;
    public static final int PICTURE_HISTORY_ISFROM = 0X4B0;

    public HistoryImageAdapter(Activity context, List<User> imageList, String time) {
        this.context = context;
        this.imageList = imageList;
        this.time = time;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_image_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final User user = imageList.get(position);

        // A treatment count of exactly 1 selects the in-progress layout; every other value is
        // treated as finished.
        if (user.getTreatmentCount() == 1) {
            holder.typeNameLayout.setVisibility(View.GONE);
            holder.theProcessing.setVisibility(View.VISIBLE);
            //未完成的
            Glide.with(context)
                    .load(user.getPath())
                    .into(holder.imageView);
            // With clickable turned off, taps on an in-progress cell are not handled.
            holder.imageView.setClickable(false);
            holder.theProcessing.setClickable(false);
        } else {
            holder.theProcessing.setVisibility(View.GONE);
            holder.typeNameLayout.setVisibility(View.VISIBLE);
            // The label text comes from Constant.getProcessTypeString for the record's type.
            holder.typeName.setText(Constant.getProcessTypeString(context, user.getType()));
            holder.imageView.setClickable(true);
            Glide.with(context)
                    .load(user.getPath())
                    .into(holder.imageView);
            // Listeners are set again on each bind because holders are recycled; each lambda
            // captures the record bound at this position.
            holder.imageView.setOnClickListener(v -> {
                Tracker.onClick(v);
                gotoExhibition(user);
            });
            holder.imageView.setOnLongClickListener(v ->
                    {
                        if (onItemLongClickListener != null) {
                            onItemLongClickListener.onClick(user.get_id());
                        }

                        // Returning true consumes the long press, so no ordinary click fires after
                        // it.
                        return true;
                    }
            );
        }


    }

    private void gotoExhibition(User user) {
        // A non-empty second result path is enough on its own. With resultPathTwo null or "" and a
        // non-VIP user, control goes to the subscription screen instead.
        if ((user.getResultPathTwo() != null && user.getResultPathTwo().length() > 0)
                || PSUserManager.isVIP(context)
        ) {
            startActivity(user, false);
        } else {
            //跳转到订阅的页面
            SubscriptionActivity.getClassIntent(context,"1022");
        }
    }

    /**
     * Shows an ad dialog for the record; the viewer opens with isAdShow set to true only when the
     * close callback reports true.
     */
    private void showVideoDialog(User user) {
        AdVideoVipDialog videoVipDialog = new AdVideoVipDialog(context, 4, user.getType(), false);
        videoVipDialog.setPath(user.getPath());
        videoVipDialog.setOnAdCloseListener(aBoolean -> {
            if (aBoolean) {
                startActivity(user, true);
            }
        });

        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(videoVipDialog)
                .show();
    }

    private void startActivity(User user, boolean isAdShow) {
        // Types 13, 23, 12 and 11 open NewExhibitionActivity, which also receives isAdShow. Every
        // other type opens NewExhibition2Activity. Both receive the record id and
        // PICTURE_HISTORY_ISFROM.
        if (user.getType() == 13
                || user.getType() == 23
                || user.getType() == 12
                || user.getType() == 11)
        {
            NewExhibitionActivity.getClassIntent(context, user.get_id(), PICTURE_HISTORY_ISFROM, isAdShow, 0);
        } else {
            NewExhibition2Activity.getClassIntent(context, user.get_id(), PICTURE_HISTORY_ISFROM, 0);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private RadiusImageView imageView;
        private TextView theProcessing;
        private LinearLayout typeNameLayout;
        private TextView typeName;

        public ViewHolder(View item) {
            super(item);
            imageView = item.findViewById(R.id.item_history_image_img);
            theProcessing = item.findViewById(R.id.item_history_the_processing_text);
            typeNameLayout = item.findViewById(R.id.typeNameLayout);
            typeName = item.findViewById(R.id.typeName);
        }
    }

    /**
     * Set by ZQHistoryAdapter; when it is null, a long press is still consumed but does nothing.
     */
    public OnItemLongClickListener onItemLongClickListener;

    public void setOnLongItemClickList(OnItemLongClickListener onItemLongClickListener1) {
        this.onItemLongClickListener = onItemLongClickListener1;
    }

    public interface OnItemLongClickListener {

        public void onClick(long id);
    }
}
