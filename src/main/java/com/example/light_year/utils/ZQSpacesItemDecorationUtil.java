/*
 * Gives each item of a grid RecyclerView its spacing from its column, found as adapter position
 * mod spanCount. Every item gets full spacing on top and half below. The first column gets full
 * spacing on the left, and the last column of a 2- or 3-column grid gets full spacing on the
 * right. Inner edges get half, so two neighbours add up to one full gap.
 */
package com.example.light_year.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager分割线
 */

public class ZQSpacesItemDecorationUtil extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;

    public ZQSpacesItemDecorationUtil(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // For a view being removed this can be NO_POSITION (-1); -1 % spanCount is -1, so it falls
        // to the final branch.
        int position= parent.getChildAdapterPosition(view);

        // Example with spanCount 3 and spacing 20: position 5 is column 2, giving left 10, right
        // 20, top 20, bottom 10.
        if(position %spanCount ==0){
            outRect.right = spacing/2;
            outRect.left = spacing ;
            outRect.top = spacing ;
            outRect.bottom = spacing / 2 ;
        }else if(position %spanCount ==1){
            outRect.right = spanCount == 2 ? spacing : spacing / 2 ;
            outRect.left = spacing /2;
            outRect.top = spacing ;
            outRect.bottom = spacing / 2 ;
        }else if(position %spanCount ==2){
            outRect.right = spanCount == 3 ? spacing : spacing / 2 ;
            outRect.left = spacing /2;
            outRect.top = spacing ;
            outRect.bottom = spacing / 2 ;
        }else{
            // Every column from 3 upward gets full right spacing; with spanCount 5, columns 3 and
            // 4 both do.
            outRect.right = spacing ;
            outRect.left = spacing /2 ;
            outRect.top = spacing ;
            outRect.bottom = spacing / 2 ;
        }
    }
}
