// Stand-in for the Douyin open SDK (not served by any registry here): makes the API for an activity.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi(activity);
    }
}
