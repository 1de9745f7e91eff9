/*
 * Shows a centered popup that asks the user to confirm leaving, with an optional native express ad
 * below the buttons. The isForm value set at construction picks the texts and what the cancel
 * button does. With -1, cancel reports a backstage event, finishes the MainActivity and exits the
 * process. With any other value, cancel logs the choice, may post an AppEvent to EventBus and
 * finishes the NewExhibitionActivity. When AdManager.isShowAd allows, onCreate calls initAd, which
 * waits for llPrimitive to be laid out, requests ads at its width, and hands the first loaded ad
 * through showAd and getExpressAdView into llPrimitive.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.example.light_year.MainActivity;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.gromore.AdFeedManager;
import com.example.light_year.gromore.holder.ExpressAdViewHolder;
import com.example.light_year.manager.AdManager;
import com.example.light_year.utils.Loger;
import com.example.light_year.view.activity.NewExhibitionActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * des:返回的弹窗
 */
public class NewExhibitionReturnNoVipDialog extends CenterPopupView {
    private final static String TAG = "NewExhibitionSelectDial";
    /**
     * Created in initAd; showAd treats null as meaning no load was ever started.
     */
    private AdFeedManager mAdFeedManager;
    private FrameLayout llPrimitive;
    private GMNativeAd mGMNativeAd;
    /**
     * Set true when the load callback delivers an ad, and cleared before each request and once
     * showAd uses the ad, so each loaded ad is rendered at most once.
     */
    private boolean mLoadSuccess;
    /**
     * The cancel handler casts this to MainActivity when isForm is -1 and to NewExhibitionActivity
     * otherwise, so callers must pass the matching activity type or a ClassCastException follows.
     */
    public Activity activity ;
    public NewExhibitionReturnNoVipDialog.OnClickListener onClickListener;
    /**
     * Any other value gives the in-progress variant; the value 1100 also decides which AppEvent
     * sendAdEvent posts.
     */
    private int isForm ; // -1 表示退出 App


    public NewExhibitionReturnNoVipDialog(Activity context) {
        super(context);
        activity = context ;
        // Defaulting to -1 makes this constructor produce the exit-app variant.
        isForm = -1 ;
    }

    public NewExhibitionReturnNoVipDialog(Activity context , int isForm) {
        super(context);
        activity = context ;
        this.isForm = isForm ;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvDetermine = findViewById(R.id.tvDetermine);
        TextView tvCancel= findViewById(R.id.tvCancel);
        // The texts are set once in onCreate, so changing isForm after the popup is created has no
        // effect on them.
        if(isForm == -1){
            tvTitle.setText("全部功能限时免费使用\n确定退出App吗？");
            tvDetermine.setText("继续逛逛");
            tvCancel.setText("狠心退出");
        }else{
            tvTitle.setText("仅需一步即可制作成功真的要放弃吗");
            tvDetermine.setText("继续制作");
            tvCancel.setText("仍要退出");
        }
        tvDetermine.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Only the non-exit variant reports the choice: result 1 means the user stayed, and
            // the cancel handler sends 2.
            if(isForm != -1){
                Bundle bundle = HuoShanEvent.getDefaultParams(activity);
                bundle.putString("result","1");
                HuoShanEvent.sendEvent("photo_return_alarm",bundle);
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            if(isForm != -1){
                Bundle bundle = HuoShanEvent.getDefaultParams(activity);
                bundle.putString("result","2");
                HuoShanEvent.sendEvent("photo_return_alarm",bundle);
                // The ad event is posted only when ads are enabled, and before the activity is
                // finished.
                if(AdManager.isShowAd(activity)){
                    sendAdEvent();
                }
                ((NewExhibitionActivity)activity).finish();
            }else{
                HuoShanEvent.sendEvent_BACKSTAGE(activity,0);
                // Reports the process kill to the Umeng analytics SDK first, because
                // System.exit(0) ends the process and the dismiss call below is never reached on
                // this path.
                MobclickAgent.onKillProcess(((MainActivity) activity));
                ((MainActivity) activity).finish();
                System.exit(0);
            }
            dismiss();
        });

