/*
 * Checks that QQ is installed, turns the image path into a content URI through the app's
 * FileProvider and starts an ACTION_SEND aimed directly at QQ's share activity.
 */
package com.example.light_year.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares an image file to QQ through QQ's own share screen (no QQ SDK).
 */
public class ShareQQUtil {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String QQ_SHARE_ACTIVITY = "com.tencent.mobileqq.activity.JumpActivity";

    public static void shareImageToQQ(Activity activity, String imagePath) {
        try {
            // getPackageInfo throws NameNotFoundException when QQ is absent; that case ends with a
            // toast, and nothing is sent.
            activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            UIUtils.showToast("未安装QQ");
            return;
        }
        if (imagePath == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(activity, "com.example.light_year.provider", new File(imagePath)));
        // QQ can open the content URI only through this read grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setClassName(QQ_PACKAGE, QQ_SHARE_ACTIVITY);
        activity.startActivity(intent);
    }
}
