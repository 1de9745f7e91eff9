/*
 * Static popup helpers. One shows an AdNativeDialog through XPopup; the other shows a centered
 * image with cancel and confirm buttons in a PopupWindow while dimming the activity window.
 * backgroundAlpha does the dimming and undimming. showDeleteDialog sets 0.5 before showing and
 * sets 1 both in the buttons and in the dismiss listener, so the window is restored whichever way
 * the popup closes.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.interfaces.common.OnCancelListener;
import com.example.light_year.interfaces.common.OnConfirmListener;
import com.lxj.xpopup.XPopup;

public class DialogUtil {

    /**
     * Cannot be closed by an outside touch and is destroyed on dismiss, so each call builds a new
     * dialog.
     */
    public static void showAdNativeDialog(Activity activity) {
        AdNativeDialog dialog = new AdNativeDialog(activity, "102088086");
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    public static void showDeleteDialog(Activity activity, View parent, String imgUrl, OnConfirmListener listener) {
        // Same popup with no cancel callback, so the cancel button only closes it.
        showDeleteDialog(activity, parent, imgUrl, listener, null);
    }

    public static void showDeleteDialog(Activity activity, View parent, String imgUrl, OnConfirmListener listener, OnCancelListener cancelListener) {
        View root = LayoutInflater.from(activity).inflate(R.layout.history_delete_popup, null, false);
        PopupWindow popupWindow = new PopupWindow(root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置 popupwindow 的背景、焦点、位置
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The background drawable together with focus lets the PopupWindow close on outside
        // touches and back presses, and those closes go through the dismiss listener below.
        popupWindow.setFocusable(true);
        //背景变暗
        backgroundAlpha(activity, 0.5f);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // Handles closes that bypass the buttons, such as an outside touch, by restoring full
        // alpha.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(activity, 1f);
            popupWindow.dismiss();
        });
        ImageView img = root.findViewById(R.id.history_delete_popup_img);
        Button cancel = root.findViewById(R.id.history_delete_popup_cancel);
        Button confirm = root.findViewById(R.id.history_delete_popup_confirm);
        // 加载图片
        Glide.with(activity)
                .load(imgUrl).into(img);
        cancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Restoring alpha here and again in the dismiss listener gives the same end state,
            // because setting 1 twice has no further effect.
            backgroundAlpha(activity, 1f);
            popupWindow.dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            Tracker.onClick(v);
            backgroundAlpha(activity, 1f);
            popupWindow.dismiss();
            // listener may be null; confirm then only closes the popup.
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Exact float comparison: only 1 clears FLAG_DIM_BEHIND. A value of 0.5 adds the flag and
        // sets the window alpha to half, and any other value, even 0.99, keeps the dim flag on.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        lp.alpha = bgAlpha;
        // The attributes object is changed in place and must be set back on the window for the
        // change to take effect.
        activity.getWindow().setAttributes(lp);
    }
}
