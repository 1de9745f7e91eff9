// Stand-in for XPopup (not served by any registry here): a popup shown as a full-size view over the current activity's window.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;

/**
 * show() inflates getImplLayoutId() into this view (once per creation), adds this view over the
 * activity's decor view, moves the lifecycle to RESUMED and calls onCreate() the first time.
 * dismiss() removes it, calls onDismiss(), onDestroy() when destroy-on-dismiss is set, and then
 * the builder's callback.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    /**
     * Set by XPopup.Builder.asCustom / asLoading; a popup shown without a builder keeps the defaults.
     */
    public PopupInfo popupInfo = new PopupInfo();
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private View implView;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backPressedCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
        // Back key while this view has focus (activities without an OnBackPressedDispatcher).
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressedInPopup();
            return true;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Runs once, after the layout has been inflated and the popup added to the window.
     */
    protected void onCreate() {
    }

    /**
     * Runs after each show(), once onCreate() has run.
     */
    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /**
     * Lets each kind of popup place its content: centred by default.
     */
    protected void onPlaceContent(View content, LayoutParams lp) {
        lp.gravity = android.view.Gravity.CENTER;
    }

    protected View getPopupImplView() {
        return implView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        if (!created && implView == null && getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams lp = (LayoutParams) implView.getLayoutParams();
            onPlaceContent(implView, lp);
            if (popupInfo.popupWidth > 0) lp.width = popupInfo.popupWidth;
            addView(implView, lp);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? XPopup.getShadowBgColor() : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressedInPopup();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
        }
        requestFocus();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (!created) {
            created = true;
            onCreate();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
            // A later show() builds the content and calls onCreate() again.
            removeAllViews();
            implView = null;
            created = false;
        }
        if (popupInfo.callback != null) popupInfo.callback.onDismiss(this);
    }

    private void onBackPressedInPopup() {
        if (popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (implView == null) return;
        int w = implView.getMeasuredWidth();
        int h = implView.getMeasuredHeight();
        int maxW = popupInfo.maxWidth;
        int maxH = popupInfo.maxHeight;
        if ((maxW > 0 && w > maxW) || (maxH > 0 && h > maxH)) {
            implView.measure(MeasureSpec.makeMeasureSpec(maxW > 0 ? Math.min(w, maxW) : w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxH > 0 ? Math.min(h, maxH) : h, MeasureSpec.EXACTLY));
        }
    }

    /**
     * Touches the content does not take end here: the popup is modal, and a tap outside the
     * content dismisses it when allowed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside && !isInContent(event)) {
            dismiss();
        }
        return true;
    }

    private boolean isInContent(MotionEvent event) {
        if (implView == null) return false;
        float x = event.getX();
        float y = event.getY();
        return x >= implView.getLeft() && x < implView.getRight() && y >= implView.getTop() && y < implView.getBottom();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
