/*
 * Wraps one image path in the SDK's nested request objects (path list, image object, media
 * content, request) and sends it, returning nothing to the caller.
 */
package com.example.light_year.utils;

import android.app.Activity;

import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import java.util.ArrayList;

/**
 * Shares an image to Douyin through its open SDK. Douyin answers in DouYinEntryActivity.
 */
public class DYShareUtil {

    public static void shareRelease(Activity activity, String imagePath) {
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);
        // Without Douyin installed, a toast is shown and no request is built.
        if (!douYinOpenApi.isAppInstalled()) {
            UIUtils.showToast("未安装抖音");
            return;
        }
        // The SDK takes a list of paths; this always sends exactly one, without checking it for
        // null or existence.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(imagePath);
        ImageObject imageObject = new ImageObject();
        imageObject.mImagePaths = paths;
        MediaContent mediaContent = new MediaContent();
        mediaContent.mMediaObject = imageObject;
        Share.Request request = new Share.Request();
        request.mMediaContent = mediaContent;
        douYinOpenApi.share(request);
    }
}
