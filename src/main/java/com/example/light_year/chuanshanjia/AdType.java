/*
 * Integer codes for the places in the app where an ad is requested, numbered 1 to 18 without gaps.
 * AdVideoUtil.getAdId maps some of these codes to slot ids.
 */
package com.example.light_year.chuanshanjia;

public interface AdType {
    /**
     * 拍照裁剪界面
     */
    int PHOTO_CROP = 1;
    /**
     * 保存打印分享界面
     */
    int SAVA_SHARE_PRINT = 2;
    /**
     * 激活相关
     */
    int PROCESS_ACTIVATION = 3;
    int HISTORY = 4;
    /**
     * 保存高清-分享页
     */
    int HD_AMPLIFY_SAVA_SHARE = 5;
    /**
     * 保存高清-开始页
     */
    int HD_AMPLIFY_START = 6;
    int SPLASH = 7;
    int ALBUM_BANNER = 8;
    int DAILY_TASK_CLOSE = 9;
    int DAILY_TASK = 10;
    int DAILY_TASK_BANNER = 11;
    int PROCESSING_BANNER = 12;
    int PROCESSING_VIDEO = 13;
    int FINISH_SAVE = 14;
    int FINISH_BACK = 15;
    int SAVE_ORI = 16;
    int HISTORY_BANNER = 17;
    int MINE_INSERT_SCREEN = 18;
}
