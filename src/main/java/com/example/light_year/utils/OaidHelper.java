package com.example.light_year.utils;

import android.content.Context;

/**
 * Hands the device's advertising id (OAID) to a listener. No OAID (MSA) SDK is part of the app,
 * so, as StartPageActivity does on API 21-28, the device's Android ID stands in for it; it is
 * handed over at once.
 */
public class OaidHelper {

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    private final AppIdsUpdater listener;

    public OaidHelper(AppIdsUpdater listener) {
        this.listener = listener;
    }

    public void getDeviceIds(Context context) {
        if (listener != null) {
            listener.onIdsValid(DeviceIdUtil.getDeviceId(context));
        }
    }
}
