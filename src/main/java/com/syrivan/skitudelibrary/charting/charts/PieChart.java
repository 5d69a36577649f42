/*
 * Draws one data set as a pie of wedges, going clockwise from the top, with each wedge's share of
 * 360 degrees taken from its share of the value sum. A value label can sit at the middle angle of
 * each wedge. When the hole is on, a translucent ring and a solid disc are painted over the
 * centre, and the centre text is laid out inside the hole. The setters only store settings or
 * change paints, and drawChart reads them on each draw, so they can be called in any order.
 */
package com.syrivan.skitudelibrary.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.syrivan.skitudelibrary.charting.data.PieData;
import com.syrivan.skitudelibrary.charting.data.PieDataSet;
import com.syrivan.skitudelibrary.charting.data.PieEntry;
import com.syrivan.skitudelibrary.charting.utils.Utils;

/**
 * A pie of slices, with an optional hole holding the centre text. A legend on the right takes the
 * right third of the view.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    /**
     * Percent of the pie radius; it is also used to place value labels between the hole's edge and
     * the rim.
     */
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    /**
     * Never null, because setCenterText maps null to an empty string; drawChart depends on this
     * when it calls length().
     */
    private CharSequence mCenterText = "";
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private boolean mRotationEnabled = true;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
        // Stored in pixels. The dp value is converted once, here and in setCenterTextSize, and is
        // not converted again at draw time.
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextPaint.setTypeface(typeface);
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // An enabled legend with custom entries leaves the pie only the left 60 percent of the
        // width. For example, a 1000-pixel view gives 600.
        float width = mLegend.isEnabled() && !mLegend.getEntries().isEmpty() ? getWidth() * 0.6f : getWidth();
        // Fits the pie in the smaller of the two sides, less a 4dp margin. For example, min(600,
        // 400) / 2 gives 200 pixels, minus 4dp.
        float radius = Math.min(width, getHeight()) / 2f - Utils.convertDpToPixel(4f);
        float cx = width / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        // Android measures arc angles clockwise from three o'clock, so 270 is the top.
        float angle = 270f;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            // Values 1 and 3 give a sum of 4 and sweeps of 90 and 270 degrees. A zero sum makes
            // every sweep 0, so no slice is drawn.
            float sweep = sum == 0f ? 0f : e.getValue() / sum * 360f;
            mSlicePaint.setColor(set.getColor(i));
            // The slice space is taken off the end of the wedge in degrees and floored at 0. A
            // sweep of 90 with a space of 2 draws 88 degrees and leaves the gap after the slice.
            canvas.drawArc(oval, angle, Math.max(0f, sweep - set.getSliceSpace()), true, mSlicePaint);
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                // Halfway between the hole edge and the rim. A 50 percent hole puts the label at
                // 0.75 of the radius.
                float r = mDrawHole ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.6f;
                // This line is reached only when the sweep is positive, so sum is not zero here. A
                // value of 1 out of 4 shows as 25.
                float value = mUsePercentValues ? e.getValue() / sum * 100f : e.getValue();
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler)
                        : String.valueOf(value);
                mValuePaint.setColor(set.getValueTextColor(i));
                // drawText takes a baseline, so shifting down by a third of the text size roughly
                // centres the text on the point.
                canvas.drawText(text, cx + (float) (r * Math.cos(mid)),
                        cy + (float) (r * Math.sin(mid)) + mValuePaint.getTextSize() / 3f, mValuePaint);
            }
            // The angle advances by the full sweep rather than the shortened one, which keeps
            // every slice aligned to its true share.
            angle += sweep;
        }
        if (mDrawHole) {
            Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
            hole.setColor(Color.WHITE);
            // The ring is drawn first in translucent white. setColor then replaces the alpha with
            // the hole colour's own, so the solid hole covers the ring's inner part and leaves a
            // band from 50 to 55 percent.
            hole.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, hole);
            hole.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, hole);
            if (mCenterText.length() > 0) {
                // The width is 1.6 times the hole radius, kept at least 1 pixel because
                // StaticLayout needs a positive width.
                int textWidth = (int) Math.max(1f, radius * mHoleRadiusPercent / 100f * 1.6f);
                StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(),
                        mCenterTextPaint, textWidth).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
                // save and restore keep the translation from affecting anything drawn after the
                // centre text.
                canvas.save();
                canvas.translate(cx - textWidth / 2f, cy - layout.getHeight() / 2f);
                layout.draw(canvas);
                canvas.restore();
            }
        }
    }
}
