/*
 * Builds and shows a full-screen PopupWindow that points the user to the invitation page, and
 * reports analytics events whose names depend on the type argument. The single static method
 * inflates the layout, configures the window, shows it centered on parent, and then wires two
 * buttons. One button closes the window. The other opens the invitation page, or the login page
 * when the user is not logged in, and then closes the window.
 */
package com.example.light_year.view.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.ParameterEvent;
import com.example.light_year.manager.PSUserManager;
import com.example.light_year.utils.UIUtils;
import com.example.light_year.view.activity.InvitationActivity;
import com.example.light_year.view.login.ZQLoginActivity;

public class InvitationDialog {
    public static void showInvitationDialog(Context context, View parent, int type) {
        // type 1 selects the Tips1 event name; any other value, including 0 or a negative number,
        // falls through to Tips2. The same split is applied again when the button is tapped.
        if (type == 1) {
            ParameterEvent.getEventParameter("Recommend_Activites_Tips1");
        } else {
            ParameterEvent.getEventParameter("Recommend_Activites_Tips2");
        }
        //获取弹框布局的视图
        View popupWindowView = LayoutInflater.from(context).inflate(R.layout.history_invitation_dialog, null, false);
        //创建全屏的PopupWindow实例
        PopupWindow popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置动画效果
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        //点击其他地方消失
        popupWindow.setOutsideTouchable(true);
        // With clipping off, the window may extend past the screen edges, and focusable gives it
        // input focus ahead of the activity.
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);

        /**
         * 设置pop出来之后的位置，相对于父view的位置
         * 有以下几种：
         Gravity.NO_GRAVITY //默认不设置，默认效果也不确定
         Gravity.CENTER  //窗口布局居中
         Gravity.TOP   //窗口顶部，处于y轴顶部,x轴居中
         Gravity.BOTTOM  //窗口底部，处于y轴底部，x轴居中
         Gravity.LEFT   //窗口左边，处于x轴左边，y轴居中
         Gravity.RIGHT  //窗口右边，处于x轴右边，y轴居中
         Gravity.CENTER_VERTICAL //y轴居中
         Gravity.CENTER_HORIZONTAL //x轴居中
         Gravity.FILL_VERTICAL //防止y轴上的伸引力
         Gravity.FILL_HORIZONTAL //防止x轴上的伸引力
         */
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(null);
        //关闭弹框
        popupWindowView.findViewById(R.id.dialogClose).setOnClickListener(v -> {
            Tracker.onClick(v);
            popupWindow.dismiss();
        });
        //跳转到邀请页面，未登录时先去登录
        popupWindowView.findViewById(R.id.dialogBtn).setOnClickListener(v -> {
            Tracker.onClick(v);
            if (PSUserManager.isLogin(context)) {
                InvitationActivity.getIntentClass(context);
            } else {
                UIUtils.showToast(context.getString(R.string.login_prompt));
                ZQLoginActivity.getClassIntent(context);
            }
            if (type == 1) {
                ParameterEvent.getEventParameter("Recommend_Activites1");
            } else {
                ParameterEvent.getEventParameter("Recommend_Activites2");
            }
            popupWindow.dismiss();
        });

    }
}
