/*
 * Draws a dot page indicator beneath the items of a horizontal RecyclerView. getItemOffsets
 * reserves a strip of mIndicatorHeight pixels under every item, and onDrawOver paints into that
 * strip after the items are drawn. It first draws a centred row of grey dots, one per adapter
 * item, then one accent-coloured dot that slides between neighbouring dots as the first visible
 * item scrolls. Both drawing helpers share one Paint and set its colour themselves, so the grey
 * row must be drawn first to end up beneath the highlight.
 */
package com.syrivan.skitudelibrary.menudraganddrop.weatherwidget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.appcolors.AppColors;

public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {


    /**
     * Pixels per dp from the system display metrics, so every size below is fixed once, when the
     * class loads, rather than per Context.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Height of the reserved strip, 55dp by default; at density 2 that is 110px.
     */
    private int mIndicatorHeight = (int) (DP * 55);

    /**
     * Slot width per dot; the drawn dot is only a quarter of this as radius.
     */
    private final float mIndicatorItemLength = DP * 16;

    private final float mIndicatorItemPadding = DP * 4;

    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private final Paint mPaint;

    private Context context;


    public LinePagerIndicatorDecoration(Context context) {

        mPaint = new Paint();

        mPaint.setStrokeCap(Paint.Cap.ROUND);

        this.context = context;

        mPaint.setStrokeWidth(DP * 1);

        mPaint.setStyle(Paint.Style.FILL);

        mPaint.setAntiAlias(true);

    }

    /**
     * Adds height dp on top of the 55dp default, so height 10 gives a 65dp strip.
     */
    public LinePagerIndicatorDecoration(Context context, int height) {
        this(context);
        this.mIndicatorHeight += (int) (DP * height);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        super.onDrawOver(c, parent, state);

        int itemCount = 0;


        if (parent.getAdapter() != null) {
            itemCount = parent.getAdapter().getItemCount();
        }

        // center horizontally, calculate width and subtract half from center
        float totalLength = mIndicatorItemLength * itemCount + mIndicatorItemPadding * Math.max(0, itemCount - 1) ;
        // Worked example: 3 items give 3*16 + 2*4 = 56dp, so the row starts 28dp left of centre,
        // and dot centres are placed at this start and then every 20dp.
        float indicatorStartX = (parent.getWidth() - totalLength) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The cast above requires a LinearLayoutManager or a subclass; any other layout manager
        // throws ClassCastException there.
        int activePosition;
        if (layoutManager != null) {
            activePosition = layoutManager.findFirstVisibleItemPosition();
        } else {
            activePosition = RecyclerView.NO_POSITION;
        }


        // With no visible item, only the grey row is drawn and no dot is highlighted.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);

        if (activeChild == null) return;

        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // Progress is how far the active child has scrolled off to the left, as a fraction of its
        // width. A left of -300 with width 1000 gives 0.3, which the accelerate-decelerate curve
        // then eases so the highlight moves slowly near each dot.
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(0xffd5d8da);

        float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;

        // Radius is a quarter of the item length, 4dp, so each dot is 8dp wide with 12dp between
        // neighbouring dots.
        for (float i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength/4F, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress ) {
        mPaint.setColor(AppColors.getInstance(context).getAccent_color());

        float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        if (progress == 0F) {

            float highlightStart = indicatorStartX + itemWidth * highlightPosition;

            c.drawCircle(highlightStart,indicatorPosY,mIndicatorItemLength/4F,mPaint);

        } else {

            // Shifts the highlight toward the next dot by progress times the 20dp dot spacing; at
            // progress 0.5 it sits 10dp right of the active dot.
            float partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress;

            float highlightStart = indicatorStartX + itemWidth * highlightPosition;

            c.drawCircle(highlightStart + partialLength,indicatorPosY,mIndicatorItemLength/4F,mPaint);

        }
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);

        // Applied to every child, so each item gets the same bottom gap for the indicator to draw
        // into.
        outRect.bottom = mIndicatorHeight;
    }
}
