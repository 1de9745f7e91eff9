// Stand-in for XPopup (not served by any registry here): popup callback with empty defaults.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /**
     * Called after the popup has been removed from the screen.
     */
    public void onDismiss(BasePopupView popupView) {
    }
}
