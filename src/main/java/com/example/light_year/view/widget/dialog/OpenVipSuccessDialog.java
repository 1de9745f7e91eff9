/*
 * Shows a popup after a VIP purchase. Both of its buttons dismiss it and then call nextProcess.
 * nextProcess acts only when the host is a SubscriptionActivity or ZQPictureProcessActivity: it
 * finishes that activity, first setting RESULT_OK when the identification given at construction is
 * "1028".
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.view.activity.SubscriptionActivity;
import com.example.light_year.view.home.activity.ZQPictureProcessActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class OpenVipSuccessDialog extends CenterPopupView implements View.OnClickListener {

    private Activity context ;
    private String identification;

    public OpenVipSuccessDialog(Activity activity){
        super(activity);
        context = activity ;
    }

    public OpenVipSuccessDialog(Activity activity,String identification){
        super(activity);
        context = activity ;
        this.identification = identification;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvKnow).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_open_vip_success;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if(v.getId() == R.id.tvKnow){
            dismiss();
        }else if(v.getId() == R.id.ivClose){
            dismiss();
        }
        // Runs after every click routed to this listener, after the matching dismiss.
        nextProcess();
    }

    public void nextProcess(){
        if(context instanceof SubscriptionActivity || context instanceof ZQPictureProcessActivity){
            // The one-argument constructor leaves identification null, so that path finishes the
            // activity without setting a result.
            if(identification != null && identification.equals("1028")){
                Intent intent=new Intent();
                context.setResult(Activity.RESULT_OK,intent);
            }
            context.finish();
        }
    }
}
