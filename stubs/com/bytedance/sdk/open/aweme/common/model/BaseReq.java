// Stand-in for the Douyin open SDK (not served by any registry here): a request to or from Douyin.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    public abstract int getType();
}
