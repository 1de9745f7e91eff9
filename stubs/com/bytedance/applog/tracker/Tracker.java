// Stand-in for ByteDance AppLog's Tracker (not served by any registry here): UI events are accepted and nothing is kept; loadUrl still loads the page.
package com.bytedance.applog.tracker;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import java.util.Map;

public class Tracker {
    public static void onClick(View view) {
    }

    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public static void onResume(Fragment fragment) {
    }

    public static void onPause(Fragment fragment) {
    }

    public static void onHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }

    public static void dispatchTouchEvent(MotionEvent event) {
    }

    /**
     * The app loads its pages through here, so the URL is passed on to the WebView.
     */
    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void loadUrl(WebView webView, String url, Map<String, String> extraHeaders) {
        webView.loadUrl(url, extraHeaders);
    }
}
