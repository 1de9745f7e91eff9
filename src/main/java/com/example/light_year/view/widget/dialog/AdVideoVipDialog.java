/*
 * Centre popup that offers a rewarded video or a subscription page, optionally above one to three
 * preview images. onCreate binds the views, fills the images from path or pathList, and, when
 * needAdCount is set, hides the video option if AdManager.canSeeAdVideo returns false for
 * processType. Tapping the video option either hands off to an OnVideoClickListener or plays an ad
 * through AdVideoManager, spends one allowance on success and reports the result to
 * OnAdCloseListener. setPath and setPathList must be called before the popup is shown, since
 * onCreate reads them only once.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.CustomEvent;
import com.example.light_year.gromore.AdVideoManager;
import com.example.light_year.gromore.interfaces.OnAdCloseListener;
import com.example.light_year.gromore.interfaces.OnAdStartListener;
import com.example.light_year.manager.AdManager;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

public class AdVideoVipDialog extends CenterPopupView implements View.OnClickListener {
    private static final String TAG = "AdVideoDialog";

    private Activity activity;
    private ImageView ivImage1,ivImage2,ivImage3;
    private String path;
    private ArrayList<String> pathList;
    private CardView caredView1,caredView2,caredView3;
    private RelativeLayout rlAdVideo,rlVip;
    private ImageView ivCloseVideo;

    /**
     * The slots are index-aligned: entry i of pathList goes into ivImages[i], inside ivCards[i].
     */
    private ImageView[] ivImages;
    private CardView[] ivCards;

    //广告类型
    private int adType;
    private int processType; //过程类型
    /**
     * processType tags the AD_START event and selects which allowance AdManager checks and
     * decrements. needAdCount switches that check and decrement on.
     */
    private boolean needAdCount; //是否需要限制次数

    private OnAdStartListener onAdStartListener;    //广告开始播放事件
    private OnAdCloseListener onAdCloseListener;    //广告关闭回调
    private OnVideoClickListener onVideoClickListener;

    public AdVideoVipDialog(Activity activity, int adType, int processType, boolean needAdCount) {
        super(activity);
        this.activity = activity;
        this.adType = adType;
        this.processType = processType;
        this.needAdCount = needAdCount;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivImage1 = findViewById(R.id.ivImage1);
        ivImage2 = findViewById(R.id.ivImage2);
        ivImage3 = findViewById(R.id.ivImage3);
        caredView1 = findViewById(R.id.caredView1);
        caredView2 = findViewById(R.id.caredView2);
        caredView3 = findViewById(R.id.caredView3);
        rlAdVideo = findViewById(R.id.rlAdVideo);
        rlVip = findViewById(R.id.rlVip);
        ivCloseVideo = findViewById(R.id.ivCloseVideo);

        ivImages = new ImageView[]{ivImage1,ivImage2,ivImage3};
        ivCards = new CardView[]{caredView1,caredView2,caredView3};

        rlAdVideo.setOnClickListener(this);
        rlVip.setOnClickListener(this);
        ivCloseVideo.setOnClickListener(this);

        setImage();

        if (needAdCount) {
            rlAdVideo.setVisibility(AdManager.canSeeAdVideo(activity, processType) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.rlAdVideo) {
            onVideoClick();
        } else if (v.getId() == R.id.rlVip) {
            // Opens the subscription page through SubscriptionActivity without dismissing this
            // popup.
            SubscriptionActivity.getClassIntent(activity);
        } else if (v.getId() == R.id.ivCloseVideo) {
            dismiss();
        }
    }

    /**
     * 观看广告获取次数
     */
    private void onVideoClick() {
        //发送事件通知
        CustomEvent.sendEvent(processType, CustomEvent.EventType.AD_START);

        // A custom listener replaces built-in playback entirely: there is no loading dialog, no
        // change to the allowance and no OnAdCloseListener call.
        if (onVideoClickListener != null) {
            onVideoClickListener.onVideoClick();
            dismiss();
        } else {
            // The loading dialog stays up until the ad finishes, and the result callback hides it
            // before doing anything else.
            LoadingDialog.getInstance().show(activity);
            AdVideoManager.getInstance().showAd(activity, adType, onAdStartListener, success -> {
                LoadingDialog.getInstance().dismiss();
                // An allowance is spent only for a successful view and only when counting is
                // enabled. The close listener is told of success or failure either way, after this
                // popup is dismissed.
                if (success && needAdCount) {
                    AdManager.reduceAdVideoCount(activity, processType);
                }

                dismiss();
                if (onAdCloseListener != null) {
                    onAdCloseListener.onAdClose(success);
                }
            });
        }
    }

    //设置图片
    public void setPath(String path){
        this.path = path;
    }

    //设置图片list
    public void setPathList(ArrayList<String> pathList){
        this.pathList = pathList;
    }

    //设置图片
    private void setImage(){
        // A non-empty single path takes precedence over pathList and shows only the first slot. An
        // empty string falls through to the list branch.
        if(path !=null && path.length()>0){
            ivImage2.setVisibility(View.GONE);
            ivImage3.setVisibility(View.GONE);
            caredView2.setVisibility(View.GONE);
            caredView3.setVisibility(View.GONE);
            Glide.with(activity).load(path).into(ivImage1);
        }else if(pathList!=null && pathList.size()>0){
            // Slots 2 and 3 are hidden first and then shown again, one per list entry. A one-item
            // list therefore shows only slot 1, which is never hidden.
            ivImage2.setVisibility(View.GONE);
            ivImage3.setVisibility(View.GONE);
            caredView2.setVisibility(View.GONE);
            caredView3.setVisibility(View.GONE);
            for (int i = 0; i < pathList.size(); i++) {
                ivImages[i].setVisibility(View.VISIBLE);
                ivCards[i].setVisibility(View.VISIBLE);
                Glide.with(activity).load(pathList.get(i)).into(ivImages[i]);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ad_video;
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setOnAdStartListener(OnAdStartListener onAdStartListener) {
        this.onAdStartListener = onAdStartListener;
    }

    public void setOnAdCloseListener(OnAdCloseListener onAdCloseListener) {
        this.onAdCloseListener = onAdCloseListener;
    }

    public interface OnVideoClickListener {
        void onVideoClick();
    }
}
