/*
 * Static entry points that build and show PaymentNewDialog as a non-draggable bottom popup of
 * screen width that the back key and outside taps cannot close. The shorter overloads pass null
 * paths and -1 for type and fromPage into the seven-argument form. When both image paths are
 * non-empty it first sends a payment_ad event with type "4" and uses the carousel constructor;
 * otherwise it uses the identification constructor. The callback and identification are applied
 * only in that second case.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PaymentNewShowDialog {
    public static void show(Activity activity,String identification){
        // Null paths always lead to the default branch, where identification becomes the analytics
        // page.
        show(activity,null,null,-1,-1,identification,null);
    }
    public static void show(Activity activity,String identification, SimpleCallback callback){
        show(activity,null,null,-1,-1,identification,callback);
    }

    /**
     * 展现轮播图
     */
    public static void show(Activity activity, String path, String resultPath,int type,int fromPage,String identification){
        show(activity,path,resultPath,type,fromPage,identification,null);
    }

    /**
     * 展现轮播方式
     */

    public static void show(Activity activity, String path, String resultPath,int type,int fromPage,String identification, SimpleCallback callback){
        //有轮播图方式
        if (path != null && path.length() > 0 && resultPath != null && resultPath.length() > 0) {

            // The page is derived from fromPage and type here, as PaymentNewDialog does when
            // neither is -1.
            Bundle params = HuoShanEvent.getDefaultParams(activity);
            params.putString("page", HuoShanEvent.getPage(fromPage,type));
            params.putString("type", "4");
            HuoShanEvent.sendEvent("payment_ad", params);
            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .maxWidth(Constant.SCREEN_WIDTH)
                    .asCustom(new PaymentNewDialog(activity, path, resultPath,type,fromPage))
                    .show();
        }else
            {
                //默认轮播
                new XPopup.Builder(activity)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .maxWidth(Constant.SCREEN_WIDTH)
                        .setPopupCallback(callback)
                        .asCustom(new PaymentNewDialog(activity,identification))
                        .show();
            }
    }
}
