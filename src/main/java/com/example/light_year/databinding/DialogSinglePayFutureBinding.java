/*
 * Holds typed references to the RelativeLayout root of the dialog_single_pay_future layout and
 * nineteen of its descendants: RelativeLayouts, a LinearLayout, ImageViews, TextViews and a
 * RecyclerView. Either inflate overload builds the tree and passes its root to bind. bind resolves
 * the children one after another and either returns a fully populated instance or throws, naming
 * the first child it could not find. Every field is final and is set once by the private
 * constructor, so callers read the views directly but cannot replace them.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;

public final class DialogSinglePayFutureBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout alPayLayout;

    @NonNull
    public final LinearLayout aliOrWxLayout;

    /**
     * colon1 and colon2 are both ImageView, so the layout must declare each as ImageView or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView colon1;

    @NonNull
    public final ImageView colon2;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final RelativeLayout countDownLayout;

    @NonNull
    public final TextView countDownTopTv;

    @NonNull
    public final TextView deletePrice;

    @NonNull
    public final ImageView dismissImg;

    /**
     * Resolved from the resource id millisecond_tv; the field name is its camel-case form, so the
     * layout has no view with the id millisecondTv.
     */
    @NonNull
    public final TextView millisecondTv;

    /**
     * Resolved from the resource id minutes_tv, not minutesTv.
     */
    @NonNull
    public final TextView minutesTv;

    @NonNull
    public final ImageView noticeImg;

    /**
     * bind only finds and types this view; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView payRecycler;

    @NonNull
    public final TextView priceTv;

    /**
     * Resolved from the resource id seconds_tv, not secondsTv.
     */
    @NonNull
    public final TextView secondsTv;

    @NonNull
    public final TextView subHead;

    @NonNull
    public final TextView tagTv;

    @NonNull
    public final RelativeLayout wxPayLayout;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after all
     * nineteen lookups have returned non-null views.
     */
    private DialogSinglePayFutureBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout alPayLayout,
                                         @NonNull LinearLayout aliOrWxLayout, @NonNull ImageView colon1,
                                         @NonNull ImageView colon2, @NonNull RelativeLayout contentLayout,
                                         @NonNull TextView contentTv, @NonNull RelativeLayout countDownLayout,
                                         @NonNull TextView countDownTopTv, @NonNull TextView deletePrice,
                                         @NonNull ImageView dismissImg, @NonNull TextView millisecondTv,
                                         @NonNull TextView minutesTv, @NonNull ImageView noticeImg,
                                         @NonNull RecyclerView payRecycler, @NonNull TextView priceTv,
                                         @NonNull TextView secondsTv, @NonNull TextView subHead, @NonNull TextView tagTv,
                                         @NonNull RelativeLayout wxPayLayout) {
        this.rootView = rootView;
        this.alPayLayout = alPayLayout;
        this.aliOrWxLayout = aliOrWxLayout;
        this.colon1 = colon1;
        this.colon2 = colon2;
        this.contentLayout = contentLayout;
        this.contentTv = contentTv;
        this.countDownLayout = countDownLayout;
        this.countDownTopTv = countDownTopTv;
        this.deletePrice = deletePrice;
        this.dismissImg = dismissImg;
        this.millisecondTv = millisecondTv;
        this.minutesTv = minutesTv;
        this.noticeImg = noticeImg;
        this.payRecycler = payRecycler;
        this.priceTv = priceTv;
        this.secondsTv = secondsTv;
        this.subHead = subHead;
        this.tagTv = tagTv;
        this.wxPayLayout = wxPayLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSinglePayFutureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSinglePayFutureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the view handed
        // to bind is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_single_pay_future, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            // The view is added before bind runs, so a failed lookup still leaves it attached to
            // parent when the exception propagates.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSinglePayFutureBinding bind(@NonNull View rootView) {
        // id always names the lookup currently running, and it is read only after a failed lookup
        // breaks out of the labelled block.
        int id;
        // The nesting is nineteen levels deep, with one level per required view; each level runs
        // only if every earlier lookup found its view, so exactly one missing view is reported.
        missingId: {
            id = R.id.alPayLayout;
            RelativeLayout alPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (alPayLayout != null) {
                id = R.id.aliOrWxLayout;
                LinearLayout aliOrWxLayout = ViewBindings.findChildViewById(rootView, id);
                if (aliOrWxLayout != null) {
                    id = R.id.colon1;
                    ImageView colon1 = ViewBindings.findChildViewById(rootView, id);
                    if (colon1 != null) {
                        id = R.id.colon2;
                        ImageView colon2 = ViewBindings.findChildViewById(rootView, id);
                        if (colon2 != null) {
                            id = R.id.contentLayout;
                            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                            if (contentLayout != null) {
                                id = R.id.contentTv;
                                TextView contentTv = ViewBindings.findChildViewById(rootView, id);
                                if (contentTv != null) {
                                    id = R.id.countDownLayout;
                                    RelativeLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (countDownLayout != null) {
                                        id = R.id.countDownTopTv;
                                        TextView countDownTopTv = ViewBindings.findChildViewById(rootView, id);
                                        if (countDownTopTv != null) {
                                            id = R.id.deletePrice;
                                            TextView deletePrice = ViewBindings.findChildViewById(rootView, id);
                                            if (deletePrice != null) {
                                                id = R.id.dismissImg;
                                                ImageView dismissImg = ViewBindings.findChildViewById(rootView, id);
                                                if (dismissImg != null) {
                                                    // For this id and for minutes_tv and seconds_tv, the
                                                    // resource names are snake_case while the fields are
                                                    // camel-case, so a failure names the snake_case
                                                    // form, such as id/millisecond_tv.
                                                    id = R.id.millisecond_tv;
                                                    TextView millisecondTv = ViewBindings.findChildViewById(rootView, id);
                                                    if (millisecondTv != null) {
                                                        id = R.id.minutes_tv;
                                                        TextView minutesTv = ViewBindings.findChildViewById(rootView, id);
                                                        if (minutesTv != null) {
                                                            id = R.id.noticeImg;
                                                            ImageView noticeImg = ViewBindings.findChildViewById(rootView, id);
                                                            if (noticeImg != null) {
                                                                id = R.id.payRecycler;
                                                                // Typed as RecyclerView, so a view of another class
                                                                // under this id throws ClassCastException on
                                                                // assignment rather than returning null.
                                                                RecyclerView payRecycler = ViewBindings.findChildViewById(rootView, id);
                                                                if (payRecycler != null) {
                                                                    id = R.id.priceTv;
                                                                    TextView priceTv = ViewBindings.findChildViewById(rootView, id);
                                                                    if (priceTv != null) {
                                                                        id = R.id.seconds_tv;
                                                                        TextView secondsTv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (secondsTv != null) {
                                                                            id = R.id.subHead;
                                                                            TextView subHead = ViewBindings.findChildViewById(rootView, id);
                                                                            if (subHead != null) {
                                                                                id = R.id.tagTv;
                                                                                TextView tagTv = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tagTv != null) {
                                                                                    id = R.id.wxPayLayout;
                                                                                    RelativeLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (wxPayLayout != null) {
                                                                                        // The arguments must follow the constructor's
                                                                                        // parameter order; many neighbours share a type,
                                                                                        // such as the ten TextViews and the RelativeLayouts,
                                                                                        // so a misordered argument would still compile and
                                                                                        // bind the wrong view. The cast fails if the root is
                                                                                        // not a RelativeLayout.
                                                                                        return new DialogSinglePayFutureBinding((RelativeLayout) rootView,
                                                                                                alPayLayout, aliOrWxLayout, colon1, colon2, contentLayout,
                                                                                                contentTv, countDownLayout, countDownTopTv, deletePrice,
                                                                                                dismissImg, millisecondTv, minutesTv, noticeImg, payRecycler,
                                                                                                priceTv, secondsTv, subHead, tagTv, wxPayLayout);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested checks above found null; a fully successful path
            // has already returned.
            break missingId;
        }
        // getResourceName turns the numeric id into a readable name; for example, a missing
        // wxPayLayout gives a message ending in id/wxPayLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException with that name, so the stack trace shows
        // which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
