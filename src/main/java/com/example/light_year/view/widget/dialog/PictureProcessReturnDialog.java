/*
 * Shows a retention popup over a blurred bitmap and offers two choices: a confirm button that
 * opens the subscription page and a cancel button. Showing the popup logs a "hold_popup_show"
 * event, and each button logs "hold_popup_click" through resultEvent before the popup closes.
 * Cancel either posts AppEvent(106) on the EventBus or finishes the host activity, depending on
 * the stored "isShowFuture" value. Every dismiss also resets XPopup's shared shadow colour.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.home.view.RadiusImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

public class PictureProcessReturnDialog extends CenterPopupView {
    private Activity activity;
    private String path;
    private int type;
    private int subType;
    /**
     * type, subType and fromPage are not read here; they are passed unchanged to
     * SubscriptionActivity on confirm.
     */
    private int fromPage;
    private Bitmap fastBlur;

    public PictureProcessReturnDialog(Activity activity,
                                      String path,
                                      int type,
                                      int subType,
                                      int fromPage, Bitmap fastBlur) {
        super(activity);
        this.activity = activity;
        this.path = path;
        this.type = type;
        this.subType = subType;
        this.fromPage = fromPage;
        this.fastBlur = fastBlur;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView confirmTv = findViewById(R.id.confirmTv);
        TextView cancelTv = findViewById(R.id.cancelTV);
        RadiusImageView pathImg = findViewById(R.id.pathImg);
        Glide.with(this).load(fastBlur).into(pathImg);

        Bundle defaultParams = HuoShanEvent.getDefaultParams(activity);
        // Uses the same "type" value "2" as the click event in resultEvent, so show and click
        // events share a type.
        defaultParams.putString("type", "2");
        HuoShanEvent.sendEvent("hold_popup_show", defaultParams);

        // 开通/继续
        confirmTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Logs result 2 before the subscription page is opened and the popup dismissed.
            resultEvent(2);
            SubscriptionActivity.getClassIntent(activity, "1028", type, subType, fromPage);
            dismiss();
        });
        // 取消
        cancelTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            String isShowFuture = RXSPTool.getString(activity, "isShowFuture");
            // Only the stored value "1" finishes the activity; any other value posts the event
            // instead.
            if (!isShowFuture.equals("1")) {
                EventBus.getDefault().post(new AppEvent(106));
            } else {
                activity.finish();
            }
            resultEvent(1);
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // setShadowBgColor is a static XPopup setting, so this runs on every dismiss and affects
        // popups shown later.
        XPopup.setShadowBgColor(Color.parseColor("#55000000"));
    }

    /**
     * 挽留弹窗-事件
     *
     * @param result 1 取消 2 开通/继续
     */
    public void resultEvent(int result) {
        // Builds fresh default parameters for each call, then adds type "2" and the result code.
        Bundle defaultParams = HuoShanEvent.getDefaultParams(activity);
        defaultParams.putString("type", "2");
        defaultParams.putString("result", String.valueOf(result));
        HuoShanEvent.sendEvent("hold_popup_click", defaultParams);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_picture_process_return;
    }

}
