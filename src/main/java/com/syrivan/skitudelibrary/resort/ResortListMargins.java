/*
 * Gives every item in the resort RecyclerView the same spacing on all four sides, scaled to the
 * screen width.
 */
package com.syrivan.skitudelibrary.resort;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ResortListMargins extends RecyclerView.ItemDecoration {

    protected int numColumns;
    protected Resources res;
    protected int screenWidth;
    protected int arrayListSize;

    public ResortListMargins(int numColumns, int arrayListSize, int screenWidth, Resources resources) {
        this.numColumns = numColumns;
        this.res = resources;
        this.screenWidth = screenWidth;
        this.arrayListSize = arrayListSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // 1.06% of the screen width, truncated to an int. For example, 1080 px gives 11 px per
        // side, so 22 px separates neighbouring items.
        int regularSpacing = (int) (screenWidth * 0.0106);

        parent.getChildLayoutPosition(view);

        outRect.left = regularSpacing;
        outRect.top = regularSpacing;
        outRect.right = regularSpacing;
        outRect.bottom = regularSpacing;

    }
}
