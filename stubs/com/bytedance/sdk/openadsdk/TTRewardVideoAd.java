// Stand-in for Pangle ads SDK (not served by any registry here): a loaded reward video (the stand-in never loads one).
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
}
