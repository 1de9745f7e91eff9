/*
 * Binds the invitationWeb view to InvitationActivity.webView and clears that field again on
 * unbind, which may run only once.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class InvitationActivity_ViewBinding implements Unbinder {
    private InvitationActivity target;

    @UiThread
    public InvitationActivity_ViewBinding(InvitationActivity target) {
        // With no root given, the lookup starts at the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitationActivity_ViewBinding(InvitationActivity target, View source) {
        this.target = target;

        // Throws, naming the field, when the layout lacks invitationWeb or it is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.invitationWeb, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        InvitationActivity target = this.target;
        // A repeat call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
