// Stand-in for GroMore mediation SDK (not served by any registry here): the request settings of a banner ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    private int bannerSize;
    private int width;
    private int height;
    private boolean muted;

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setBannerSize(int bannerSize) {
            slot.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
