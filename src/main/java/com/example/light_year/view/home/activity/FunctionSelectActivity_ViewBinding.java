/*
 * Connects FunctionSelectActivity to the views of its window and undoes that connection later. The
 * constructor looks up each required view under a root view and stores nineteen of them in the
 * activity's fields. It gives ten views a click listener that forwards to the activity's OnClick,
 * and keeps those ten in this object's own fields so that unbind can reach them. unbind must come
 * after the constructor and only once: it clears the activity's fields, then detaches every
 * listener set here.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class FunctionSelectActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
     */
    private FunctionSelectActivity target;

    /**
     * This field and the nine below each hold one view that got a click listener here. Eight of
     * them (the repair, move and return views) are referenced nowhere else, so without these
     * fields unbind could not detach their listeners.
     */
    private View view7f0a04f5;

    private View view7f0a0147;

    private View view7f0a0458;

    private View view7f0a0459;

    private View view7f0a045a;

    private View view7f0a045b;

    private View view7f0a0367;

    private View view7f0a0368;

    private View view7f0a0369;

    private View view7f0a0472;

    /**
     * Uses the window's decor view as the search root, so views anywhere in the activity's layout
     * are found. The layout must already be set on the window when this runs.
     */
    public FunctionSelectActivity_ViewBinding(FunctionSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FunctionSelectActivity_ViewBinding(final FunctionSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and its description names both the field
        // and the handler that needed the view. castView then checks that the view is a TextView
        // before storing it.
        view = Utils.findRequiredView(source, R.id.startMake, "field 'startMake' and method 'OnClick'");
        target.startMake = Utils.castView(view, R.id.startMake, "field 'startMake'", TextView.class);
        view7f0a04f5 = view;
        // The debouncing listener ignores a click that comes before the main thread has finished
        // with the previous one. It passes the clicked view itself, which is all OnClick receives
        // to tell the ten sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Views that the activity only reads or changes are looked up and type-checked in one
        // step, and they get no listener.
        target.repairMaxLayout = Utils.findRequiredViewAsType(source, R.id.repairMaxLayout, "field 'repairMaxLayout'", LinearLayout.class);
        target.selectInsideImg1 = Utils.findRequiredViewAsType(source, R.id.selectInsideImg1, "field 'selectInsideImg1'", ImageView.class);
        target.repairTv1 = Utils.findRequiredViewAsType(source, R.id.repairTv1, "field 'repairTv1'", TextView.class);
        target.selectInsideImg2 = Utils.findRequiredViewAsType(source, R.id.selectInsideImg2, "field 'selectInsideImg2'", ImageView.class);
        target.repairTv2 = Utils.findRequiredViewAsType(source, R.id.repairTv2, "field 'repairTv2'", TextView.class);
        target.selectInsideImg3 = Utils.findRequiredViewAsType(source, R.id.selectInsideImg3, "field 'selectInsideImg3'", ImageView.class);
        target.repairTv3 = Utils.findRequiredViewAsType(source, R.id.repairTv3, "field 'repairTv3'", TextView.class);
        target.selectInsideImg4 = Utils.findRequiredViewAsType(source, R.id.selectInsideImg4, "field 'selectInsideImg4'", ImageView.class);
        target.repairTv4 = Utils.findRequiredViewAsType(source, R.id.repairTv4, "field 'repairTv4'", TextView.class);
        target.repairSubTitleTv = Utils.findRequiredViewAsType(source, R.id.repairSubTitleTv, "field 'repairSubTitleTv'", TextView.class);
        target.moveMaxLayout = Utils.findRequiredViewAsType(source, R.id.moveMaxLayout, "field 'moveMaxLayout'", LinearLayout.class);
        target.moveYesBg1 = Utils.findRequiredViewAsType(source, R.id.moveYesBg1, "field 'moveYesBg1'", RelativeLayout.class);
        target.moveYesBg2 = Utils.findRequiredViewAsType(source, R.id.moveYesBg2, "field 'moveYesBg2'", RelativeLayout.class);
        target.moveYesBg3 = Utils.findRequiredViewAsType(source, R.id.moveYesBg3, "field 'moveYesBg3'", RelativeLayout.class);
        // The layout id title_tv goes into the field titleTv. The names differ, so a rename must
        // change both this line and the matching null in unbind.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cropText, "field 'cropText' and method 'OnClick'");
        target.cropText = Utils.castView(view, R.id.cropText, "field 'cropText'", ImageView.class);
        view7f0a0147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.functionImg = Utils.findRequiredViewAsType(source, R.id.functionImg, "field 'functionImg'", ImageView.class);
        // titleLayout is stored as a plain View with no castView check, so a view of any type with
        // this id is accepted.
        target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
        // From here on the views are needed only for clicks. They get a listener but no field in
        // the activity, and their one reference lives in this object.
        view = Utils.findRequiredView(source, R.id.repairLayout1, "method 'OnClick'");
        view7f0a0458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repairLayout2, "method 'OnClick'");
        view7f0a0459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repairLayout3, "method 'OnClick'");
        view7f0a045a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repairLayout4, "method 'OnClick'");
        view7f0a045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.moveLayout1, "method 'OnClick'");
        view7f0a0367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.moveLayout2, "method 'OnClick'");
        view7f0a0368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.moveLayout3, "method 'OnClick'");
        view7f0a0369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
        view7f0a0472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FunctionSelectActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the work below means that any further call still throws, even
        // if something later in this method fails.
        this.target = null;

        // These are the same nineteen fields the constructor filled. A field added to one list
        // must also be added to the other.
        target.startMake = null;
        target.repairMaxLayout = null;
        target.selectInsideImg1 = null;
        target.repairTv1 = null;
        target.selectInsideImg2 = null;
        target.repairTv2 = null;
        target.selectInsideImg3 = null;
        target.repairTv3 = null;
        target.selectInsideImg4 = null;
        target.repairTv4 = null;
        target.repairSubTitleTv = null;
        target.moveMaxLayout = null;
        target.moveYesBg1 = null;
        target.moveYesBg2 = null;
        target.moveYesBg3 = null;
        target.titleTv = null;
        target.cropText = null;
        target.functionImg = null;
        target.titleLayout = null;

        // Each listener is removed before its field is cleared, so the views stop calling into the
        // activity even if they outlive it.
        view7f0a04f5.setOnClickListener(null);
        view7f0a04f5 = null;
        view7f0a0147.setOnClickListener(null);
        view7f0a0147 = null;
        view7f0a0458.setOnClickListener(null);
        view7f0a0458 = null;
        view7f0a0459.setOnClickListener(null);
        view7f0a0459 = null;
        view7f0a045a.setOnClickListener(null);
        view7f0a045a = null;
        view7f0a045b.setOnClickListener(null);
        view7f0a045b = null;
        view7f0a0367.setOnClickListener(null);
        view7f0a0367 = null;
        view7f0a0368.setOnClickListener(null);
        view7f0a0368 = null;
        view7f0a0369.setOnClickListener(null);
        view7f0a0369 = null;
        view7f0a0472.setOnClickListener(null);
        view7f0a0472 = null;
    }
}
