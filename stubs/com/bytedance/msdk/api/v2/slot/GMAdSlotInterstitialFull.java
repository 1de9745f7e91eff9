// Stand-in for GroMore mediation SDK (not served by any registry here): the request settings of an interstitial (full-screen) ad, for the app's interstitial manager.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {
    private int width;
    private int height;

    public static class Builder {
        private final GMAdSlotInterstitialFull slot = new GMAdSlotInterstitialFull();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return slot;
        }
    }
}
