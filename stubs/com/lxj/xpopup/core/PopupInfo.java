// Stand-in for XPopup (not served by any registry here): the options a XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    /**
     * Kept only: every bottom popup of the app turns dragging off.
     */
    public boolean enableDrag = true;
    public boolean hasShadowBg = true;
    /**
     * Kept only: this stand-in always shows popups as views inside the activity's window.
     */
    public boolean isViewMode = false;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public View atView;
    public SimpleCallback callback;
}
