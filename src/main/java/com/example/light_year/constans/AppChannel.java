/*
 * Maps the channel code held in Constant.APP_CHANNEL to a channel string. The named stores return
 * their lowercase names, and H5 returns "6". The two Toutiao codes build a prefixed string that
 * contains the app's version name. No constant is defined for code 5.
 */
package com.example.light_year.constans;

import android.content.Context;

import com.example.light_year.utils.SystemUtils;

public class AppChannel {
    public static final int APP_CHANNEL_HUAWEI = 0;
    public static final int APP_CHANNEL_XIAOMI = 1;
    public static final int APP_CHANNEL_YINGYONGBAO = 2;
    public static final int APP_CHANNEL_OPPO = 3;
    public static final int APP_CHANNEL_VIVO = 4;
    public static final int APP_CHANNEL_H5 = 6;
    public static final int APP_CHANNEL_TOUTIAO_DOU = 7;
    public static final int APP_CHANNEL_TOUTIAO_KUAI = 8;

    public static String getAppChannel(Context context) {
        if (Constant.APP_CHANNEL == APP_CHANNEL_HUAWEI) {
            return "huawei";
        } else if (Constant.APP_CHANNEL == APP_CHANNEL_XIAOMI) {
            return "xiaomi";
        } else if (Constant.APP_CHANNEL == APP_CHANNEL_YINGYONGBAO) {
            return "yingyongbao";
        } else if (Constant.APP_CHANNEL == APP_CHANNEL_OPPO) {
            return "oppo";
        } else if (Constant.APP_CHANNEL == APP_CHANNEL_VIVO) {
            return "vivo";
        } else if (Constant.APP_CHANNEL == APP_CHANNEL_H5) {
            return "6";
        }  else if (Constant.APP_CHANNEL == APP_CHANNEL_TOUTIAO_DOU) {
            // For version name "1.2.0" this returns "1_SHIKONG_LIGHTYear_1.2.0_". Code 8, and any
            // other unmatched code including 5, produces the "2_" form instead.
            return "1_SHIKONG_LIGHTYear_" + SystemUtils.getVersionName(context) + "_";
        } else {
            return "2_SHIKONG_LIGHTYear_" + SystemUtils.getVersionName(context) + "_";
        }
    }
}
