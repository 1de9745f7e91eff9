/*
 * Turns the activity_photo_select layout into typed fields for its image list, banner container,
 * title bar, back image and album label. inflate creates the view tree and defers to bind. bind
 * resolves each child by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find. The root RelativeLayout is stored twice: privately for getRoot and publicly as
 * mRootView. Both point to the same object, so changes made through either one show up in the
 * other.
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

public final class ActivityPhotoSelectBinding implements ViewBinding {
    /**
     * The layout's outer RelativeLayout, returned by getRoot; mRootView holds this same instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final RecyclerView imageRecycler;

    public final LinearLayout llBannerAd;

    // 根布局本身
    public final RelativeLayout mRootView;

    public final ImageView returnImg;

    /**
     * The title bar is bound as a plain RelativeLayout found inside this layout, and its title
     * text and back image are looked up as separate fields.
     */
    public final RelativeLayout titleLayout;

    public final TextView titleTv;

    public final TextView tvAlbum;

    /**
     * bind passes the same object as rootView and mRootView, so the two parameters are never
     * different views.
     */
    private ActivityPhotoSelectBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView imageRecycler,
            @NonNull LinearLayout llBannerAd,
            @NonNull RelativeLayout mRootView,
            @NonNull ImageView returnImg,
            @NonNull RelativeLayout titleLayout,
            @NonNull TextView titleTv,
            @NonNull TextView tvAlbum) {
        this.rootView = rootView;
        this.imageRecycler = imageRecycler;
        this.llBannerAd = llBannerAd;
        this.mRootView = mRootView;
        this.returnImg = returnImg;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.tvAlbum = tvAlbum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against and the
        // tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater never attaches here; parent only shapes layout parameters. The explicit
        // addView needs a non-null parent whenever attachToParent is true, or it throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_photo_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoSelectBinding bind(@NonNull View rootView) {
        // The reused id lets each failure message name the exact resource that was missing.
        // findChildViewById searches only below rootView and cannot return the root itself, which
        // is why mRootView is taken by casting rootView directly.
        int id;
        // 1) 图片列表
        id = R.id.image_recycler;
        // A null result means no descendant carries this ID. Throwing at once stops the remaining
        // lookups, so only the first absent view is reported.
        RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
        if (imageRecycler == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 2) 广告栏
        id = R.id.llBannerAd;
        LinearLayout llBannerAd = ViewBindings.findChildViewById(rootView, id);
        if (llBannerAd == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 3) 根布局本身：直接用传入的 rootView
        RelativeLayout mRootView = (RelativeLayout) rootView;

        // 4) 返回按钮
        id = R.id.return_img;
        ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
        if (returnImg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 5) 标题栏布局
        id = R.id.title_layout;
        RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 6) 标题文字
        id = R.id.title_tv;
        TextView titleTv = ViewBindings.findChildViewById(rootView, id);
        if (titleTv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 7) 相册文字
        id = R.id.tvAlbum;
        TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
        if (tvAlbum == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // rootView is cast a second time for the private field. Both casts throw
        // ClassCastException if the layout's root is not a RelativeLayout.
        return new ActivityPhotoSelectBinding(
                (RelativeLayout) rootView,
                imageRecycler,
                llBannerAd,
                mRootView,
                returnImg,
                titleLayout,
                titleTv,
                tvAlbum
        );
    }
}
