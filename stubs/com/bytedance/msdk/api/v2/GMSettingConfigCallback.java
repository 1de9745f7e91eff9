// Stand-in for GroMore mediation SDK (not served by any registry here): called once the mediation configuration is loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
