/*
 * Adds spacing to a RecyclerView grid whose first headerCount positions are headers. Headers get
 * no offset at all. Every other item is offset by its column, counted from the first non-header
 * position, and gets spacing below it but none above.
 */
package com.example.light_year.view.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.utils.UIUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "GridItemDecoration";

    private int spacing;  //各个Item之间间隔间隔具体值
    private int spanCount;//列数（一行显示几个Item）
    private int headerCount;//头部header个数

    public GridItemDecoration(int spanCount, float spacing, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = UIUtils.dip2Px(spacing);
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);   //当前item的位置

        //头部header不设置间隔
        if (position < headerCount) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            // 计算这个child 处于第几列
            int column = (position - headerCount) % spanCount;
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 0/20, 10/10 and
            // 20/0. Each inner gap therefore sums to 30 and the outer edges stay flush.
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = 0;
            outRect.bottom = spacing;
        }
    }
}
