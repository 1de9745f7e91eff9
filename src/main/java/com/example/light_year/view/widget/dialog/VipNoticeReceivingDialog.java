/*
 * Shows a popup whose confirm button posts an AppEvent with code 107, opens the VIP success dialog
 * through OpenVipSuccessDialogUtil, and closes itself.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.eventbus.AppEvent;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

public class VipNoticeReceivingDialog extends CenterPopupView {

    Activity activity;

    public VipNoticeReceivingDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Each tap reports the click to Tracker, then posts the event, shows the success dialog
        // and dismisses, in that order.
        findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            Tracker.onClick(v);
            AppEvent appEvent = new AppEvent(107);
            EventBus.getDefault().post(appEvent);
            OpenVipSuccessDialogUtil.show(activity);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_notice_receiving;
    }
}
