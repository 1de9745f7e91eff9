// Stand-in for GroMore mediation SDK (not served by any registry here): the Pangle app and slot ids of a splash request.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
