/*
 * Binds ZQPictureProcessActivity's views. The constructor assigns ten activity fields from ids in
 * the root view. Of these, only noVipImg and returnImg get debouncing click listeners, both
 * forwarding to the activity's OnClick. unbind nulls those fields, detaches the two listeners, and
 * throws if it is called a second time.
 */
package com.example.light_year.view.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class ZQPictureProcessActivity_ViewBinding implements Unbinder {
    private ZQPictureProcessActivity target;
    
    private View noVipImgView;
    private View returnImgView;
    
    @UiThread
    public ZQPictureProcessActivity_ViewBinding(ZQPictureProcessActivity target) {
        // The decor view is used as the search root, so the content layout must exist before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public ZQPictureProcessActivity_ViewBinding(final ZQPictureProcessActivity target, View source) {
        this.target = target;
        
        View view;
        target.llBannerAd = Utils.findRequiredViewAsType(source, R.id.llBannerAd, "field 'llBannerAd'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.process_progressBar, "field 'progressBar'", ProgressBar.class);
        target.svgaImg = Utils.findRequiredViewAsType(source, R.id.svgaImg, "field 'svgaImg'", SVGAImageView.class);
        // noVipImg is both a field and a click target, so it is found once and cast to CardView.
        view = Utils.findRequiredView(source, R.id.noVipImg, "field 'noVipImg' and method 'OnClick'");
        target.noVipImg = Utils.castView(view, R.id.noVipImg, "field 'noVipImg'", CardView.class);
        noVipImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.returnImg, "field 'returnImg' and method 'OnClick'");
        target.returnImg = Utils.castView(view, R.id.returnImg, "field 'returnImg'", ImageView.class);
        returnImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Several field names differ from their ids: imageView is picture_process_no_vip_img, and
        // processText is processNoVipTv. A rename must keep both sides in step.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.picture_process_no_vip_img, "field 'imageView'", RadiusImageView.class);
        // noVipBg is bound as a plain View with no type check.
        target.noVipBg = Utils.findRequiredView(source, R.id.noVipBg, "field 'noVipBg'");
        target.paySvgaImg = Utils.findRequiredViewAsType(source, R.id.paySvgaImg, "field 'paySvgaImg'", SVGAImageView.class);
        target.processText = Utils.findRequiredViewAsType(source, R.id.processNoVipTv, "field 'processText'", TextView.class);
        target.lockImg = Utils.findRequiredViewAsType(source, R.id.lockImg, "field 'lockImg'", ImageView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ZQPictureProcessActivity target = this.target;
        // target doubles as the bound flag, so a repeat call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.llBannerAd = null;
        target.progressBar = null;
        target.svgaImg = null;
        target.noVipImg = null;
        target.returnImg = null;
        target.imageView = null;
        target.noVipBg = null;
        target.paySvgaImg = null;
        target.processText = null;
        target.lockImg = null;
        
        // Only these two views had listeners, so they are the only ones detached.
        noVipImgView.setOnClickListener(null);
        noVipImgView = null;
        returnImgView.setOnClickListener(null);
        returnImgView = null;
    }
}
