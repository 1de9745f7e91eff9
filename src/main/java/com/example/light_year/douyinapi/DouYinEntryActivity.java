/*
 * Receives the result that the DouYin open SDK returns to the app. onCreate builds the API object
 * and passes the launching intent to handleIntent, with this activity as the handler for onReq,
 * onResp and onErrorIntent. onResp reports a share event for one error code and then closes the
 * activity. Touch events go to Tracker before normal dispatch.
 */
package com.example.light_year.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.example.light_year.constans.HuoShanEvent;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    private static final String TAG = "DouYinEntryActivity";

    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created per activity instance, and the handleIntent call on the next line depends on it.
        douYinOpenApi = DouYinOpenApiFactory.create(this);

        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Type 4 is a share response; report a share event for error code 20015
        if (baseResp.getType() == 4){
            // The cast relies on the type check above. A type 4 response of another class would
            // throw ClassCastException.
            Share.Response resp = (Share.Response) baseResp;
            if (resp.errorCode == 20015){
                // The event starts from the default parameters and adds type "1" before it is sent
                // as share_success.
                Bundle bundle = HuoShanEvent.getDefaultParams(this);
                bundle.putString("type","1");
                HuoShanEvent.sendEvent("share_success",bundle);
            }
        }
        // Called for every response, whatever its type or code, so the activity does not stay open
        // after onResp.
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        // Unlike onResp, this path shows a message but does not call finish.
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracker sees the event before the view hierarchy, and the superclass result is returned
        // unchanged.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
