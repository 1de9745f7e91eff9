// Stand-in for Pangle ads SDK (not served by any registry here): the app's answers to the SDK's privacy questions.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }
}
