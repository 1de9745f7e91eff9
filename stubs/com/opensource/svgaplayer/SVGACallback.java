// Stand-in for SVGAPlayer (not served by any registry here): playback events of an SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    /**
     * At the end of each pass of an animation that loops.
     */
    void onRepeat();

    void onStep(int frame, double percentage);
}
