// Stand-in for the Douyin open SDK (not served by any registry here): what a share carries.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public ImageObject mMediaObject;
}
