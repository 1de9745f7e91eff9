/*
 * Shows one mall product page in a WebView and links it to native features. initView reads the
 * order id, optional lottery id and isFrom from the launch intent, sets up the WebView, loads the
 * product URL and registers ShoppingDetailsInJavaScript under the name details. When a page on a
 * shop.example host finishes loading, loginMall is called in the page with the status bar height,
 * token, user id and isFrom, and the same payload is sent again after a login result. Page script
 * can start the image picker and the login screen; their results return through onActivityResult,
 * which sends compressed images back through getPicture.
 */
package com.example.light_year.view.shoppingmall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.base.BaseActivity;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.manager.LotteryManager;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.BitmapUtils;
import com.example.light_year.utils.DownLoadSaveImg;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.ZQPhotoSelectActivity;
import com.example.light_year.view.login.ZQLoginActivity;
import com.example.light_year.view.widget.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@SuppressLint("NonConstantResourceId")
public class ShoppingDetailsActivity extends BaseActivity {

    /**
     * Filled in by ShoppingDetailsActivity_ViewBinding from R.id.shoppingDetailsWebView and set
     * back to null by its unbind.
     */
    @BindView(R.id.shoppingDetailsWebView)
    WebView webView;

    /**
     * Lottery record id from the launch intent, or -1 when the three-argument getClassIntent was
     * used; any other value adds isPush=true to the product URL and enables deleteBlessingBag.
     */
    private int lotteryId;
    /**
     * Origin code from the intent, -1 if absent, passed unchanged as the isFrom string in every
     * loginMall payload.
     */
    private int isFrom;

