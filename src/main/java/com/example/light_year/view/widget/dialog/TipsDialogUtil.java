/*
 * Shows a CommonTipsDialog with the given text, through XPopup, that ignores outside taps and is
 * destroyed once dismissed.
 */
package com.example.light_year.view.widget.dialog;

import android.content.Context;

import com.lxj.xpopup.XPopup;

public class TipsDialogUtil {
    public static void show(Context context, String tips){
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new CommonTipsDialog(context, tips))
                .show();
    }
}
