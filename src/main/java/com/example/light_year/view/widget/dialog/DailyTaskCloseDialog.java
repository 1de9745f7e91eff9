/*
 * Centre popup that points at an anchor view passed in by the caller, using a tip and an arrow,
 * and closes from its confirm button. onCreate stretches the root layout to
 * Constant.SCREEN_HEIGHT. After the first layout pass, it moves the tip to the anchor's position
 * and gives the arrow the same translation.
 */
package com.example.light_year.view.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;
import com.example.light_year.constans.Constant;
import com.lxj.xpopup.core.CenterPopupView;

public class DailyTaskCloseDialog extends CenterPopupView implements View.OnClickListener {

    private final Activity activity;
    private final View view;

    public DailyTaskCloseDialog(Activity activity, View view) {
        super(activity);
        this.activity = activity;
        this.view = view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.taskKnow).setOnClickListener(this);

        ImageView taskArrow = findViewById(R.id.taskArrow);
        RelativeLayout taskTipsLayout = findViewById(R.id.taskTipsLayout);
        //最大布局
        RelativeLayout layout1 = findViewById(R.id.maxLayout);
        ViewGroup.LayoutParams layoutParams = layout1.getLayoutParams();
        //设置高度
        layoutParams.height = Constant.SCREEN_HEIGHT;
        layout1.setLayoutParams(layoutParams);

        // Posted so that the tip has been measured first; before layout, getWidth and getHeight
        // return 0.
        taskTipsLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = taskTipsLayout.getWidth();
                int height = taskTipsLayout.getHeight();

                // The anchor's X and Y are relative to its own parent and are used unchanged as
                // this tip's coordinates.
                float x = view.getX();
                float y = view.getY();

                int offset = width / 5;

                taskTipsLayout.setX(x);
                // The tip sits one fifth of its own height below the anchor's top. For example, an
                // anchor at y 400 and a tip 200 tall put the tip at 440.
                taskTipsLayout.setY(y + height / 5);

                RelativeLayout.LayoutParams taskArrowParams = (RelativeLayout.LayoutParams) taskArrow.getLayoutParams();
                // RelativeLayout rules use the tip's layout bounds, not the X/Y translation set
                // above, so the arrow is given the same translation. The margin of 50 is in pixels.
                taskArrowParams.addRule(RelativeLayout.LEFT_OF, R.id.taskTipsLayout);
                taskArrowParams.rightMargin = 50;
                taskArrow.setLayoutParams(taskArrowParams);
                taskArrow.setTranslationX(taskTipsLayout.getTranslationX());
                taskArrow.setTranslationY(taskTipsLayout.getTranslationY());
            }
        });
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        if (view.getId() == R.id.taskKnow) {
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_daily_task_close;
    }
}
