/*
 * Gives a RecyclerView a linear layout whose programmatic smooth scrolls run at a fixed, slower
 * speed. Each call to smoothScrollToPosition builds a new scroller, points it at the target and
 * starts it.
 */
package com.syrivan.skitudelibrary.menudraganddrop;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeLinearLayoutManager extends LinearLayoutManager {
    public SwipeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            private static final float MILLISECONDS_PER_INCH = 150f;

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Direction comes from the layout manager, so orientation and reverseLayout are
                // respected.
                return SwipeLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Time per pixel depends on screen density: at 480 dpi, 150 / 480 gives 0.3125 ms
                // per pixel, so a scroll of 1000 pixels takes about 312 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
