// Stand-in for JPush (not served by any registry here): there is no push service, so no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /**
     * "" : the device never registers with a push service here.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
