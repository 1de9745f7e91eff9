/*
 * Full-screen guide dialog for manual repair whose content and actions depend on isFrom. With
 * isFrom 1 it shows one image and reports close and confirm as result 0 and result 1 of a
 * photo_manual_guide event; confirm then opens the manual repair web page. With any other value it
 * shows a different image, and close only dismisses. In that case confirm reports an
 * H5_Manual_consult event and asks the WeChat open SDK to open a customer-service chat.
 */
package com.example.light_year.view.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.view.activity.ZQAiRepairWebActivity;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ManualRepairDialog extends FullScreenPopupView implements View.OnClickListener {

    public int isFrom;
    private ImageView ivImage;
    public Context context;

    public ManualRepairDialog(Context ctx, int isFrom) {
        super(ctx);
        this.context = ctx;
        this.isFrom = isFrom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivImage = (ImageView) findViewById(R.id.ivImage);
        ivImage.setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        // Each side of the image gets a margin of 15% of the screen width, truncated to int. On a
        // screen 1080 px wide, each margin is 162 px, which leaves at most 70% of the width for
        // the image.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ivImage.getLayoutParams();
        params.leftMargin = (int) (Constant.SCREEN_WIDTH * 0.15F);
        params.rightMargin = (int) (Constant.SCREEN_WIDTH * 0.15F);
        ivImage.setLayoutParams(params);
        if (isFrom == 1) {
            Glide.with(context).load(R.mipmap.dialog_manual_repair).into(ivImage);
        } else {
            Glide.with(context).load(R.mipmap.dialog_manual_repair_wechat).into(ivImage);
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId()==R.id.ivClose) {
            if (isFrom == 1) {
                Bundle bundle = HuoShanEvent.getDefaultParams(context);
                bundle.putString("result", "0");
                HuoShanEvent.sendEvent("photo_manual_guide", bundle);
            }
            dismiss();
        } else if ((v.getId()==R.id.ivImage) || (v.getId()==R.id.btnConfirm)) {
            if (isFrom == 1) {
                Bundle bundle = HuoShanEvent.getDefaultParams(context);
                bundle.putString("result", "1");
                HuoShanEvent.sendEvent("photo_manual_guide", bundle);
                // Confirm does not dismiss the dialog here; in onClick, only the close button
                // calls dismiss.
                ZQAiRepairWebActivity.getClassIntent(getContext(), "http://repair.example/lightyear2.5/#/dama", "人工精修", 4);
            } else {
                Bundle bundle = HuoShanEvent.getDefaultParams(context);
                bundle.putString("page", "1");
                HuoShanEvent.sendEvent("H5_Manual_consult", bundle);
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                // The chat request is sent only if the installed WeChat reports a supported API
                // level of at least the value checked here. Otherwise the tap only sends the
                // analytics event.
                if (api.getWXAppSupportAPI() >= 671090490) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    //客服的企业ID企业详情中可查询
                    req.corpId = "YOUR_CORP_ID";
                    //客服的URL在我的客服获取
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    api.sendReq(req);
                }
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_manual_repair;
    }

}
