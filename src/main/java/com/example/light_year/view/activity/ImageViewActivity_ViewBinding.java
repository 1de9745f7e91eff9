/*
 * Binds the title bar, image and grid views of ImageViewActivity from its view tree and routes
 * clicks on ivBack and llSaveShare to its OnClick method. unbind undoes this once: it clears the
 * three fields and detaches both listeners.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;

public class ImageViewActivity_ViewBinding implements Unbinder {
    private ImageViewActivity target;

    /**
     * The clicked views are held here so unbind can remove their listeners.
     */
    private View view7f0a02c2;
    private View view7f0a0307;

    @UiThread
    public ImageViewActivity_ViewBinding(ImageViewActivity target) {
        // With no view given, lookups start at the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageViewActivity_ViewBinding(final ImageViewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field or method, when the view is missing or of another
        // type, so the layout must hold all five ids.
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rlTitleBar, "field 'rlTitleBar'", RelativeLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_image_view_recycler, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'OnClick'");
        view7f0a02c2 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before passing the view on to
        // OnClick, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSaveShare, "method 'OnClick'");
        view7f0a0307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImageViewActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitleBar = null;
        target.ivImage = null;
        target.recyclerView = null;

        view7f0a02c2.setOnClickListener(null);
        view7f0a02c2 = null;
        view7f0a0307.setOnClickListener(null);
        view7f0a0307 = null;
    }
}
