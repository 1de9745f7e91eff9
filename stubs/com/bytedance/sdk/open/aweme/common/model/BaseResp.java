// Stand-in for the Douyin open SDK (not served by any registry here): a response from Douyin; errorCode 0 is success.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
