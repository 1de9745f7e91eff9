// Stand-in for GroMore mediation SDK (not served by any registry here): one preload request (slot and unit ids).
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.List;

public class GMPreloadRequestInfo {
    private final GMAdSlotRewardVideo adSlot;
    private final List<String> adUnitIds;

    public GMPreloadRequestInfo(GMAdSlotRewardVideo adSlot, List<String> adUnitIds) {
        this.adSlot = adSlot;
        this.adUnitIds = adUnitIds;
    }
}
