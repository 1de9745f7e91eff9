// Stand-in for Pangle ads SDK (not served by any registry here): the ad manager (the app calls nothing on it).
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
}
