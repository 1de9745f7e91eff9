/*
 * Toasts are routed to the main looper so that worker threads can show them. The dp and sp
 * conversions round to the nearest pixel by adding 0.5 before the int cast truncates.
 */
package com.example.light_year.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.light_year.apps.MyApp;
import com.example.light_year.constans.Constant;

/**
 * UI helpers; those without a Context argument use the application context.
 */
public class UIUtils {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
     * them.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast.LENGTH_SHORT / LENGTH_LONG or milliseconds (e.g. 3000); anything but
     * LENGTH_SHORT shows a long toast. Safe to call from any thread.
     */
    public static void showToast(String msg, int duration) {
        int length = duration == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        Runnable show = () -> Toast.makeText(MyApp.getContext(), msg, length).show();
        // On the main thread the toast shows at once; any other thread posts it, because a Toast
        // needs a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN_HANDLER.post(show);
        }
    }

    public static int dip2Px(float dp) {
        return dp2px(MyApp.getContext(), dp);
    }

    public static int dp2px(Context context, float dp) {
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        // scaledDensity includes the user's font-size setting, so text sizes follow it.
        return (int) (sp * MyApp.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Adds the status bar height to the view's top margin (for title bars under a transparent status bar). */
    public static void addTopMargin(Context context, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += Constant.getStatusBarHeight(context);
            // Setting the params again makes the view lay itself out with the new margin.
            view.setLayoutParams(lp);
        }
    }

    public static String getPackageName() {
        return MyApp.getContext().getPackageName();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(MyApp.getContext(), colorRes);
    }

    public static void removeFromParent(View view) {
        // A null view, or one whose parent isn't a ViewGroup (e.g. not attached), is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenWidthDp(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Example: 1080 px at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }
}
