// Stand-in for GroMore mediation SDK (not served by any registry here): the request settings of native (feed) ads, for the app's feed-ad manager.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    private int adCount;
    private int adStyleType;
    private int width;
    private int height;

    public static class Builder {
        private final GMAdSlotNative slot = new GMAdSlotNative();

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setAdStyleType(int adStyleType) {
            slot.adStyleType = adStyleType;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public GMAdSlotNative build() {
            return slot;
        }
    }
}
