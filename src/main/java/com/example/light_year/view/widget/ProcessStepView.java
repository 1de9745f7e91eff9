/*
 * Shows a four-step progress track: four large circles, three small circles joining each pair, and
 * one label per step. setStep colors every circle and label up to the current step. Except on the
 * last step, it then starts a Timer that lights the three small circles after that step one at a
 * time, so the track appears to move toward the next step. stop cancels the timer, and setTextType
 * chooses the texts of the second and third labels.
 */
package com.example.light_year.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.example.light_year.R;

import java.util.Timer;
import java.util.TimerTask;

public class ProcessStepView extends FrameLayout {
    private static final String TAG = "ProcessStepView";
    private Context context;
    private View circle1;
    private View circle1_1;
    private View circle1_2;
    private View circle1_3;
    private View circle2;
    private View circle2_1;
    private View circle2_2;
    private View circle2_3;
    private View circle3;
    private View circle3_1;
    private View circle3_2;
    private View circle3_3;
    private View circle4;
    private TextView[] allTextView;
    /**
     * Circles in track order: each large circle is followed by the three small ones that lead to
     * the next. The large circle of step s is at index 4s, and its small circles are at 4s+1 to
     * 4s+3.
     */
    private View[] allCircle;
    private int step;
    /**
     * Timer tick count since the last setStep. It is read and increased only on the main thread.
     */
    private int progress;
    private Timer timer;
    private TimerTask timerTask;
    private TextView tvStep1;
    private TextView tvStep2;
    private TextView tvStep3;
    private TextView tvStep4;

    public ProcessStepView(Context context) {
        this(context, null);
    }

    public ProcessStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_process_step, this, true);

        circle1 = findViewById(R.id.circle1);
        circle2 = findViewById(R.id.circle2);
        circle3 = findViewById(R.id.circle3);
        circle4 = findViewById(R.id.circle4);
        circle1_1 = findViewById(R.id.circle1_1);
        circle1_2 = findViewById(R.id.circle1_2);
        circle1_3 = findViewById(R.id.circle1_3);
        circle2_1 = findViewById(R.id.circle2_1);
        circle2_2 = findViewById(R.id.circle2_2);
        circle2_3 = findViewById(R.id.circle2_3);
        circle3_1 = findViewById(R.id.circle3_1);
        circle3_2 = findViewById(R.id.circle3_2);
        circle3_3 = findViewById(R.id.circle3_3);

        tvStep1 = findViewById(R.id.tvStep1);
        tvStep2 = findViewById(R.id.tvStep2);
        tvStep3 = findViewById(R.id.tvStep3);
        tvStep4 = findViewById(R.id.tvStep4);

        allCircle = new View[]{
                circle1, circle1_1, circle1_2, circle1_3,
                circle2, circle2_1, circle2_2, circle2_3,
                circle3, circle3_1, circle3_2, circle3_3,
                circle4};
        allTextView = new TextView[]{
                tvStep1, tvStep2, tvStep3, tvStep4
        };
    }

    public void setStep(int step) {
        // Steps count from 0, so 3 is the last and larger values are ignored. step must not be
        // negative, since execute indexes allCircle from step*4+1.
        if (step > 3) {
            return;
        }
        this.step = step;
        progress = 0;
        if (timer != null) {
            // Stops the previous step's animation before recoloring.
            timer.cancel();
        }
        initStep(step);
        // The last step has no small circles after it, so nothing animates.
        if (step == 3) {
            return;
        }
        // A cancelled Timer cannot be reused, so each call makes a new one. The task runs on the
        // Timer's thread and posts each tick to the main thread, where the circles change.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                post(() -> {
                    execute();
                    progress++;
                });
            }
        };
        // First tick after 100 ms, then one every 600 ms.
        timer.schedule(timerTask, 100, 600);
    }

    private void initStep(int step) {
        for (int i = 0; i < allCircle.length; i++) {
            // Example: step 1 colors indices 0 to 4 (the first large circle, its small ones and
            // the second large circle) and grays 5 to 12.
            if (i <= step * 4) {
                View circle = allCircle[i];
                setColorful(circle);
            } else {
                View circle = allCircle[i];
                setGray(circle);
            }
        }
        for (int i = 0; i < allTextView.length; i++) {
            // Labels up to and including the current step take the circle color.
            if (i <= step) {
                allTextView[i].setTextColor(context.getResources().getColor(R.color.process_color_circle));
            } else {
                allTextView[i].setTextColor(Color.GRAY);
            }
        }
    }

    /**
     * Lights the three small circles after the current step one at a time.
     */
    private void execute() {
        // i % 4 - 1 gives 0, 1 and 2 for the three small circles, and progress % 3 picks one of
        // them. Tick 0 lights the first, tick 2 the third, and tick 3 the first again. The others
        // are grayed, so only one is lit at a time.
        for (int i = step * 4 + 1; i <= step * 4 + 3; i++) {
            View circle = allCircle[i];
            if (progress % 3 == (i % 4 - 1)) {
                setColorful(circle);
            } else {
                setGray(circle);
            }
        }
    }

    private void setColorful(View view) {
        view.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_color_circle));
    }

    private void setGray(View view) {
        view.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_gray_circle));
    }

    public void stop() {
        // The circles keep their colors from the last tick. A later setStep starts a new timer.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setTextType(int type) {
        // 0 selects the type0 texts and any other value the type1 texts. The first and fourth
        // labels are left unchanged.
        if (type == 0) {
            tvStep2.setText(context.getString(R.string.process_type0_step2));
            tvStep3.setText(context.getString(R.string.process_type0_step3));
        } else {
            tvStep2.setText(context.getString(R.string.process_type1_step2));
            tvStep3.setText(context.getString(R.string.process_type1_step3));
        }
    }
}
