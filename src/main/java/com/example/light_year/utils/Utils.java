package com.example.light_year.utils;

import android.app.Activity;
import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return UIUtils.dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** True when the activity is gone or going, so nothing should be bound to it any more. */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