    /**
     * Launch for a lottery prize; a lotteryId other than -1 makes initView append &isPush=true and
     * lets the page delete the prize.
     */
    public static void getClassIntent(Context mContext, String orderId, int lotteryId, int isFrom) {
        Intent intent = new Intent(mContext, ShoppingDetailsActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("lotteryId", lotteryId);
        intent.putExtra("isFrom", isFrom);
        mContext.startActivity(intent);
    }

    /**
     * Overload without a lottery id, so initView reads lotteryId as -1.
     */
    public static void getClassIntent(Context mContext, String orderId, int isFrom) {
        Intent intent = new Intent(mContext, ShoppingDetailsActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("isFrom", isFrom);
        mContext.startActivity(intent);
    }
    
    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_details;
    }

    @Override
    protected IPresenter initPresenter() {
        // Returns no presenter; the work here happens in initView, the WebView callbacks and
        // onActivityResult.
        return null;
    }

    @Override
    protected void initData() {

    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void initView() {
        // The dialog stays up until onPageFinished dismisses it.
        LoadingDialog.getInstance().show(this, "正在加载中...");

        Intent intent = getIntent();
        String orderId = intent.getStringExtra("id");
        // -1 is the no-lottery marker that the URL choice and deleteBlessingBag test for.
        lotteryId = intent.getIntExtra("lotteryId", -1);
        isFrom = intent.getIntExtra("isFrom", -1);

        WebSettings settings = webView.getSettings();
        // JavaScript must be on for loginMall, getPicture and the details bridge.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setTextZoom(100);
        // Each load bypasses the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // setMixedContentMode exists only from API 21, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            // Returns true on every path, so the WebView does not follow a link by itself: pay
            // links and non-mall links go to other apps through ACTION_VIEW, and mall links are
            // reloaded here with a Referer header.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        // If no installed app handles the link, the exception is swallowed and the
                        // current page stays.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device handles this link.
                    }
                } else if (!isMallPage(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Mall page: loaded in this WebView with the Referer header added.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "http://shop.example");
                    Tracker.loadUrl(view, url, extraHeaders);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            // Load errors get no handling here.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismissed for every finished page, including non-mall ones.
                LoadingDialog.getInstance().dismiss();
                SortedMap<String, Object> map = new TreeMap<>();
                // Only pages whose host passes isMallPage receive the login payload.
                if (webView != null && isMallPage(url)) {
                    String getToken = PSUserManager.getToken(ShoppingDetailsActivity.this);
                    map.put("StatusBar", "" + Constant.getStatusBarHeight(ShoppingDetailsActivity.this));
                    // A null or empty token is sent as an empty string, so the payload has a token
                    // key either way.
                    if (getToken != null && getToken.length() > 0) {
                        map.put("token", getToken);
                    } else {
                        map.put("token", "");
                    }
                    map.put("userId", RXSPTool.getString(mContext, "UserOnly"));
                    map.put("isFrom", String.valueOf(isFrom));
                    map.put("type", "android");
                    // The TreeMap iterates its keys as StatusBar, isFrom, token, type, userId
                    // (upper case sorts first), and the map's JSON becomes the single argument of
                    // loginMall.
                    String s = "javascript:loginMall(" + GsonUtils.toJson(map) + ")";
                    // evaluateJavascript exists from API 19; older versions run the same
                    // javascript: URL through Tracker.loadUrl.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(s, null);
                    } else {
                        Tracker.loadUrl(webView, s);
                    }
                }
            }
        });
        // Without an order id the URL stays empty and that empty string is what gets loaded.
        String url = "";
        if (orderId != null && orderId.length() > 0) {
            if (lotteryId != -1) {
                url = "https://h5.shop.example/#/goods_detail?id=" + orderId + "&isPush=true";
            } else {
                url = "https://h5.shop.example/#/goods_detail?id=" + orderId;
            }
        }
        Tracker.loadUrl(webView, url);
        // Page script reaches the bridge methods as details.<name>().
        webView.addJavascriptInterface(new ShoppingDetailsInJavaScript(), "details");
    }

    /**
     * Handles two results: picked images, which are compressed, turned into data URLs and passed
     * to getPicture, and a login, whose token is pushed to the mall page through loginMall.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == ZQPhotoSelectActivity.REQUEST_CODE_SELECT_IMAGE && null != data) {
            ArrayList<String> selectList = data.getStringArrayListExtra("selectList");
            ArrayList<String> base64List = new ArrayList<>();
            // A one-element array, because the anonymous listener can capture only effectively
            // final locals yet must count failures.
            final int[] failed = {0};
            // Luban reports each file to the listener through onSuccess or onError; ignoreBy(100)
            // leaves files under 100 KB uncompressed, and output goes to BitmapUtils.getDCIM().
            Luban.with(ShoppingDetailsActivity.this)
                    .load(selectList)
                    .ignoreBy(100)
                    .setTargetDir(BitmapUtils.getDCIM())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and names ending in .gif, in any case, fail the
                            // predicate and are left uncompressed.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            String filePath = file.getPath();
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            // A file that cannot be decoded counts as a failure, so the completion
                            // check can still reach the total.
                            if (bitmap == null) {
                                failed[0]++;
                            } else {
                                String base64 = BitmapUtils.bitmapToBase64(bitmap);
                                // The data URL prefix lets the page use each string directly as an
                                // image source.
                                base64 = new StringBuffer().append("data:image/jpeg;base64,").append(base64).toString();
                                base64List.add(base64);
                            }
                            // Sends once, when every selected path is accounted for; for example,
                            // 3 picks with 2 decoded and 1 error give 2 + 1 = 3, so getPicture
                            // receives the 2 images.
                            if (base64List.size() + failed[0] == selectList.size()) {
                                transmitH5(base64List);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors count toward the same total, so one failed image does not
                            // hold back the rest; if all fail, an empty list is sent.
                            failed[0]++;
                            if (base64List.size() + failed[0] == selectList.size()) {
                                transmitH5(base64List);
                            }
                        }
                    }).launch();
        }

        // Runs only while the WebView is still on a mall host; the token comes from the login
        // result rather than PSUserManager, and the other fields match onPageFinished.
        if (resultCode == Activity.RESULT_OK && requestCode == ZQLoginActivity.LOGIN_RETURN_SHOPPING && null != data && isMallPage(webView.getUrl())) {
            SortedMap<String, Object> map = new TreeMap<>();
            String getToken = data.getStringExtra("token");
            map.put("StatusBar", "" + Constant.getStatusBarHeight(ShoppingDetailsActivity.this));
            if(getToken != null && getToken.length() > 0) {
                map.put("token", getToken);
            } else {
                map.put("token", "");
            }
            map.put("userId", RXSPTool.getString(mContext, "UserOnly"));
            map.put("isFrom", String.valueOf(isFrom));
            map.put("type", "android");
            String s = "javascript:loginMall(" + GsonUtils.toJson(map) + ")";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(s, null);
            } else {
                Tracker.loadUrl(webView, s);
            }
        }
    }

    private static boolean isMallPage(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals("shop.example") || host.endsWith(".shop.example");
    }

    public void transmitH5(ArrayList<String> base64List) {
        // Calls getPicture in the page with the list as a JSON array of data URLs.
        String s = "javascript:getPicture(" + GsonUtils.toJson(base64List) + ")";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(s, null);
        } else {
            Tracker.loadUrl(webView, s);
        }
    }

    final class ShoppingDetailsInJavaScript {
        @JavascriptInterface
        public void eventEscalation(String eventId, String eventParams) {
            // With params, the JSON object's entries are laid over the default parameters,
            // replacing any default with the same key, and each value is read with getAsString.
            // The merged bundle is copied into a sorted map for ParameterEvent. Without params,
            // only the event id is reported.
            if (eventParams != null) {
                Bundle bundle = HuoShanEvent.getDefaultParams(ShoppingDetailsActivity.this);
                Gson gson = new Gson();
                JsonObject json = gson.fromJson(eventParams, JsonObject.class);
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue().getAsString());
                }
                Set<String> keySet = bundle.keySet();
                SortedMap<String, Object> map = new TreeMap<>();
                for (String key : keySet) {
                    map.put(key, bundle.get(key));
                }
                ParameterEvent.getEventParameter(eventId, map);
            } else {
                ParameterEvent.getEventParameter(eventId);
            }
        }

        @JavascriptInterface
        public void savePhoto(String base64) {
            // Decodes the page's base64 string and hands the bitmap to DownLoadSaveImg.
            Bitmap bitmap = BitmapUtils.stringToBitmap(base64);
            DownLoadSaveImg.webH5DownImg(ShoppingDetailsActivity.this, bitmap);
        }

        @JavascriptInterface
        public void pageClose() {
            // Lets the page close this screen.
            finish();
        }

        @JavascriptInterface
        public void goSelectPicture() {
            // Differs from goSelectPictureOne only by passing 9 instead of 1; onActivityResult
            // reads selectList from a REQUEST_CODE_SELECT_IMAGE result.
            ZQPhotoSelectActivity.getClassIntent(ShoppingDetailsActivity.this, 9, true, true);
        }

        @JavascriptInterface
        public void goSelectPictureOne() {
            ZQPhotoSelectActivity.getClassIntent(ShoppingDetailsActivity.this, 1, true, true);
        }

        @JavascriptInterface
        public void goLogin() {
            UIUtils.showToast(getString(R.string.purchase_after_logging_in));
            // onActivityResult handles a LOGIN_RETURN_SHOPPING result by sending loginMall again
            // with the returned token.
            ZQLoginActivity.getClassIntent(ShoppingDetailsActivity.this, true);
        }

        @JavascriptInterface
        public void deleteBlessingBag() {
            // Only screens started with a lottery id ask LotteryManager to delete that prize;
            // otherwise the call does nothing.
            if (lotteryId != -1) {
                LotteryManager.getInstance().deleteWinPrizeToServer(ShoppingDetailsActivity.this, lotteryId);
            }
        }
    }

}
