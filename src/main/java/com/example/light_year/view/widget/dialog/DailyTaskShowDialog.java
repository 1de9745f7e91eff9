/*
 * Shows the daily task list as a full-width bottom popup that cannot be dragged or closed with
 * back or an outside touch, and finishes the calling activity once the popup is dismissed.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;

import com.example.light_year.constans.Constant;
import com.example.light_year.utils.RXSPTool;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class DailyTaskShowDialog {
    /**
     * 每日任务提醒弹窗
     *
     * @param activity
     */
    public static void show(Activity activity) {
        // The shown flag is stored before the popup is built, so it stays set even if building or
        // showing fails.
        RXSPTool.putBoolean(activity, "isShowedDailyTask", true); //标记已显示过
        new XPopup.Builder(activity)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // The task and close paths in DailyTaskDialog both call dismiss, so either
                        // one ends the activity here.
                        activity.finish();
                    }
                })
                .dismissOnTouchOutside(false)
                .maxWidth(Constant.SCREEN_WIDTH)
                .asCustom(new DailyTaskDialog(activity))
                .show();
    }
}
