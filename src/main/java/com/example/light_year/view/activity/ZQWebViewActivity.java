/*
 * Shows a web page in a WebView under a title bar, both taken from the Intent extras that
 * getClassIntent puts in. initView reads the extras, turns on JavaScript and zoom, and loads the
 * URL through Tracker.loadUrl. A WebViewClient then sends every later navigation through that same
 * call. For two specific URLs it also builds setAppFnTask, which the client runs in onPageFinished
 * to hand the device's bundleId to the page. The back image only finishes the activity.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class ZQWebViewActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.title_tv)
    TextView textView;
    /**
     * Stays null unless initView matched one of the two URLs. Once set, onPageFinished runs it
     * after every page that finishes loading, not only the first.
     */
    private Runnable setAppFnTask;

    @OnClick({R.id.return_img})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.return_img:
                finish();
                break;
        }
    }

    /**
     * The keys "title" and "webUrl" must match the ones initView reads back; the context passed in
     * starts the activity directly.
     */
    public static void getClassIntent(Context context, String webUrl, String title) {
        Intent intent = new Intent(context, ZQWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("webUrl", webUrl);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // 获取 Bundle 中的数据
        Intent intent = getIntent();
        String webUrl = intent.getStringExtra("webUrl");
        String title = intent.getStringExtra("title");

        textView.setText(title);

        // 配置 WebView 设置
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 启用 JavaScript
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放控件
        webSettings.setDisplayZoomControls(false); // 隐藏缩放控件

        if (webUrl.equals("http://dama-one.example/#/dama")
                || webUrl.equals("http://dama-two.example/#/dama")){
            // This runs from onPageFinished, after the page has loaded. setAppFn must be defined
            // in the page by then, or the call has no effect.
            setAppFnTask = () -> {
                HashMap<String, String> deviceInfo = DeviceIdUtil.getDeviceInfo();
                // A TreeMap keeps the JSON keys sorted. With the single bundleId entry, the script
                // becomes a call to setAppFn with a one-key JSON object that GsonUtils builds from
                // the DeviceIdUtil value.
                SortedMap<String, String> stringStringSortedMap = new TreeMap<>();
                stringStringSortedMap.put("bundleId", deviceInfo.get("bundleId"));
                String script = "javascript:" + "setAppFn" + "(" + GsonUtils.toJson(stringStringSortedMap) + ")";
                // 兼容 KK 以上的 js 调用
                if (Build.VERSION.SDK_INT >= 19) {
                    webView.evaluateJavascript(script, null);
                } else {
                    Tracker.loadUrl(webView,script);
                }
            };
        }

        // 加载 URL
        Tracker.loadUrl(webView, webUrl);

        // Returning true tells the WebView the app handled the navigation itself. The client then
        // reloads the URL through Tracker.loadUrl, so links keep opening in this same WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Tracker.loadUrl(view, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (setAppFnTask != null) {
                    setAppFnTask.run();
                }
            }
        });
    }


}
