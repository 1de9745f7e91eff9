/*
 * Exposes the views of the dialog_daily_task layout as typed final fields: a close image, a
 * container, eight numbered sets each made of a function image, button, count text and task text,
 * a banner container and the root. inflate builds the tree and calls bind. bind looks up 35 ids
 * one after another and constructs the binding only when every one was found. Nothing in the class
 * groups fields of the same number; only the shared index links taskBtn3 to taskCount3, for
 * example. The root is also exposed as maxLayout.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

/**
 * The constructor takes 37 views: the root, the 35 looked-up children and the root again as
 * maxLayout.
 */
public final class DialogDailyTaskBinding implements ViewBinding {
    /**
     * Reachable through getRoot and through maxLayout, which hold the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by R.id.daily_task_close, so the layout spells this id with underscores while the
     * field uses camel case; the same holds for dailyTaskLl and the functionImg fields.
     */
    @NonNull
    public final ImageView dailyTaskClose;

    @NonNull
    public final LinearLayout dailyTaskLl;

    /**
     * functionImg1 to functionImg8 map to the ids function_img1 to function_img8, in that order.
     */
    @NonNull
    public final ImageView functionImg1;

    @NonNull
    public final ImageView functionImg2;

    @NonNull
    public final ImageView functionImg3;

    @NonNull
    public final ImageView functionImg4;

    @NonNull
    public final ImageView functionImg5;

    @NonNull
    public final ImageView functionImg6;

    @NonNull
    public final ImageView functionImg7;

    @NonNull
    public final ImageView functionImg8;

    /**
     * Looked up by id like any other child, unlike maxLayout.
     */
    @NonNull
    public final LinearLayout llBannerAd;

    /**
     * Not looked up by id; bind assigns the root here.
     */
    @NonNull
    public final RelativeLayout maxLayout;

    /**
     * For taskBtn, taskCount and taskText the field names and ids share the same spelling. Each
     * numbered view is a separate field, so code touching one set must name all of its members one
     * by one.
     */
    @NonNull
    public final Button taskBtn1;

    @NonNull
    public final Button taskBtn2;

    @NonNull
    public final Button taskBtn3;

    @NonNull
    public final Button taskBtn4;

    @NonNull
    public final Button taskBtn5;

    @NonNull
    public final Button taskBtn6;

    @NonNull
    public final Button taskBtn7;

    @NonNull
    public final Button taskBtn8;

    @NonNull
    public final TextView taskCount1;

    @NonNull
    public final TextView taskCount2;

    @NonNull
    public final TextView taskCount3;

    @NonNull
    public final TextView taskCount4;

    @NonNull
    public final TextView taskCount5;

    @NonNull
    public final TextView taskCount6;

    @NonNull
    public final TextView taskCount7;

    @NonNull
    public final TextView taskCount8;

    @NonNull
    public final TextView taskText1;

    @NonNull
    public final TextView taskText2;

    @NonNull
    public final TextView taskText3;

    @NonNull
    public final TextView taskText4;

    @NonNull
    public final TextView taskText5;

    @NonNull
    public final TextView taskText6;

    @NonNull
    public final TextView taskText7;

    @NonNull
    public final TextView taskText8;

