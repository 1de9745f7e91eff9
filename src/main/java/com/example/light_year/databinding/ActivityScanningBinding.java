/*
 * Turns the activity_scanning layout into typed fields for a camera preview, flash control,
 * captured-image preview, save and close texts, shutter image and title bar. The inflate overloads
 * create the view tree and delegate to bind. bind looks up the eight children by ID in order and
 * throws a NullPointerException naming the first one it cannot find. It then stores them with the
 * root cast to RelativeLayout. The camera preview is a CameraView from the otaliastudios camera
 * library, so the layout must declare that exact class under camera_view.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.light_year.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityScanningBinding implements ViewBinding {
    /**
     * The outer RelativeLayout, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the library's CameraView, so the element under camera_view must be CameraView or a
     * subclass, or the lookup cast throws ClassCastException.
     */
    public final CameraView cameraView;

    /**
     * The flash control is bound as two views: this container and the separate flashBtnImg image,
     * each with its own ID.
     */
    public final RelativeLayout flashBtn;

    public final ImageView flashBtnImg;

    public final ImageView preview;

    public final TextView saveBtn;

    public final TextView scanningClose;

    public final ImageView takePhoto;

    public final RelativeLayout titleBar;

    /**
     * Private; bind is the only caller and passes a view to every parameter after checking for
     * null.
     */
    private ActivityScanningBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CameraView cameraView,
            @NonNull RelativeLayout flashBtn,
            @NonNull ImageView flashBtnImg,
            @NonNull ImageView preview,
            @NonNull TextView saveBtn,
            @NonNull TextView scanningClose,
            @NonNull ImageView takePhoto,
            @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.flashBtn = flashBtn;
        this.flashBtnImg = flashBtnImg;
        this.preview = preview;
        this.saveBtn = saveBtn;
        this.scanningClose = scanningClose;
        this.takePhoto = takePhoto;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root's layout_ attributes unresolved and the tree
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater never attaches; parent only provides layout parameters. addView attaches on
        // request and needs a non-null parent, or it throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanningBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so each exception names the specific missing
        // resource.
        int id;

        // 1) CameraView 预览区域
        id = R.id.camera_view;
        // findChildViewById looks through the children of rootView and their subtrees, returning
        // null when nothing matches. Each null check throws at once, so only the first missing
        // view is reported.
        CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
        if (cameraView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 2) 闪光灯按钮容器
        id = R.id.flash_btn;
        RelativeLayout flashBtn = ViewBindings.findChildViewById(rootView, id);
        if (flashBtn == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 3) 闪光灯按钮图标
        id = R.id.flash_btn_img;
        ImageView flashBtnImg = ViewBindings.findChildViewById(rootView, id);
        if (flashBtnImg == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 4) 预览图
        id = R.id.preview;
        ImageView preview = ViewBindings.findChildViewById(rootView, id);
        if (preview == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 5) 保存按钮
        id = R.id.save_btn;
        TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
        if (saveBtn == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 6) 关闭扫描按钮
        id = R.id.scanning_close;
        TextView scanningClose = ViewBindings.findChildViewById(rootView, id);
        if (scanningClose == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 7) 拍照按钮
        id = R.id.take_photo;
        ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
        if (takePhoto == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // 8) 标题栏容器
        id = R.id.title_bar;
        RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // Requires the layout root to be a RelativeLayout; any other type throws
        // ClassCastException here.
        return new ActivityScanningBinding(
                (RelativeLayout) rootView,
                cameraView,
                flashBtn,
                flashBtnImg,
                preview,
                saveBtn,
                scanningClose,
                takePhoto,
                titleBar
        );
    }
}
