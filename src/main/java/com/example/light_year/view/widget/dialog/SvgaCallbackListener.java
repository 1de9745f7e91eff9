/*
 * SVGA animation callback that logs under the SubscriptionDialog tag when playback pauses or
 * finishes; repeat and per-frame step events have empty bodies.
 */
package com.example.light_year.view.widget.dialog;

import android.util.Log;

import com.opensource.svgaplayer.SVGACallback;

class SvgaCallbackListener implements SVGACallback {

    @Override
    public void onPause() {
        Log.d("SubscriptionDialog", "onPause: 暂停");
    }

    @Override
    public void onFinished() {
        Log.d("SubscriptionDialog", "onPause: 完成");
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int i, double v) {

    }
}