    /**
     * Many parameters share a type, so this order must match the call in bind exactly. Swapping
     * two Buttons or two TextViews would still compile but would wire fields to the wrong views.
     */
    private DialogDailyTaskBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView dailyTaskClose, @NonNull LinearLayout dailyTaskLl,
            @NonNull ImageView functionImg1, @NonNull ImageView functionImg2,
            @NonNull ImageView functionImg3, @NonNull ImageView functionImg4,
            @NonNull ImageView functionImg5, @NonNull ImageView functionImg6,
            @NonNull ImageView functionImg7, @NonNull ImageView functionImg8,
            @NonNull LinearLayout llBannerAd, @NonNull RelativeLayout maxLayout,
            @NonNull Button taskBtn1, @NonNull Button taskBtn2, @NonNull Button taskBtn3,
            @NonNull Button taskBtn4, @NonNull Button taskBtn5, @NonNull Button taskBtn6,
            @NonNull Button taskBtn7, @NonNull Button taskBtn8, @NonNull TextView taskCount1,
            @NonNull TextView taskCount2, @NonNull TextView taskCount3, @NonNull TextView taskCount4,
            @NonNull TextView taskCount5, @NonNull TextView taskCount6,
            @NonNull TextView taskCount7, @NonNull TextView taskCount8, @NonNull TextView taskText1,
            @NonNull TextView taskText2, @NonNull TextView taskText3, @NonNull TextView taskText4,
            @NonNull TextView taskText5, @NonNull TextView taskText6, @NonNull TextView taskText7,
            @NonNull TextView taskText8) {
        this.rootView = rootView;
        this.dailyTaskClose = dailyTaskClose;
        this.dailyTaskLl = dailyTaskLl;
        this.functionImg1 = functionImg1;
        this.functionImg2 = functionImg2;
        this.functionImg3 = functionImg3;
        this.functionImg4 = functionImg4;
        this.functionImg5 = functionImg5;
        this.functionImg6 = functionImg6;
        this.functionImg7 = functionImg7;
        this.functionImg8 = functionImg8;
        this.llBannerAd = llBannerAd;
        this.maxLayout = maxLayout;
        this.taskBtn1 = taskBtn1;
        this.taskBtn2 = taskBtn2;
        this.taskBtn3 = taskBtn3;
        this.taskBtn4 = taskBtn4;
        this.taskBtn5 = taskBtn5;
        this.taskBtn6 = taskBtn6;
        this.taskBtn7 = taskBtn7;
        this.taskBtn8 = taskBtn8;
        this.taskCount1 = taskCount1;
        this.taskCount2 = taskCount2;
        this.taskCount3 = taskCount3;
        this.taskCount4 = taskCount4;
        this.taskCount5 = taskCount5;
        this.taskCount6 = taskCount6;
        this.taskCount7 = taskCount7;
        this.taskCount8 = taskCount8;
        this.taskText1 = taskText1;
        this.taskText2 = taskText2;
        this.taskText3 = taskText3;
        this.taskText4 = taskText4;
        this.taskText5 = taskText5;
        this.taskText6 = taskText6;
        this.taskText7 = taskText7;
        this.taskText8 = taskText8;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout params on the layout's top element are not applied until the
        // root is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below so that bind always
        // receives the root itself.
        View root = inflater.inflate(R.layout.dialog_daily_task, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent fails at this call, before any
            // binding is built.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailyTaskBinding bind(@NonNull View rootView) {

        // Lives outside the labeled block so the id of the failed lookup is still available after
        // the break.
        int id;
        // Each of the 35 lookups below either yields a view or breaks to the error path; only a
        // full pass reaches the constructor.
        missingId: {
            // The lookups run in this order: the close image, the container, the eight images, the
            // banner, then buttons, counts and texts. The first missing id stops the search, so
            // only that one is reported.
            id = R.id.daily_task_close;
            ImageView dailyTaskClose = ViewBindings.findChildViewById(rootView, id);
            if (dailyTaskClose == null) {
                break missingId;
            }

            id = R.id.daily_task_ll;
            LinearLayout dailyTaskLl = ViewBindings.findChildViewById(rootView, id);
            if (dailyTaskLl == null) {
                break missingId;
            }

            id = R.id.function_img1;
            ImageView functionImg1 = ViewBindings.findChildViewById(rootView, id);
            if (functionImg1 == null) {
                break missingId;
            }

            id = R.id.function_img2;
            ImageView functionImg2 = ViewBindings.findChildViewById(rootView, id);
            if (functionImg2 == null) {
                break missingId;
            }

            id = R.id.function_img3;
            ImageView functionImg3 = ViewBindings.findChildViewById(rootView, id);
            if (functionImg3 == null) {
                break missingId;
            }

            id = R.id.function_img4;
            ImageView functionImg4 = ViewBindings.findChildViewById(rootView, id);
            if (functionImg4 == null) {
                break missingId;
            }

            id = R.id.function_img5;
            ImageView functionImg5 = ViewBindings.findChildViewById(rootView, id);
            if (functionImg5 == null) {
                break missingId;
            }

            id = R.id.function_img6;
            ImageView functionImg6 = ViewBindings.findChildViewById(rootView, id);
            if (functionImg6 == null) {
                break missingId;
            }

            id = R.id.function_img7;
            ImageView functionImg7 = ViewBindings.findChildViewById(rootView, id);
            if (functionImg7 == null) {
                break missingId;
            }

            id = R.id.function_img8;
            ImageView functionImg8 = ViewBindings.findChildViewById(rootView, id);
            if (functionImg8 == null) {
                break missingId;
            }

            id = R.id.llBannerAd;
            LinearLayout llBannerAd = ViewBindings.findChildViewById(rootView, id);
            if (llBannerAd == null) {
                break missingId;
            }

            // This cast sits after the first 11 lookups. A root of another type therefore throws
            // ClassCastException only if daily_task_close, daily_task_ll, function_img1 to
            // function_img8 and llBannerAd were all found. A LinearLayout root lacking
            // function_img4 reports the missing id instead.
            RelativeLayout maxLayout = (RelativeLayout) rootView;

            // The eight buttons are searched before any count or text view, so a missing button
            // hides any missing count or text view.
            id = R.id.taskBtn1;
            Button taskBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (taskBtn1 == null) {
                break missingId;
            }

            id = R.id.taskBtn2;
            Button taskBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (taskBtn2 == null) {
                break missingId;
            }

            id = R.id.taskBtn3;
            Button taskBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (taskBtn3 == null) {
                break missingId;
            }

            id = R.id.taskBtn4;
            Button taskBtn4 = ViewBindings.findChildViewById(rootView, id);
            if (taskBtn4 == null) {
                break missingId;
            }

            id = R.id.taskBtn5;
            Button taskBtn5 = ViewBindings.findChildViewById(rootView, id);
            if (taskBtn5 == null) {
                break missingId;
            }

            id = R.id.taskBtn6;
            Button taskBtn6 = ViewBindings.findChildViewById(rootView, id);
            if (taskBtn6 == null) {
                break missingId;
            }

            id = R.id.taskBtn7;
            Button taskBtn7 = ViewBindings.findChildViewById(rootView, id);
            if (taskBtn7 == null) {
                break missingId;
            }

            id = R.id.taskBtn8;
            Button taskBtn8 = ViewBindings.findChildViewById(rootView, id);
            if (taskBtn8 == null) {
                break missingId;
            }

            // Reached only when all eight buttons exist.
            id = R.id.taskCount1;
            TextView taskCount1 = ViewBindings.findChildViewById(rootView, id);
            if (taskCount1 == null) {
                break missingId;
            }

            id = R.id.taskCount2;
            TextView taskCount2 = ViewBindings.findChildViewById(rootView, id);
            if (taskCount2 == null) {
                break missingId;
            }

            id = R.id.taskCount3;
            TextView taskCount3 = ViewBindings.findChildViewById(rootView, id);
            if (taskCount3 == null) {
                break missingId;
            }

            id = R.id.taskCount4;
            TextView taskCount4 = ViewBindings.findChildViewById(rootView, id);
            if (taskCount4 == null) {
                break missingId;
            }

            id = R.id.taskCount5;
            TextView taskCount5 = ViewBindings.findChildViewById(rootView, id);
            if (taskCount5 == null) {
                break missingId;
            }

            id = R.id.taskCount6;
            TextView taskCount6 = ViewBindings.findChildViewById(rootView, id);
            if (taskCount6 == null) {
                break missingId;
            }

            id = R.id.taskCount7;
            TextView taskCount7 = ViewBindings.findChildViewById(rootView, id);
            if (taskCount7 == null) {
                break missingId;
            }

            id = R.id.taskCount8;
            TextView taskCount8 = ViewBindings.findChildViewById(rootView, id);
            if (taskCount8 == null) {
                break missingId;
            }

            // The texts are checked last; a missing taskText id can only surface once every other
            // lookup has passed.
            id = R.id.taskText1;
            TextView taskText1 = ViewBindings.findChildViewById(rootView, id);
            if (taskText1 == null) {
                break missingId;
            }

            id = R.id.taskText2;
            TextView taskText2 = ViewBindings.findChildViewById(rootView, id);
            if (taskText2 == null) {
                break missingId;
            }

            id = R.id.taskText3;
            TextView taskText3 = ViewBindings.findChildViewById(rootView, id);
            if (taskText3 == null) {
                break missingId;
            }

            id = R.id.taskText4;
            TextView taskText4 = ViewBindings.findChildViewById(rootView, id);
            if (taskText4 == null) {
                break missingId;
            }

            id = R.id.taskText5;
            TextView taskText5 = ViewBindings.findChildViewById(rootView, id);
            if (taskText5 == null) {
                break missingId;
            }

            id = R.id.taskText6;
            TextView taskText6 = ViewBindings.findChildViewById(rootView, id);
            if (taskText6 == null) {
                break missingId;
            }

            id = R.id.taskText7;
            TextView taskText7 = ViewBindings.findChildViewById(rootView, id);
            if (taskText7 == null) {
                break missingId;
            }

            id = R.id.taskText8;
            TextView taskText8 = ViewBindings.findChildViewById(rootView, id);
            if (taskText8 == null) {
                break missingId;
            }

            // Repeats the cast from the maxLayout step on the same object, so it cannot fail here.
            return new DialogDailyTaskBinding((RelativeLayout) rootView, dailyTaskClose,
                    dailyTaskLl, functionImg1, functionImg2, functionImg3, functionImg4,
                    functionImg5, functionImg6, functionImg7, functionImg8, llBannerAd, maxLayout,
                    taskBtn1, taskBtn2, taskBtn3, taskBtn4, taskBtn5, taskBtn6, taskBtn7, taskBtn8,
                    taskCount1, taskCount2, taskCount3, taskCount4, taskCount5, taskCount6,
                    taskCount7, taskCount8, taskText1, taskText2, taskText3, taskText4, taskText5,
                    taskText6, taskText7, taskText8);
        }
        // For example, if taskCount5 is missing, 23 lookups pass and the 24th breaks with id equal
        // to R.id.taskCount5. getResourceName then gives its full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // taskCount6 and every later id are never searched once this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
