/*
 * Binds the four view fields of FillInInvitationCodeActivity from its layout. Taps on the
 * invitation button and the return image go to the activity's OnClick(View) through ButterKnife
 * debouncing listeners. Both click views are also kept here so unbind() can remove their listeners
 * after nulling the activity's fields. unbind() may be called only once.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class FillInInvitationCodeActivity_ViewBinding implements Unbinder {

    private FillInInvitationCodeActivity target;

    private View view7f0a0294;
    private View view7f0a0472;

    /**
     * Uses the window's decor view as the root, so the content view must already be set or the
     * first lookup throws.
     */
    public FillInInvitationCodeActivity_ViewBinding(FillInInvitationCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FillInInvitationCodeActivity_ViewBinding(final FillInInvitationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        // invitationBtn is both a field and a click source, so a single lookup serves the Button
        // cast and the stored listener reference.
        view = Utils.findRequiredView(source, R.id.invitationBtn, "field 'invitationBtn' and method 'OnClick'");
        target.invitationBtn = Utils.castView(view, R.id.invitationBtn, "field 'invitationBtn'", Button.class);
        view7f0a0294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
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
        FillInInvitationCodeActivity target = this.target;
        // A second unbind() finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.editText = null;
        target.invitationBtn = null;
        target.titleLayout = null;

        // Removing each listener drops its captured reference to the activity.
        view7f0a0294.setOnClickListener(null);
        view7f0a0294 = null;
        view7f0a0472.setOnClickListener(null);
        view7f0a0472 = null;
    }
}
