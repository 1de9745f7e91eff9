/*
 * Binds fourteen views of NewExhibition2Activity into its fields and routes clicks on five views
 * to its single OnClick method, which must tell them apart by id. Three of those five, the VIP
 * image, the ad image and the ad text, are both stored in fields and wired for clicks; return_img
 * and newSave are wired only. unbind clears all fourteen fields and detaches all five listeners,
 * and can run only once.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.fragment.IVideoView;

public class NewExhibition2Activity_ViewBinding implements Unbinder {
    private NewExhibition2Activity target;

    /**
     * The five clicked views are kept here so unbind can remove their listeners; each is set as
     * its listener is wired.
     */
    private View view7f0a01af;
    private View view7f0a01ad;
    private View view7f0a01ae;
    private View view7f0a0472;
    private View view7f0a039f;

    @UiThread
    public NewExhibition2Activity_ViewBinding(NewExhibition2Activity target) {
        // Without a root, lookups start at the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewExhibition2Activity_ViewBinding(final NewExhibition2Activity target, View source) {
        this.target = target;

        View view;
        // Every lookup throws, naming the field or method, when the id is missing or the view has
        // another type, so the layout must contain all sixteen ids.
        target.olderYoungerRecycler = Utils.findRequiredViewAsType(source, R.id.olderYoungerRecycler, "field 'olderYoungerRecycler'", RecyclerView.class);
        target.editOlderYoungerLayout = Utils.findRequiredViewAsType(source, R.id.editOlderYoungerLayout, "field 'editOlderYoungerLayout'", LinearLayout.class);
        target.editPortraitEffectsLayout = Utils.findRequiredViewAsType(source, R.id.editPortraitEffectsLayout, "field 'editPortraitEffectsLayout'", LinearLayout.class);
        target.animationPathImg = Utils.findRequiredViewAsType(source, R.id.animationPathImg, "field 'animationPathImg'", ImageView.class);
        target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
        // noVipVideo must be an IVideoView for the cast to pass.
        target.noVipVideo = Utils.findRequiredViewAsType(source, R.id.exhibition2_no_vip_video, "field 'noVipVideo'", IVideoView.class);
        // For a view that is both a field and a click target, the view is found once, cast for the
        // field, kept in view7f0a01af and then wired, so the field and the listener share one
        // view.
        view = Utils.findRequiredView(source, R.id.exhibition2_show_vip_img, "field 'btnVipImg' and method 'OnClick'");
        target.btnVipImg = Utils.castView(view, R.id.exhibition2_show_vip_img, "field 'btnVipImg'", ImageView.class);
        view7f0a01af = view;
        // DebouncingOnClickListener filters rapid repeat clicks before passing the view on to
        // OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibition2_show_ad_img, "field 'btnAdImg' and method 'OnClick'");
        target.btnAdImg = Utils.castView(view, R.id.exhibition2_show_ad_img, "field 'btnAdImg'", ImageView.class);
        view7f0a01ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // showVipTv holds the exhibition2_show_ad_tv view, which must be a TextView.
        view = Utils.findRequiredView(source, R.id.exhibition2_show_ad_tv, "field 'showVipTv' and method 'OnClick'");
        target.showVipTv = Utils.castView(view, R.id.exhibition2_show_ad_tv, "field 'showVipTv'", TextView.class);
        view7f0a01ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.noVipLayout = Utils.findRequiredViewAsType(source, R.id.noVipLayout, "field 'noVipLayout'", LinearLayout.class);
        target.animationFunctionRecycler = Utils.findRequiredViewAsType(source, R.id.animationFunctionRecycler, "field 'animationFunctionRecycler'", RecyclerView.class);
        target.animationNameRecycler = Utils.findRequiredViewAsType(source, R.id.animationNameRecycler, "field 'animationNameRecycler'", RecyclerView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // noVipBgView is kept as a plain View, so no type check is made.
        target.noVipBgView = Utils.findRequiredView(source, R.id.noVipBgView, "field 'noVipBgView'");
        // return_img and newSave are only wired for clicks; the activity gets no field for either.
        view = Utils.findRequiredView(source, R.id.return_img, "method 'OnClick'");
        view7f0a0472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newSave, "method 'OnClick'");
        view7f0a039f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewExhibition2Activity target = this.target;
        // A second call throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.olderYoungerRecycler = null;
        target.editOlderYoungerLayout = null;
        target.editPortraitEffectsLayout = null;
        target.animationPathImg = null;
        target.gaussianBlurImg = null;
        target.noVipVideo = null;
        target.btnVipImg = null;
        target.btnAdImg = null;
        target.showVipTv = null;
        target.noVipLayout = null;
        target.animationFunctionRecycler = null;
        target.animationNameRecycler = null;
        target.titleTv = null;
        target.noVipBgView = null;

        // Listeners are removed after the fields are cleared, and each held view is then dropped
        // too.
        view7f0a01af.setOnClickListener(null);
        view7f0a01af = null;
        view7f0a01ad.setOnClickListener(null);
        view7f0a01ad = null;
        view7f0a01ae.setOnClickListener(null);
        view7f0a01ae = null;
        view7f0a0472.setOnClickListener(null);
        view7f0a0472 = null;
        view7f0a039f.setOnClickListener(null);
        view7f0a039f = null;
    }
}
