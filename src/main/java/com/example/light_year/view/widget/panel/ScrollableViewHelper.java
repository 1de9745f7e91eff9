/*
 * Measures how far a ScrollView, ListView or RecyclerView is from its top when the flag is true,
 * or how much content remains below the viewport when it is false. It returns 0 for null, for
 * lists with no laid-out children or no adapter, and for any other view type. The list cases
 * estimate off-screen rows by treating every row as tall as the visible edge child.
 */
package com.example.light_year.view.widget.panel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollableViewHelper {
    /**
     * 获取可滚动布局的滚动位置
     */
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlideToLeft) {
        if (scrollableView == null) {
            return 0;
        }
        // For a ScrollView, true gives scrollY directly. False takes the first child's bottom
        // minus the viewport's lower edge: child bottom 2000, height 800 and scrollY 500 leave 700
        // px.
        if (scrollableView instanceof ScrollView) {
            if (isSlideToLeft) {
                return scrollableView.getScrollY();
            } else {
                ScrollView scrollView = (ScrollView) scrollableView;
                View child = scrollView.getChildAt(0);
                return child.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
            }
        } else if (scrollableView instanceof ListView) {
            ListView listView = (ListView) scrollableView;
            if (listView.getChildCount() > 0) {
                if (listView.getAdapter() == null) {
                    return 0;
                }
                // Each row above the first visible one counts as that row's height, plus the part
                // of that row already scrolled off: position 3, height 100 and top -40 give 3 *
                // 100 + 40 = 340.
                if (isSlideToLeft) {
                    int position = listView.getFirstVisiblePosition();
                    final View firstVisiableChildView = listView.getChildAt(0);
                    return position * firstVisiableChildView.getHeight() - firstVisiableChildView.getTop();
                } else {
                    int position = listView.getLastVisiblePosition();
                    final View lastVisiableChildView = listView.getChildAt(listView.getChildCount() - 1);
                    return (listView.getAdapter().getCount() - position - 1) * lastVisiableChildView.getHeight() +
                            lastVisiableChildView.getBottom() - listView.getBottom();
                }
            }
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            if (recyclerView.getChildCount() > 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() == null) {
                    return 0;
                }
                if (isSlideToLeft) {
                    View firstVisiableChildView = recyclerView.getChildAt(0);//得到第一个显示的view
                    int position = recyclerView.getChildLayoutPosition(firstVisiableChildView); //得到position
                    return position * layoutManager.getDecoratedMeasuredHeight(firstVisiableChildView) - layoutManager.getDecoratedTop(firstVisiableChildView);
                } else {
                    final View lastVisiableChildView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    int position = recyclerView.getChildLayoutPosition(lastVisiableChildView);
                    // Each row after the last laid-out child counts as that child's decorated
                    // height, plus the child's overhang past the list: 10 items, last position 6,
                    // height 120, child bottom 900 and list bottom 850 give 3 * 120 + 50 = 410.
                    return (recyclerView.getAdapter().getItemCount() - position - 1) * layoutManager.getDecoratedMeasuredHeight(lastVisiableChildView) +
                            layoutManager.getDecoratedBottom(lastVisiableChildView) - recyclerView.getBottom();
                }
            }
        }
        return 0;
    }
}
