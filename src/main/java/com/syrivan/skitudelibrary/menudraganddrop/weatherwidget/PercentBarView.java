/*
 * Custom View that fills a horizontal bar from the left to a percentage of its width, then draws a
 * slanted triangle at the fill edge. The bar drawable comes from the barDrawable styled attribute
 * or from setBarDrawable. Both setters invalidate, so onDraw repaints with the new state. Without
 * a drawable, the whole view is filled red instead of a partial bar.
 */
package com.syrivan.skitudelibrary.menudraganddrop.weatherwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;

public class PercentBarView extends View {
    /**
     * Accent colour captured once at construction and used for the triangle at the fill edge.
     */
    private final int mBarColor;
    private final Paint mPaint;
    private final Path mPath;
    /**
     * Percent of the view width, 50 by default; the setter does not clamp it, so values above 100
     * reach past the view.
     */
    private float percentage = 50f;
    private Drawable barDrawable;
    private Context context;

    public PercentBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray is recycled in finally, so it is released even if reading the drawable
        // throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PercentBarView, 0, 0);
        try {
            setBarDrawable(a.getDrawable(R.styleable.PercentBarView_barDrawable));
        } finally {
            a.recycle();
        }

        mPaint = new Paint();
        mPath = new Path();
        AppColors.getInstance(context).getAccent_color();


        mBarColor = AppColors.getInstance(context).getAccent_color();
        Utils.convertDpToPixels(1, context);
        Utils.convertDpToPixels(6, context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;

        //Measure Width
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // AT_MOST and EXACTLY both take the offered size; only an unspecified parent gets the
        // 400px default.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                width = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.EXACTLY:
                width = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
                width = 400;
                break;
            default:
                break;
        }

        //Measure Height
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
                // Falls back to 100px when the parent imposes no height limit.
                height = 100;
                break;
            default:
                break;
        }

        //Finally set Measured Width and Height for the View
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBar(canvas);
    }

    private void drawBackground(Canvas canvas) {
    }

    private void drawBar(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBarColor);
        if (barDrawable != null) {
            // Bounds shrink to the filled width, so a 400px-wide view at 25% draws the drawable
            // from 0 to 100.
            barDrawable.setBounds(0, 0, (int) (canvas.getWidth() * (percentage / 100f)), canvas.getHeight());
            barDrawable.setTint(AppColors.getInstance(context).getAccent_color());
            barDrawable.draw(canvas);
        } else {
            Paint p = new Paint();
            p.setColor(Color.rgb(255, 0, 0));
            p.setStyle(Paint.Style.FILL);
            canvas.drawRect(new Rect(0, 0,
                    canvas.getWidth(), canvas.getHeight()), p);
        }

        // Builds a triangle from (x-1, bottom) to (x+height, top) to (x-1, top), where x is the
        // fill edge. For a 400x100 view at 50%, that is (199,100), (300,0), (199,0). It overlaps
        // the bar edge by one pixel. A percentage of zero or below draws no triangle.
        if (percentage > 0) {
            mPath.moveTo(canvas.getWidth() * (percentage / 100f) - 1, canvas.getHeight());
            mPath.lineTo(canvas.getWidth() * (percentage / 100f) + canvas.getHeight(), 0);
            mPath.lineTo(canvas.getWidth() * (percentage / 100f) - 1, 0);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }

        // The same Path is reused across frames, so it is cleared here; otherwise each draw would
        // add another triangle to it.
        mPath.reset();
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    public void setBarDrawable(Drawable d) {
        this.barDrawable = d;
        invalidate();
    }

}
