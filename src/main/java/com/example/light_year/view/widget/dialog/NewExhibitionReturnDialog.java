/*
 * Centre popup shown when leaving the photo screen. Cancel logs photo_return_alarm with result 1
 * and closes; confirm logs result 2, may post an ad event on EventBus, then finishes the host
 * activity and closes.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.eventbus.AppEvent;
import com.example.light_year.manager.AdManager;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

public class NewExhibitionReturnDialog extends CenterPopupView implements View.OnClickListener {

    private final Activity activity;
    //是否是来自图片返回，如果是则传1100
    private int isForm;

    /**
     * isForm is used only to choose the AppEvent code in sendAdEvent.
     */
    public NewExhibitionReturnDialog(Activity activity, int isForm) {
        super(activity);
        this.activity = activity;
        this.isForm = isForm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.returnCancel).setOnClickListener(this);
        // Kept as a TextView because its paint is changed below to underline the confirm text.
        TextView returnConfirm = findViewById(R.id.returnConfirm);
        returnConfirm.setOnClickListener(this);

        //下划线
        TextPaint paint = returnConfirm.getPaint();
        int u = Paint.UNDERLINE_TEXT_FLAG;
        // The underline flag is added to the flags already set on this paint.
        paint.setFlags(paint.getFlags() | u);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.returnCancel) {
            Bundle defaultParams = HuoShanEvent.getDefaultParams(activity);
            defaultParams.putString("result", "1");
            HuoShanEvent.sendEvent("photo_return_alarm", defaultParams);
            dismiss();
        } else if (v.getId() == R.id.returnConfirm) {
            //确认返回
            Bundle defaultParams = HuoShanEvent.getDefaultParams(activity);
            defaultParams.putString("result", "2");
            HuoShanEvent.sendEvent("photo_return_alarm", defaultParams);
            // The ad event is posted only when AdManager.isShowAd allows it, and before the
            // activity finishes.
            if (AdManager.isShowAd(activity)) {
                sendAdEvent();
            }
            activity.finish();
            dismiss();
        }
    }


    private void sendAdEvent() {
        AppEvent formPageMessage;
        // isForm 1100 posts AppEvent 104; any other value, such as 0, posts 105.
        if (isForm == 1100) {
            formPageMessage = new AppEvent(104);
        } else {
            formPageMessage = new AppEvent(105);
        }
        EventBus.getDefault().post(formPageMessage);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.new_exhibition_return_dialog;
    }
}
