/*
 * Binds ZQPhotographActivity's views and click handling. The constructor looks up each id in the
 * root view, assigns the activity's @BindView fields, and attaches a debouncing listener to six
 * views, all forwarding to onClick. It keeps its own references to those six views so that unbind
 * can detach the listeners and null the activity fields. Binding must happen once the layout has
 * been inflated, and unbind may only be called once.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;
import com.otaliastudios.cameraview.CameraView;

public class ZQPhotographActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. Its null value is the marker that the bindings are already gone.
     */
    private ZQPhotographActivity target;
    
    /**
     * Kept only so unbind can remove the listeners. The activity does not hold fields for most of
     * these views.
     */
    private View photoAlbumImgView;
    private View scanningCloseView;
    private View photoBtnImgView;
    private View reversalImgView;
    private View photographCancelImgView;
    private View photographConfirmImgView;
    
    @UiThread
    public ZQPhotographActivity_ViewBinding(ZQPhotographActivity target) {
        // With no root given, the search starts at the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public ZQPhotographActivity_ViewBinding(final ZQPhotographActivity target, View source) {
        this.target = target;
        
        View view;
        // Throws when the id is missing or has the wrong type. The message quoted here names the
        // field in the error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
        // photoAlbumImg is both a field and a click target, so it is looked up once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.photoAlbumImg, "field 'photoAlbumImg' and method 'onClick'");
        target.photoAlbumImg = Utils.castView(view, R.id.photoAlbumImg, "field 'photoAlbumImg'", RadiusImageView.class);
        photoAlbumImgView = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled. Every button still routes into the single onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.photographAfterLayout = Utils.findRequiredViewAsType(source, R.id.photographAfterLayout, "field 'photographAfterLayout'", RelativeLayout.class);
        target.photographComponentsLayout = Utils.findRequiredViewAsType(source, R.id.photographComponentsLayout, "field 'photographComponentsLayout'", LinearLayout.class);
        target.showAfterImg = Utils.findRequiredViewAsType(source, R.id.showAfterImg, "field 'showAfterImg'", ImageView.class);
        // The close button has no field on the activity. Only its listener is attached, and the
        // view is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.scanning_close, "method 'onClick'");
        scanningCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photoBtnImg, "method 'onClick'");
        photoBtnImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reversalImg, "method 'onClick'");
        reversalImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photographCancelImg, "method 'onClick'");
        photographCancelImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photographConfirmImg, "method 'onClick'");
        photographConfirmImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ZQPhotographActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Nulls the activity's fields, so the activity no longer points at the views.
        target.titleBar = null;
        target.cameraView = null;
        target.photoAlbumImg = null;
        target.titleTv = null;
        target.photographAfterLayout = null;
        target.photographComponentsLayout = null;
        target.showAfterImg = null;
        
        // Removing each listener drops the anonymous class that holds the activity, so the views
        // no longer keep it alive.
        photoAlbumImgView.setOnClickListener(null);
        photoAlbumImgView = null;
        scanningCloseView.setOnClickListener(null);
        scanningCloseView = null;
        photoBtnImgView.setOnClickListener(null);
        photoBtnImgView = null;
        reversalImgView.setOnClickListener(null);
        reversalImgView = null;
        photographCancelImgView.setOnClickListener(null);
        photographCancelImgView = null;
        photographConfirmImgView.setOnClickListener(null);
        photographConfirmImgView = null;
    }
}
