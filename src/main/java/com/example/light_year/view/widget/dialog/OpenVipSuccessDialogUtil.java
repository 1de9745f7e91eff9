/*
 * Static helpers that build and show an OpenVipSuccessDialog through XPopup, with or without an
 * identification. Outside taps do not close the popup, and it is destroyed on dismiss.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;

import com.lxj.xpopup.XPopup;

public class OpenVipSuccessDialogUtil {


    // 展示
    public static void show(Activity context) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new OpenVipSuccessDialog(context)).show();
    }

    /**
     * Passes identification through, so nextProcess can set RESULT_OK for the value "1028".
     */
    public static void show(Activity context,String identification) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new OpenVipSuccessDialog(context,identification)).show();
    }

}
