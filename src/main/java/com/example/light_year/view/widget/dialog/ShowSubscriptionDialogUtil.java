/*
 * Opens at most one full-width subscription popup, and only when the stored subscription type
 * contains "E" or "D". It walks the global product list in order and stops at the first entry that
 * is either the weekly renewing product, which opens the trial dialog, or a 3650-day product,
 * which opens the standard dialog. Both popups ignore outside taps and the back key and pass their
 * dismissal to the caller's listener. If neither kind of entry exists, nothing is shown and the
 * listener is never called.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.content.Context;

import com.example.light_year.constans.Constant;
import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.utils.RXSPTool;
import com.lxj.xpopup.XPopup;

public class ShowSubscriptionDialogUtil {
    /**
     * dialogListener must be non-null whenever a popup is shown, because both callbacks call it
     * without a check.
     */
    public static void showSubscriptionDialog(Activity activity, String payType, DialogListener dialogListener){
        if (isUserValTypeShow(activity)) {
            for (int i = 0; i < Constant.meList.result.size(); i++) {
                SubscriptionStyleBuyBean.Result result = Constant.meList.result.get(i);
                if (result.productId.equals("com.example.light_year.RenewWeek")) {
                    //连续包周
                    new XPopup.Builder(activity)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .maxWidth(Constant.SCREEN_WIDTH)
                            .popupWidth(Constant.SCREEN_WIDTH)
                            .asCustom(new SubscriptionTrialDialog(activity, payType,
                                    new SubscriptionDialog.DialogListener() {
                                        @Override
                                        public void onDismiss() {
                                            dialogListener.onDismiss();
                                        }
                                    })).show();
                    break;
                } else if (Constant.meList.result.get(i).useDay == 3650) {
                    new XPopup.Builder(activity)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .maxWidth(Constant.SCREEN_WIDTH)
                            .popupWidth(Constant.SCREEN_WIDTH)
                            .asCustom(new SubscriptionDialog(activity, payType,
                                            new SubscriptionDialog.DialogListener() {
                                                @Override
                                                public void onDismiss() {
                                                    dialogListener.onDismiss();
                                                }
                                            }))
                            .show();
                    break;
                }
            }
        }
    }

    public static boolean isUserValTypeShow(Context context) {
        // A stored type containing either letter enables the popup; the check is case-sensitive.
        String userValType = RXSPTool.getString(context, "userValType");//订阅方式
        if (userValType.contains("E") || userValType.contains("D")) {
            return true;
        }
        return false;
    }

    public interface DialogListener{

        void onDismiss();
    }
}
