/*
 * Adapter that lets SVGAParser report playback for a given SubscriptionDialog; onPlay has an empty
 * body, so the received file list has no effect.
 */
package com.example.light_year.view.widget.dialog;

import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.util.List;

class SubscriptionDialogPlayCallback implements SVGAParser.PlayCallback {
    private final SubscriptionDialog dialog;

    SubscriptionDialogPlayCallback(SubscriptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPlay(List<? extends File> list) {

    }
}
