package com.example.light_year.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.AppChannel;
import com.example.light_year.manager.PSUserManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * Device facts that go into requests and events, and the double-tap guard.
 */
public class DeviceIdUtil {
    // 两次点击间隔不能少于 500ms
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * The device fields of a request, read fresh on every call (timestamp is the current time in
     * milliseconds). IMEI and MAC cannot be read by apps and are sent empty; a value that is not
     * available is "" rather than null.
     */
    public static HashMap<String, String> getDeviceInfo() {
        Context context = MyApp.getContext();
        HashMap<String, String> map = new HashMap<>();
        map.put("bundleId", context.getPackageName());
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("appVersion", SystemUtils.getVersionName(context));
        map.put("appChannel", AppChannel.getAppChannel(context));
        map.put("androidId", getDeviceId(context));
        map.put("OAID", PSUserManager.oaid == null ? "" : PSUserManager.oaid);
        map.put("imei", "");
        map.put("MAC", "");
        map.put("UA", System.getProperty("http.agent", ""));
        map.put("deviceBrand", Build.BRAND);
        map.put("modle", Build.MODEL);
        map.put("phoneSystem", Build.VERSION.RELEASE);
        map.put("phoneLanguage", Locale.getDefault().getLanguage());
        map.put("countryCode", Locale.getDefault().getCountry());
        return map;
    }

    /** True when this tap follows the previous accepted one too quickly; such taps are dropped. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** The device's IPv4 address, or null when there is no network. */
    public static String getIPAddress() {
        return getIPAddress(MyApp.getContext());
    }

    static String getIPAddress(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        // 优先取非回环地址
        String loopback = null;
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        if (!address.isLoopbackAddress()) {
                            return address.getHostAddress();
                        }
                        loopback = address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Loger.e("DeviceIdUtil", e.getMessage());
        }
        return loopback;
    }

    /** "WIFI", "2G", "3G", "4G", "5G", or "" when offline or unknown. */
    public static String getAPNType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "";
        }
    }

    /** When the app was first installed, in epoch milliseconds (0 if unknown). */
    public static long getFirstInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The device's Settings.Secure.ANDROID_ID, "" if there is none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
