// Stand-in for ByteDance AppLog (not served by any registry here): analytics calls are accepted and nothing is kept or sent.
package com.bytedance.applog;

import android.os.Bundle;

public class AppLog {
    public static void onEventV3(String event, Bundle params) {
    }

    public static void setUserUniqueID(String id) {
    }
}
