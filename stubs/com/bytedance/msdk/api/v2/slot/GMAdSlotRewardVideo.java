// Stand-in for GroMore mediation SDK (not served by any registry here): the request settings of a reward video.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    private boolean muted;
    private float volume;
    private String userID;
    private int orientation;

    public static class Builder {
        private final GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo();

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return slot;
        }
    }
}
