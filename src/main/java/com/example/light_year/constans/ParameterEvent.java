/*
 * Thin static wrappers over MobclickAgent that use the application context, so callers need no
 * Context. The map overload sends parameters along with the event name.
 */
package com.example.light_year.constans;

import com.example.light_year.apps.MyApp;
import com.umeng.analytics.MobclickAgent;

import java.util.SortedMap;

/**
 * Hands analytics events to Umeng, with or without parameters.
 */
public class ParameterEvent {

    public static void getEventParameter(String eventName) {
        MobclickAgent.onEvent(MyApp.getContext(), eventName);
    }

    public static void getEventParameter(String eventName, SortedMap<String, Object> params) {
        MobclickAgent.onEventObject(MyApp.getContext(), eventName, params);
    }
}
