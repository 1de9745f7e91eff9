/*
 * Spaces the items of a fixed-column RecyclerView grid so that every column gets the same width
 * and neighbouring items sit one spacing apart. getItemOffsets finds the item's column from its
 * adapter position and splits each row's horizontal spacing evenly across its items. isFirstRow
 * and isLastRow choose the vertical offsets, and hasBorder decides whether the grid's outer edges
 * also get full spacing.
 */
package com.example.light_year.view.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.light_year.utils.UIUtils;

public class AlbumDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "AlbumDecoration";

    private int spacing;  //各个Item之间间隔间隔具体值
    private int spanCount;//列数（一行显示几个Item）
    private boolean hasBorder;//是否有边框等距间隔

    /**
     * Spacing is converted once through UIUtils.dip2Px, so every offset below is in pixels.
     * spanCount is used as a divisor and must not be zero.
     */
    public AlbumDecoration(int spanCount, int spacing, boolean hasBorder) {
        this.spanCount = spanCount;
        this.spacing = UIUtils.dip2Px(spacing);
        this.hasBorder = hasBorder;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int totalCount = parent.getAdapter().getItemCount();   //item总数
        int position = parent.getChildAdapterPosition(view);   //当前item的位置
        int column = position % spanCount;   //当前item所在的列

        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;

        //每个Item分到的左右间隔总和
        int tempSize = ((spanCount + (hasBorder ? 1 : -1)) * spacing / spanCount);

        // With spanCount 3 and spacing 30, tempSize is 40. Columns 0, 1 and 2 then get left/right
        // 30/10, 20/20 and 10/30, so each inner gap and both outer edges total 30.
        if (hasBorder) {
            left = (column + 1) * spacing - tempSize * column;
            right = tempSize - left;
            top = isFirstRow(position, spanCount) ? spacing : spacing / 2;
            bottom = isLastRow(position, totalCount, spanCount) ? spacing : spacing / 2;
        } else {
            // Without a border the same numbers give tempSize 20 and left/right 0/20, 10/10 and
            // 20/0, so the outer edges stay flush.
            left = spacing * column - tempSize * column;
            right = tempSize - left;
            top = isFirstRow(position, spanCount) ? 0 : spacing / 2;
            bottom = isLastRow(position, totalCount, spanCount) ? 0 : spacing / 2;
        }
        outRect.set(left, top, right, bottom);
    }

    /**
     * 是否是最后一行
     * @param pos 当前adapter位置
     * @param totalCount item总数
     * @param spanCount 列数
     * @return true：最后一行/false：不是最后一行
     */
    private boolean isLastRow(int pos, int totalCount, int spanCount) {
        // With 7 items in 3 columns the last row starts at position 6. With 6 items it starts at
        // position 3.
        return (totalCount % spanCount == 0 ? pos >= spanCount * (totalCount / spanCount - 1)
                : pos >= spanCount * (totalCount / spanCount));
    }

    /**
     * 是否是第一行
     * @param pos 当前adapter位置
     * @param spanCount 列数
     * @return true：第一行/false：不是第一行
     */
    private boolean isFirstRow(int pos, int spanCount) {
        return (pos < spanCount);
    }
}
