/*
 * White bubble popup from the XPopup library whose content is inflated from view_delete_tips, the
 * layout that getImplLayoutId names.
 */
package com.example.light_year.view.widget;

import android.content.Context;
import android.graphics.Color;

import com.example.light_year.R;
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView;

public class DeleteTipsView extends BubbleHorizontalAttachPopupView {

    public DeleteTipsView(Context context) {
        super(context);
        super.setBubbleBgColor(Color.WHITE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_delete_tips;
    }
}
