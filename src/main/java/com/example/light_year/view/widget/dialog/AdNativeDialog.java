/*
 * Full-screen popup that loads one native feed ad and shows it in a container beneath a close
 * button. onCreate creates an AdFeedManager whose load callback takes the first returned ad and
 * calls showAd. showAd builds a view only for express (template) ads, and getExpressAdView
 * attaches a render listener that places the rendered view once its size is known. The manager is
 * destroyed in onDismiss, and load or render failures are only logged, leaving the container
 * empty.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.gromore.AdFeedManager;
import com.example.light_year.gromore.holder.ExpressAdViewHolder;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.UIUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.List;

public class AdNativeDialog extends FullScreenPopupView implements View.OnClickListener {
    private static final String TAG = "LotteryDialog";
    private Activity activity;
    private ImageView ivClose;
    private FrameLayout mFeedContainer;  //广告布局容器

    /**
     * Created in onCreate and released in onDismiss. showAd refuses to run while this is null.
     */
    private AdFeedManager mAdFeedManager;
    /**
     * Set by the load callback and cleared by showAd before it builds the view, so a loaded ad is
     * shown at most once per load.
     */
    private boolean mLoadSuccess;
    private GMNativeAd mGMNativeAd;
    private String adUnitId;

    public AdNativeDialog(Activity activity, String adUnitId) {
        super(activity);
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivClose = findViewById(R.id.ivClose);
        mFeedContainer = findViewById(R.id.feed_container);
        ivClose.setOnClickListener(this);

        mAdFeedManager = new AdFeedManager(activity, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // An empty list leaves mLoadSuccess false, and the popup shows no ad.
                if (ads.isEmpty()) {
                    Loger.e(TAG ,"on FeedAdLoaded: ad is null!");
                    return;
                }
                mLoadSuccess = true;
                mGMNativeAd = ads.get(0);
                showAd();
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                Loger.e(TAG ,"adError.message : " + adError.message);
            }
        });
        // Cleared just before the request is issued, so showAd proceeds only after this request's
        // callback sets it again.
        mLoadSuccess = false;
        // The requested width is 80% of the value from UIUtils.getScreenWidthDp, truncated to an
        // int; for example, 360 gives 288.
        float adWidth = UIUtils.getScreenWidthDp(activity)*0.8f;  //手动调整宽度
        mAdFeedManager.loadAdWithCallback(adUnitId, 1, 1, (int) adWidth);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Releases the ad manager however the dialog closes: close button, back key, outside tap
        // or the host's dismiss.
        mAdFeedManager.destroy();
    }

    /**
     * 展示广告的逻辑
     */
    private void showAd() {
        if (!mLoadSuccess || mAdFeedManager == null || mGMNativeAd == null) {
            Loger.e(TAG ,"请先加载广告");
            return;
        }

        // An ad that is no longer ready is skipped, and mLoadSuccess is left true.
        if (!mGMNativeAd.isReady()) {
            Loger.e(TAG ,"广告已经无效，请重新请求");
            return;
        }
        mLoadSuccess = false;

        View adView = null;
        // Only express ads get a view. For any other kind, adView stays null and the container is
        // left unchanged.
        if (mGMNativeAd.isExpressAd()) {
            adView = getExpressAdView(mFeedContainer, mGMNativeAd);
        }
        if (adView != null) {
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mFeedContainer.removeAllViews();//添加前先移除旧的广告view
            mFeedContainer.addView(adView);
        }
    }

    // 模板广告view
    private View getExpressAdView(ViewGroup listContainer, final GMNativeAd ad) {
        // itemView is returned even if a later step throws. It is null only when inflation itself
        // fails, and any exception is only printed.
        View itemView = null;
        try {
            itemView = LayoutInflater.from(activity).inflate(R.layout.listitem_ad_native_express, listContainer, false);
            final ExpressAdViewHolder viewHolder = new ExpressAdViewHolder();

            viewHolder.mAdContainerView = (FrameLayout) itemView.findViewById(R.id.iv_listitem_express);
            ad.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onAdClick() {
                    Loger.d(TAG, "onAdClick");
                }

                @Override
                public void onAdShow() {
                    Loger.d(TAG, "onAdShow");
                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    Loger.d(TAG, "onRenderFail code = " + i + ", msg = " + s);
                }

                @Override
                public void onRenderSuccess(float width, float height) {
                    Loger.d(TAG, "模板广告渲染成功 : width = " + width + ", height = " + height);
                    if (viewHolder.mAdContainerView == null) {
                        return;
                    }
                    View adView = ad.getExpressView();
                    int adWidth, adHeight;
                    if (width != -1 || height != -2) {//非自适应尺寸时按屏幕宽度的0.8等比缩放
                        float adWScale = 0.8f;
                        // For example, width 300, height 150 and SCREEN_WIDTH 1080 give 864 by
                        // 432, keeping the 2:1 ratio. Only width -1 together with height -2
                        // selects MATCH_PARENT/WRAP_CONTENT.
                        adWidth = (int) (Constant.SCREEN_WIDTH * adWScale);
                        adHeight = (int) (adWidth * height / width);
                    } else {
                        adWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                        adHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    if (adView != null) {
                        // The express view is first detached from any previous parent, because a
                        // View can have only one parent and addView would otherwise throw.
                        UIUtils.removeFromParent(adView);
                        FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(adWidth, adHeight);
                        viewHolder.mAdContainerView.removeAllViews();
                        viewHolder.mAdContainerView.addView(adView, adViewLayoutParams);
                    }
                }
            });
            // Rendering completes in a callback, so the ad view reaches mAdContainerView only in
            // onRenderSuccess, after showAd has already added itemView to the popup.
            ad.render();//调用render开始渲染广告
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ad_native;
    }
}
