/*
 * Connects ZQPhotoAnalysisActivity to the views of its window and undoes that connection later.
 * Three buttons get both a field and a click listener that passes the clicked view to the
 * activity's OnClick, while the preview image gets only a field. The three clickable views are
 * also kept here so unbind can detach their listeners, and unbind may run only once, after the
 * constructor.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ZQPhotoAnalysisActivity_ViewBinding implements Unbinder {
    private ZQPhotoAnalysisActivity target;

    private View view7f0a007e;

    private View view7f0a0326;

    private View view7f0a0292;

    /**
     * Searches the whole decor view, so the activity's layout must be set before this is called.
     */
    public ZQPhotoAnalysisActivity_ViewBinding(ZQPhotoAnalysisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZQPhotoAnalysisActivity_ViewBinding(final ZQPhotoAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing, and castView then
        // checks the type before the view is stored.
        view = Utils.findRequiredView(source, R.id.analysis_close_btn, "field 'closeBtn' and method 'OnClick'");
        target.closeBtn = Utils.castView(view, R.id.analysis_close_btn, "field 'closeBtn'", TextView.class);
        view7f0a007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The preview image is only displayed, so it gets no listener and no field in this object.
        target.processImg = Utils.findRequiredViewAsType(source, R.id.process_img, "field 'processImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.manual_repair_btn, "field 'manualRepairBtn' and method 'OnClick'");
        target.manualRepairBtn = Utils.castView(view, R.id.manual_repair_btn, "field 'manualRepairBtn'", TextView.class);
        view7f0a0326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.intelligent_repair_btn, "field 'intelligentRepairBtn' and method 'OnClick'");
        target.intelligentRepairBtn = Utils.castView(view, R.id.intelligent_repair_btn, "field 'intelligentRepairBtn'", TextView.class);
        view7f0a0292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZQPhotoAnalysisActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeBtn = null;
        target.processImg = null;
        target.manualRepairBtn = null;
        target.intelligentRepairBtn = null;

        // The listeners are removed so the buttons no longer call into the activity after unbind.
        view7f0a007e.setOnClickListener(null);
        view7f0a007e = null;
        view7f0a0326.setOnClickListener(null);
        view7f0a0326 = null;
        view7f0a0292.setOnClickListener(null);
        view7f0a0292 = null;
    }
}
