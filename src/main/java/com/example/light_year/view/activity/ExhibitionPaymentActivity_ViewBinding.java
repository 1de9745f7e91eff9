/*
 * Connects ExhibitionPaymentActivity to its inflated layout. The constructor looks up each
 * required view by resource id and stores many of them into the activity's fields. It attaches a
 * ButterKnife debouncing click listener to fifteen views, and every one of them forwards to the
 * activity's single OnClick(View) method. The views that got listeners are also kept in private
 * fields here, because unbind() must reach them again to detach the listeners after it has nulled
 * the activity's fields. Bind once, after the layout is in place, and unbind at most once, since a
 * second call throws.
 */
package com.example.light_year.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

/**
 * As an Unbinder, its only public action after construction is unbind(), which undoes everything
 * the constructor set up.
 */
public class ExhibitionPaymentActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind() sets it to null, and that null is how a repeated unbind()
     * is detected.
     */
    private ExhibitionPaymentActivity target;

    /**
     * Each of these fields keeps one view that received a click listener, including views the
     * activity has no field for, such as the share, close and buy buttons. They are the only way
     * unbind() can reach those views to clear their listeners.
     */
    private View view7f0a01bf;
    private View view7f0a01bc;
    private View view7f0a012e;
    private View view7f0a01c2;
    private View view7f0a01c3;
    private View view7f0a01c4;
    private View view7f0a01b4;
    private View view7f0a012f;
    private View view7f0a01b7;
    private View view7f0a0472;
    private View view7f0a050d;
    private View view7f0a0514;
    private View view7f0a050c;
    private View view7f0a0513;
    private View view7f0a040b;

    /**
     * Binds against the activity window's decor view, so it only works once the activity's content
     * view has been set. Called earlier, the first required lookup fails and throws.
     */
    public ExhibitionPaymentActivity_ViewBinding(ExhibitionPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding happens in one pass, in the order below. A missing id, or a view of the wrong class,
     * makes Utils throw IllegalStateException carrying the quoted description. So a layout change
     * that removes or retypes any of these views fails here at bind time, not later as a null
     * field. The target parameter is final because every anonymous listener captures it.
     */
    public ExhibitionPaymentActivity_ViewBinding(final ExhibitionPaymentActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields use findRequiredViewAsType, which looks up and casts in one call; the
        // description string only shows up in the exception message.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleText'", TextView.class);
        target.maxLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_max_layout, "field 'maxLayout'", RelativeLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_top_picture_layout, "field 'pictureLayout'", LinearLayout.class);
        // When a view is both a field and a click source, the untyped lookup comes first. That way
        // the same View object is cast for the field and also kept for later listener removal.
        view = Utils.findRequiredView(source, R.id.exhibition_payment_resultPath, "field 'resultPathImg' and method 'OnClick'");
        target.resultPathImg = Utils.castView(view, R.id.exhibition_payment_resultPath, "field 'resultPathImg'", RadiusImageView.class);
        view7f0a01bf = view;
        // DebouncingOnClickListener ignores further taps that arrive while a previous debounced
        // click is still pending, so a fast double tap does not run OnClick twice. Every listener
        // passes the tapped view through, and OnClick has only that view to tell the sources
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibition_payment_path, "field 'pathImg' and method 'OnClick'");
        target.pathImg = Utils.castView(view, R.id.exhibition_payment_path, "field 'pathImg'", RadiusImageView.class);
        view7f0a01bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.inputText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_input_text, "field 'inputText'", TextView.class);
        target.outputText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_output_text, "field 'outputText'", TextView.class);
        target.operationText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_operation_text, "field 'operationText'", TextView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_type_text, "field 'typeText'", TextView.class);
        target.typeLayout = Utils.findRequiredViewAsType(source, R.id.video_type_text, "field 'typeLayout'", LinearLayout.class);
        target.adjustText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_adjust_text, "field 'adjustText'", TextView.class);
        target.resolutionText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_resolution_text, "field 'resolutionText'", TextView.class);
        target.dehazeText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_dehaze_text, "field 'dehazeText'", TextView.class);
        target.pictureContentLayout = Utils.findRequiredViewAsType(source, R.id.picture_layout_show, "field 'pictureContentLayout'", LinearLayout.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_video_layout, "field 'videoLayout'", RelativeLayout.class);
        // This is one of three VideoView fields bound here, with contrastVideo and
        // subscription2Video. Each id must resolve to a VideoView or a subclass, or the cast
        // fails.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_video, "field 'videoView'", VideoView.class);
        target.bottomContentBtn = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_bottom_content_btn, "field 'bottomContentBtn'", TextView.class);
        target.gaussianBlurImg = Utils.findRequiredViewAsType(source, R.id.contrast_gaussian_blur, "field 'gaussianBlurImg'", ImageView.class);
        target.resultPathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_resultPathLayout, "field 'resultPathLayout'", RelativeLayout.class);
        target.contrastResultPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_resultPath, "field 'contrastResultPathImg'", ImageView.class);
        target.pathLayout = Utils.findRequiredViewAsType(source, R.id.contrast_pathLayout, "field 'pathLayout'", LinearLayout.class);
        target.contrastPathImg = Utils.findRequiredViewAsType(source, R.id.contrast_path, "field 'contrastPathImg'", ImageView.class);
        target.contrastDrag = Utils.findRequiredViewAsType(source, R.id.contrast_bottomDrag, "field 'contrastDrag'", ImageView.class);
        // Bound as a plain View with no cast, so the layout may use any view class for this id.
        // The same holds for subscriptionLayout0 and subscriptionLayout2 below.
        target.contrastLayout = Utils.findRequiredView(source, R.id.contrast_layout, "field 'contrastLayout'");
        view = Utils.findRequiredView(source, R.id.contrast_bottom_btn, "field 'contrastBottomBtn' and method 'OnClick'");
        // The field is typed Button, so the layout view for this id must be a Button or a
        // subclass; a plain TextView would fail the cast.
        target.contrastBottomBtn = Utils.castView(view, R.id.contrast_bottom_btn, "field 'contrastBottomBtn'", Button.class);
        view7f0a012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.contrastMaxLayout = Utils.findRequiredViewAsType(source, R.id.contrast_max_layout, "field 'contrastMaxLayout'", RelativeLayout.class);
        target.pathText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_path_text, "field 'pathText'", TextView.class);
        target.resultPathText = Utils.findRequiredViewAsType(source, R.id.exhibition_payment_resultPath_text, "field 'resultPathText'", TextView.class);
        target.contrastVideo = Utils.findRequiredViewAsType(source, R.id.contrast_video_view, "field 'contrastVideo'", VideoView.class);
        target.contrastVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_visibility_layout, "field 'contrastVideoLayout'", RelativeLayout.class);
        target.contrastVisibilityLayout = Utils.findRequiredViewAsType(source, R.id.contrast_visibility_layout, "field 'contrastVisibilityLayout'", RelativeLayout.class);
        target.subscriptionLayout0 = Utils.findRequiredView(source, R.id.exhibition_subscription_layout0, "field 'subscriptionLayout0'");
        target.subscription2Image = Utils.findRequiredViewAsType(source, R.id.exhibition_subscription_top_img, "field 'subscription2Image'", ImageView.class);
        target.subscription2Video = Utils.findRequiredViewAsType(source, R.id.exhibition_subscription2_video, "field 'subscription2Video'", VideoView.class);
        target.subscriptionLayout2 = Utils.findRequiredView(source, R.id.exhibition_subscription_layout2, "field 'subscriptionLayout2'");
        target.subscription2ContentLayout = Utils.findRequiredViewAsType(source, R.id.subscription2_top_layout, "field 'subscription2ContentLayout'", RelativeLayout.class);
        target.contrastImprovedText = Utils.findRequiredViewAsType(source, R.id.contrast_improved_text, "field 'contrastImprovedText'", TextView.class);
        target.qualityImprovedText = Utils.findRequiredViewAsType(source, R.id.quality_improved_text, "field 'qualityImprovedText'", TextView.class);
        target.colorRecoveredText = Utils.findRequiredViewAsType(source, R.id.color_recovered_text, "field 'colorRecoveredText'", TextView.class);
        target.contrastImprovedLayout = Utils.findRequiredViewAsType(source, R.id.contrast_improved_layout, "field 'contrastImprovedLayout'", LinearLayout.class);
        target.qualityImprovedLayout = Utils.findRequiredViewAsType(source, R.id.quality_improved_layout, "field 'qualityImprovedLayout'", LinearLayout.class);
        target.colorRecoveredLayout = Utils.findRequiredViewAsType(source, R.id.color_recovered_layout, "field 'colorRecoveredLayout'", LinearLayout.class);
        target.subscription2TitleText = Utils.findRequiredViewAsType(source, R.id.subscription2_content_title, "field 'subscription2TitleText'", TextView.class);
        // CardView here is the androidx class, so the layout must use that class or a subclass for
        // this id.
        target.cvSubscribe = Utils.findRequiredViewAsType(source, R.id.cvSubscribe, "field 'cvSubscribe'", CardView.class);
        // From here on the views are click sources only. The activity keeps no field for them, so
        // the reference stored here is the only handle unbind() has for removing their listeners.
        view = Utils.findRequiredView(source, R.id.exhibition_payment_share_save, "method 'OnClick'");
        view7f0a01c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibition_payment_share_wechat1, "method 'OnClick'");
        view7f0a01c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibition_payment_share_wechat2, "method 'OnClick'");
        view7f0a01c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibition_payment_bottom_layout, "method 'OnClick'");
        view7f0a01b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contrast_close, "method 'OnClick'");
        view7f0a012f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibition_payment_enlarge_video_img, "method 'OnClick'");
        view7f0a01b7 = view;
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
        view = Utils.findRequiredView(source, R.id.subscription0_popup_close, "method 'OnClick'");
        view7f0a050d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subscription2_popup_close, "method 'OnClick'");
        view7f0a0514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subscription0_popup_buy_btn, "method 'OnClick'");
        view7f0a050c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subscription2_popup_buy_btn, "method 'OnClick'");
        view7f0a0513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.printingBtn, "method 'OnClick'");
        view7f0a040b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Releases the bindings in two steps. First the activity's view fields are nulled, then every
     * stored click view has its listener removed, which also drops that listener's captured
     * reference to the activity.
     */
    @Override
    public void unbind() {
        ExhibitionPaymentActivity target = this.target;
        // target is the only guard against a repeat call. Because it is cleared before the rest of
        // the work, an exception partway through still leaves the binder marked as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity's view fields are null, so activity code that still
        // touches them after unbind gets a NullPointerException.
        target.titleText = null;
        target.maxLayout = null;
        target.titleLayout = null;
        target.pictureLayout = null;
        target.resultPathImg = null;
        target.pathImg = null;
        target.inputText = null;
        target.outputText = null;
        target.operationText = null;
        target.typeText = null;
        target.typeLayout = null;
        target.adjustText = null;
        target.resolutionText = null;
        target.dehazeText = null;
        target.pictureContentLayout = null;
        target.videoLayout = null;
        target.videoView = null;
        target.bottomContentBtn = null;
        target.gaussianBlurImg = null;
        target.resultPathLayout = null;
        target.contrastResultPathImg = null;
        target.pathLayout = null;
        target.contrastPathImg = null;
        target.contrastDrag = null;
        target.contrastLayout = null;
        target.contrastBottomBtn = null;
        target.contrastMaxLayout = null;
        target.pathText = null;
        target.resultPathText = null;
        target.contrastVideo = null;
        target.contrastVideoLayout = null;
        target.contrastVisibilityLayout = null;
        target.subscriptionLayout0 = null;
        target.subscription2Image = null;
        target.subscription2Video = null;
        target.subscriptionLayout2 = null;
        target.subscription2ContentLayout = null;
        target.contrastImprovedText = null;
        target.qualityImprovedText = null;
        target.colorRecoveredText = null;
        target.contrastImprovedLayout = null;
        target.qualityImprovedLayout = null;
        target.colorRecoveredLayout = null;
        target.subscription2TitleText = null;
        target.cvSubscribe = null;

        // Each listener is removed before the reference is dropped. Dropping only the reference
        // would leave the view holding a listener that still points at the activity.
        view7f0a01bf.setOnClickListener(null);
        view7f0a01bf = null;
        view7f0a01bc.setOnClickListener(null);
        view7f0a01bc = null;
        view7f0a012e.setOnClickListener(null);
        view7f0a012e = null;
        view7f0a01c2.setOnClickListener(null);
        view7f0a01c2 = null;
        view7f0a01c3.setOnClickListener(null);
        view7f0a01c3 = null;
        view7f0a01c4.setOnClickListener(null);
        view7f0a01c4 = null;
        view7f0a01b4.setOnClickListener(null);
        view7f0a01b4 = null;
        view7f0a012f.setOnClickListener(null);
        view7f0a012f = null;
        view7f0a01b7.setOnClickListener(null);
        view7f0a01b7 = null;
        view7f0a0472.setOnClickListener(null);
        view7f0a0472 = null;
        view7f0a050d.setOnClickListener(null);
        view7f0a050d = null;
        view7f0a0514.setOnClickListener(null);
        view7f0a0514 = null;
        view7f0a050c.setOnClickListener(null);
        view7f0a050c = null;
        view7f0a0513.setOnClickListener(null);
        view7f0a0513 = null;
        view7f0a040b.setOnClickListener(null);
        view7f0a040b = null;
    }
}
