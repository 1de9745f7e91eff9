package com.example.light_year.constans;

import android.content.Context;
import android.util.DisplayMetrics;

import com.example.light_year.model.bean.SubscriptionStyleBuyBean;
import com.example.light_year.view.activity.adapter.ItemSubscriptionChatAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * App-wide values: screen size, scan folders, the member lists loaded from the backend, and the
 * tables between feature types, their names and the backend's feature codes.
 */
public class Constant {

    /**
     * Screen size in px and px per dp, filled by initConstant.
     */
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    public static int DP1;

    /**
     * Distribution channel, one of AppChannel.APP_CHANNEL_*.
     */
    public static final int APP_CHANNEL = AppChannel.APP_CHANNEL_HUAWEI;

    /**
     * Folders for scan captures before cropping and for the cropped scans, filled by initConstant.
     */
    public static String SCAN_IMAGE_TEMP_PATH;
    public static String SCAN_IMAGE_FINAL_PATH;

    /**
     * Member plans (null until loaded), plans for a single result (null until loaded) and the
     * "future" offers (empty until loaded).
     */
    public static SubscriptionStyleBuyBean meList;
    public static SubscriptionStyleBuyBean treatmentList;
    public static List<SubscriptionStyleBuyBean.Result> futureList = new ArrayList<>();

    /**
     * The subscription ticker: its lines and the same lines with a head icon.
     */
    public static List<String> ridingLanternNameList = new ArrayList<>();
    public static List<ItemSubscriptionChatAdapter.ChatBean> ridingLanternImgList = new ArrayList<>();

    public static boolean isAdInitSuccess;
    public static boolean isShowSubscriptionDialog1;

    /**
     * Feature type → backend feature code. Codes follow the feature numbers of the home-page event
     * codes (HuoShanEvent.HomePage: "1" + number). The cartoon styles 31–35, which those codes do
     * not tell apart, have codes of their own so that each keeps its own daily counts. Type 6 is
     * the older id of 人物趣变身 and shares 30's code; code 14 reads back as 30.
     */
    private static final int[][] TYPE_CODES = {
            {13, 1}, {17, 2}, {22, 3}, {20, 4}, {10, 5}, {21, 6}, {8, 7}, {2, 8}, {3, 9}, {5, 10},
            {23, 11}, {11, 12}, {12, 13}, {30, 14}, {24, 15}, {25, 16}, {26, 17}, {27, 18}, {7, 20},
            {29, 25}, {31, 31}, {32, 32}, {33, 33}, {34, 34}, {35, 35}, {6, 14}
    };

    public static void initConstant(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
        DP1 = Math.round(dm.density);
        File scanDir = new File(context.getFilesDir(), "scanImage");
        SCAN_IMAGE_TEMP_PATH = new File(scanDir, "temp").getAbsolutePath();
        SCAN_IMAGE_FINAL_PATH = new File(scanDir, "final").getAbsolutePath();
    }

    /**
     * Height of the system status bar in px, 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * The feature name shown for a type, "" for an unknown type.
     */
    public static String getProcessTypeString(Context context, int type) {
        switch (type) {
            case 2:
                return "皮肤美化";
            case 3:
                return "去斑祛痘";
            case 4:
                return "美颜";
            case 5:
                return "闭眼重生";
            case 6:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                return "人物趣变身";
            case 7:
                return "照片增强";
            case 8:
                return "拉伸修复";
            case 10:
                return "背景去色";
            case 11:
                return "希区柯克";
            case 12:
                return "照片古风化";
            case 13:
                return "旧照修复";
            case 17:
                return "黑白上色";
            case 20:
                return "高清放大";
            case 21:
                return "夜景修复";
            case 22:
                return "清晰存图";
            case 23:
                return "照片动起来";
            case 24:
                return "皮克斯形象";
            case 25:
                return "3D动漫";
            case 26:
                return "天使动漫";
            case 27:
                return "恶魔动漫";
            case 29:
                return "老变年轻";
            default:
                return "";
        }
    }

    /**
     * Backend feature code → feature type, -1 for an unknown code.
     */
    public static int getTypeByCode(int code) {
        for (int[] typeCode : TYPE_CODES) {
            if (typeCode[1] == code) {
                return typeCode[0];
            }
        }
        return -1;
    }

    /**
     * Feature type → backend feature code, 0 for a type without one.
     */
    public static int getCodeByType(int type) {
        for (int[] typeCode : TYPE_CODES) {
            if (typeCode[0] == type) {
                return typeCode[1];
            }
        }
        return 0;
    }
}
