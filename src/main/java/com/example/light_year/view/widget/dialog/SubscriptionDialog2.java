/*
 * Shows a centered retention popup that, once created, reports a show event, fills three review
 * image/text pairs picked by the type passed in and starts a scrolling name ticker. The two
 * buttons each report a click result through resultEvent. The stay button tells the optional
 * listener and closes the popup. The leave button uses the stored subscription end time to decide
 * whether to post "showSubscriptionDialog2" on the EventBus, then closes the popup and finishes
 * the host activity.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.example.light_year.constans.HuoShanEvent;
import com.example.light_year.utils.RXSPTool;
import com.example.light_year.view.widget.ScrollTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionDialog2 extends CenterPopupView {

    private Activity activity;
    private ScrollTextView scrollTv;
    private TextView wantToTv, leaveTv;
    private ImageView commentImg1, commentImg2, commentImg3, imgClose;
    private TextView commentTv1, commentTv2, commentTv3;

    /**
     * Picks the review set in setTextOrImg: 13, 29 and 30 each have their own set, and any other
     * value falls through to the default set.
     */
    private int type;

    public SubscriptionDialog2(Activity activity, int type) {
        super(activity);
        this.activity = activity;
        this.type = type;

    }

    /**
     * Null when the two-argument constructor is used; only the stay button calls it, so the leave
     * path never notifies it.
     */
    public DialogListener dialogListener;

    public SubscriptionDialog2(Activity activity, int type, DialogListener dialogListener) {
        super(activity);
        this.activity = activity;
        this.type = type;
        this.dialogListener = dialogListener;

    }

    public interface DialogListener {
        void onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_subscription2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Views must be bound here before setTextOrImg and the click listeners below touch them.
        scrollTv = findViewById(R.id.scrollTv);
        wantToTv = findViewById(R.id.wantToTv);
        leaveTv = findViewById(R.id.leaveTv);
        commentImg1 = findViewById(R.id.commentImg1);
        commentTv1 = findViewById(R.id.commentTv1);
        commentImg2 = findViewById(R.id.commentImg2);
        commentTv2 = findViewById(R.id.commentTv2);
        commentImg3 = findViewById(R.id.commentImg3);
        commentTv3 = findViewById(R.id.commentTv3);


        //挽留样式弹框展示 type=1
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        params.putString("type", "1");
        HuoShanEvent.sendEvent("hold_popup_show", params);

        setTextOrImg();

        //启动给滚动条赋数据，同时启动滚动
        scrollTv.setList(activity, Constant.ridingLanternNameList, 3);
        scrollTv.startScroll();

        wantToTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
            // Result 0 marks staying; the leave button reports 1.
            resultEvent(0);
            dismiss();
        });
        leaveTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            resultEvent(1);

            //订阅结束时间
            long subscriptionEndTime = RXSPTool.getLong(activity, "subscriptionEndTime");
            // The pattern drops the year and milliseconds, so after parsing both times share the
            // same default year and only month, day and time are compared. For example, an end of
            // 03-05 10:00:00 against a current time of 03-04 09:00:00 gives a diff of 25 hours,
            // which is positive.
            SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss");
            String newEndTime = df.format(new Date(subscriptionEndTime));
            String newCurrentTime = df.format(new Date(System.currentTimeMillis()));
            long diff = 0;
            // When the stored end time is -1, the event is posted unconditionally. Otherwise it is
            // posted only when the end lies ahead and Constant.isShowSubscriptionDialog1 is false.
            // If parsing fails, diff stays 0 and nothing is posted.
            if (subscriptionEndTime != -1) {
                try {
                    diff = df.parse(newEndTime).getTime() - df.parse(newCurrentTime).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (diff > 0 && !Constant.isShowSubscriptionDialog1) {
                    EventBus.getDefault().post("showSubscriptionDialog2");
                }
            } else {
                EventBus.getDefault().post("showSubscriptionDialog2");
            }
            // The popup is dismissed first, so its dismiss override runs before the activity that
            // owns it finishes.
            this.dismiss();
            activity.finish();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // XPopup.setShadowBgColor is a static setting, so this runs on every dismiss to set the
        // shadow color that later popups use.
        XPopup.setShadowBgColor(Color.parseColor("#55000000"));
    }

    //上报操作结果
    public void resultEvent(int result) {

        // Sends hold_popup_click with the same type "1" as the show event, plus the result as a
        // string, so show and click events can be matched.
        Bundle params = HuoShanEvent.getDefaultParams(activity);
        params.putString("type", "1");
        params.putString("result", String.valueOf(result));

        HuoShanEvent.sendEvent("hold_popup_click", params);

    }

    //内容动态修改
    private void setTextOrImg() {
        // Changes only the three image/text pairs; the ticker and the buttons are the same for
        // every type.
        if (type == 13) {
            commentImg1.setImageResource(R.mipmap.dialog2_comment_icon1);
            commentTv1.setText("奶奶留下的都是发黄的照片,这个软件让照片变的清晰。");

            commentImg2.setImageResource(R.mipmap.dialog2_comment_icon2);
            commentTv2.setText("一口气拿出家里所有旧照片处理一遍,效果真的高清自然。");

            commentImg3.setImageResource(R.mipmap.dialog2_comment_icon3);
            commentTv3.setText("老照片是唯一一个能够还原记忆的物件了。");

        } else if (type == 29) {

            commentImg1.setImageResource(R.mipmap.dialog2_comment_icon5);
            commentTv1.setText("看了自己年轻时候的样子,仿佛回到了过去,充满了回忆。");

            commentImg2.setImageResource(R.mipmap.dialog2_comment_icon1);
            commentTv2.setText("帮长辈看看年轻时候的样子,他们惊喜的样子我也很开心！");

            commentImg3.setImageResource(R.mipmap.dialog2_comment_icon6);
            commentTv3.setText("看看家里宝宝长大的样子，像爸爸还是像妈妈。");
        } else if (type == 30) {

            commentImg1.setImageResource(R.mipmap.dialog2_comment_icon6);
            commentTv1.setText("平凡的生活中，好看的头像可以让我的生活多点色彩。");

            commentImg2.setImageResource(R.mipmap.dialog2_comment_icon1);
            commentTv2.setText("卡通头像技术很厉害，一键生成，最重要的是不会和别人一样！！");

            commentImg3.setImageResource(R.mipmap.dialog2_comment_icon4);
            commentTv3.setText("自己的照片也可以变成迪士尼的人物，yyds！");
        } else {

            commentImg1.setImageResource(R.mipmap.dialog2_comment_icon7);
            commentTv1.setText("爷爷走了一年多了，看到这个软件，没想到能让照片动起来。");

            commentImg2.setImageResource(R.mipmap.dialog2_comment_icon8);
            commentTv2.setText("静止的老照片动起来了，把之前的回忆重现在眼前。");

            commentImg3.setImageResource(R.mipmap.dialog2_comment_icon9);
            commentTv3.setText("找了一张年轻时候的照片，照片会变咧嘴笑,发朋友圈晒一下！");

        }
    }
}
