/*
 * Scans the device's MediaStore images, oldest first, on a new background thread, and records a
 * repair suggestion for each file path. Only paths not yet in the RepairSuggest table are
 * analysed, so each path is checked once. Files under 1 MB are decoded at screen size, then
 * flagged if gray, or else flagged by the vague check. Larger files and files that fail to decode
 * are stored with the flag false.
 */
package com.example.light_year.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.example.light_year.constans.Constant;
import com.example.light_year.greendao.bean.RepairSuggest;
import com.example.light_year.greendao.helper.DbRepairSuggestHelper;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.OpenCvUtil;

import java.io.File;

public class AlbumManager {

    private static final String TAG = "AlbumManager";
    /**
     * Counts checked files; reset at the start of each scan and shared by every scan thread.
     */
    private static int count;

    // 扫描手机所有图片，找出需要修复的照片
    public static void scanImagesNeedRepair(Context context) {
        Loger.e(TAG, "scanImagesNeedRepair");
        // Each call starts its own thread, so overlapping calls run concurrently and share count.
        new Thread(() -> {
            count = 0;
            doScan(context);
        }).start();
    }

    private static void doScan(Context context) {
        Loger.e(TAG, "doScan");
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        String columns[] = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED};
        Cursor cursor;
        // Before Android R the sort order is passed as a SQL string; from R on it is passed
        // through Bundle query arguments.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            cursor = contentResolver.query(externalContentUri, columns, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " asc");
        } else {
            Bundle queryArgs = new Bundle();
            // 注意: + " asc"代表从小到大排序  +  " desc"代表从大到小排序
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Images.Media.DATE_MODIFIED + " asc");
            cursor = contentResolver.query(externalContentUri, columns, queryArgs, null);
        }
        // A null cursor means there is nothing to scan, and there is nothing to close.
        if (cursor == null) return;
        if (cursor.getCount() <= 0) {
            cursor.close();
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            long modifiedTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));
            File file = new File(path);
            // Rows whose file no longer exists on disk are skipped.
            if (file.exists()) {
                checkImage(context, path, modifiedTime);
            }
        }
        cursor.close();
    }

    private static void checkImage(Context context, String path, long modifiedTime) {
        Loger.e(TAG, "checkImage path = " + path);
        // Incremented before the database lookup, so paths that were already recorded are counted
        // too.
        count++;
        RepairSuggest repairSuggest = DbRepairSuggestHelper.getInstance().queryByPath(path);
        // An existing record is left unchanged, even if the file has been modified since;
        // updateTime is not compared.
        if (repairSuggest == null) {
            // 未记录过的照片：小于1M的图片检测是否黑白或模糊
            repairSuggest = new RepairSuggest();
            repairSuggest.setPath(path);
            repairSuggest.setUpdateTime(modifiedTime);
            repairSuggest.setIsNeedRepair(false);

            File file = new File(path);
            // Bytes divided by 1048576. Example: 524288 bytes gives 0.5 and is analysed, while
            // 1048576 bytes gives 1.0 and is stored with the flag false.
            float length = file.length() * 1.0f / (1024 * 1024); // m
            Loger.e(TAG, "length : " + length);
            if (length < 1) {
                long time = System.currentTimeMillis();
                Bitmap bitmap = BitmapUtils.decodeBitmapFromFilePath(path, Constant.SCREEN_WIDTH, Constant.SCREEN_HEIGHT);
                Loger.e(TAG, "压缩图片时间 : " + (System.currentTimeMillis() - time));
                // A file that fails to decode is still inserted with the flag false, so it is not
                // retried on later scans.
                if (bitmap == null) {
                    DbRepairSuggestHelper.getInstance().insert(repairSuggest);
                    return;
                }
                long time1 = System.currentTimeMillis();
                boolean isBlackWhite = OpenCvUtil.isImageGray(bitmap);
                Loger.e(TAG, "检测黑白时间 : " + (System.currentTimeMillis() - time1));
                // A gray result sets the flag without running the vague check.
                if (isBlackWhite) {
                    repairSuggest.setIsNeedRepair(true);
                } else {
                    long time2 = System.currentTimeMillis();
                    boolean isVague = OpenCvUtil.isImageVague(bitmap);
                    Loger.e(TAG, "检测模糊时间 : " + (System.currentTimeMillis() - time2));
                    repairSuggest.setIsNeedRepair(isVague);
                }
                // The bitmap is recycled only after both checks have used it.
                bitmap.recycle();
            }
            DbRepairSuggestHelper.getInstance().insert(repairSuggest);
        }
    }

}