        findViewById(R.id.exhibitionNoVipClose).setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });

        llPrimitive = findViewById(R.id.llPrimitive);
        // The ad is requested only when AdManager allows it; otherwise llPrimitive stays as it is
        // in the layout.
        if(AdManager.isShowAd(activity)){
            initAd();
        }

    }

    /**
     * Posts AppEvent 104 when isForm is 1100 and 105 for every other value. For example, isForm
     * 1100 gives 104 and isForm 0 gives 105.
     */
    private void sendAdEvent(){
        AppEvent appEvent;
        if(isForm == 1100){
            appEvent = new AppEvent(104);
        }else{
            appEvent = new AppEvent(105);
        }
        EventBus.getDefault().post(appEvent);
    }

    private void initAd() {
        // An empty list shows nothing; otherwise only the first ad is kept and shown right away.
        // Load failures are only logged.
        mAdFeedManager = new AdFeedManager(activity, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> list) {
                if(list.isEmpty()){
                    Loger.e(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                mLoadSuccess = true;
                mGMNativeAd = list.get(0);
                showAd();
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                Loger.e(TAG, "adError.message : " + adError.message);
            }
        });
        // Posting defers the request until llPrimitive has been measured, so getWidth returns its
        // laid-out width rather than 0 before loadAdWithCallback receives it.
        llPrimitive.post(new Runnable() {
            @Override
            public void run() {
                int width = llPrimitive.getWidth();
                llPrimitive.getHeight();
                // The flag is reset before each request, so a stale true value cannot let showAd
                // run on an earlier ad.
                mLoadSuccess = false;
                mAdFeedManager.loadAdWithCallback("AD_SLOT_ID_PLACEHOLDER", 2, 2, width, 0);
            }
        });
    }

    /**
     * Returns without touching the views unless a load has just succeeded, the ad exists and is
     * still ready. A non-express ad leaves adContainer null, so nothing is added.
     */
    private void showAd(){
        if(!mLoadSuccess || mAdFeedManager == null){
            Loger.e(TAG, "请先加载广告");
            return;
        }
        if(mGMNativeAd == null){
            Loger.e(TAG, "请先加载广告");
            return;
        }
        if (!mGMNativeAd.isReady()) {
            Loger.e(TAG, "广告已经无效，请重新请求");
            return;
        }
        // Clearing the flag makes a second call without a new load return early.
        mLoadSuccess = false;

        View adContainer = null;
        if (mGMNativeAd.isExpressAd()) {
            adContainer = getExpressAdView(llPrimitive, mGMNativeAd);
        }

        if (adContainer == null || llPrimitive == null) {
            return;
        }
        adContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // Clearing first keeps at most one ad view in the container.
        llPrimitive.removeAllViews();
        llPrimitive.addView(adContainer);
    }

    /**
     * Inflates the ad row, registers a render listener and starts rendering. The rendered express
     * view goes into the row's frame later, in onRenderSuccess, so the returned row may still be
     * empty. An exception is printed, and the result is then null or the inflated row.
     */
    private View getExpressAdView(ViewGroup container, final GMNativeAd ad) {

        View adView = null;
        try {
            adView = LayoutInflater.from(activity).inflate(R.layout.listitem_ad_native_express, container, false);
            final ExpressAdViewHolder adHolder = new ExpressAdViewHolder();
            adHolder.mAdContainerView = (FrameLayout) adView.findViewById(R.id.iv_listitem_express);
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
                public void onRenderFail(View view, String msg, int code) {
                    Loger.d(TAG, "onRenderFail code = " + code + ", msg = " + msg);
                }

                @Override
                public void onRenderSuccess(float width, float height) {
                    Loger.d(TAG, "\u6a21\u677f\u5e7f\u544a\u6e32\u67d3\u6210\u529f : width = " + width + ", height = " + height);

                    if (adHolder.mAdContainerView != null) {

                        View expressView = ad.getExpressView();
                        int realWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                        int realHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                        if (width == -1 && height == -2) {
                            // 宽高均为自适应，保持 WRAP_CONTENT
                        } else {
                            // Otherwise the width becomes the screen width and the height keeps
                            // the rendered aspect ratio. For example, a 600x300 render on a
                            // 1080-wide screen gives 1080x540.
                            realWidth = Constant.SCREEN_WIDTH;
                            realHeight = (int) (realWidth * height / width);
                        }
                        if (expressView != null) {
                            // Detaching first avoids the IllegalStateException that addView throws
                            // for a view that still has a parent, such as one from a repeated
                            // render.
                            UIUtils.removeFromParent(expressView);
                            FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(realWidth, realHeight, Gravity.CENTER);
                            adHolder.mAdContainerView.removeAllViews();
                            adHolder.mAdContainerView.addView(expressView, adLayoutParams);

                        }
                    }
                }
            });

            // Render results arrive through the listener set above, so it has to be registered
            // before this call.
            ad.render();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return adView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_new_exhibition_return_no_vip;
    }

    /**
     * Callback type held by the public onClickListener field.
     */
    public interface OnClickListener {
        void onClick(int selectIndex);
    }

}
