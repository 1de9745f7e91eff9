/*
 * Banner ad entry point; showAd only logs and adds nothing to bannerContainer.
 */
package com.example.light_year.chuanshanjia;

import android.content.Context;
import android.view.ViewGroup;

import com.example.light_year.utils.Loger;

public class AdBannerUtil {
    private final static String TAG = "AdBannerUtil";

    public static void showAd(Context context, ViewGroup bannerContainer) {
        Loger.e(TAG, "initAd");
    }
}
