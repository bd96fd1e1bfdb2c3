/*
 * Spaces a two-column grid. Positions 0 and 1 form the top row with a full top gap. Odd positions
 * sit right and even ones left, each with the full gap on its outer side and half elsewhere.
 */
package com.lormetor.colornumber.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lormetor.colornumber.tools.Utils;

/**
 * 用户素材库画廊样式（两列网格间距）
 */

public class UserLibraryDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Half gaps meet between the columns, so adjacent items end up a full dp10 apart.
        int dp10 = Utils.dip2px(10);
        // A view without an adapter position yields -1, which falls to the left-column branch
        // since -1 % 2 is -1 in Java.
        int childPosition = parent.getChildAdapterPosition(view);
        if (childPosition == 0) {
            outRect.top = dp10;
            outRect.bottom = dp10 / 2;
            outRect.left = dp10;
            outRect.right = dp10 / 2;
        } else if (childPosition == 1) {
            outRect.top = dp10;
            outRect.bottom = dp10 / 2;
            outRect.right = dp10;
            outRect.left = dp10 / 2;
        } else if (childPosition % 2 == 1) {
            outRect.right = dp10;
            outRect.left = dp10 / 2;
            outRect.bottom = dp10 / 2;
            outRect.top = dp10 / 2;
        } else {
            outRect.right = dp10 / 2;
            outRect.left = dp10;
            outRect.bottom = dp10 / 2;
            outRect.top = dp10 / 2;
        }
    }


}
