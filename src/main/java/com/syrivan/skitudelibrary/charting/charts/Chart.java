/*
 * Base view that holds the data, description, legend, animator and viewport handler shared with
 * subclasses and their renderers. onDraw draws the no-data text when mData is null or empty.
 * Otherwise it calls drawChart, then the description and then the legend, so both overlay the
 * chart. setData, clear and highlightValues invalidate the view to schedule a redraw.
 * onSizeChanged keeps the viewport's dimensions current between draws.
 */
package com.syrivan.skitudelibrary.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.syrivan.skitudelibrary.charting.animation.ChartAnimator;
import com.syrivan.skitudelibrary.charting.components.Description;
import com.syrivan.skitudelibrary.charting.components.Legend;
import com.syrivan.skitudelibrary.charting.components.LegendEntry;
import com.syrivan.skitudelibrary.charting.data.ChartData;
import com.syrivan.skitudelibrary.charting.highlight.Highlight;
import com.syrivan.skitudelibrary.charting.listener.OnChartValueSelectedListener;
import com.syrivan.skitudelibrary.charting.utils.Utils;
import com.syrivan.skitudelibrary.charting.utils.ViewPortHandler;

/**
 * A view that draws chart data; with no data it shows the no-data text.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected boolean mTouchEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    /**
     * Selected values as last given to highlightValues; null means none.
     */
    protected Highlight[] mIndicesToHighlight;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mNoDataText = "No chart data available.";

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /**
     * Sets the values shown as selected; null clears the selection.
     */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        // The listener hears only about an empty or null selection; a non-empty one does not call
        // it here.
        if (mSelectionListener != null && (highs == null || highs.length == 0)) {
            mSelectionListener.onNothingSelected();
        }
        invalidate();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            // The no-data text uses a fixed colour at 12 dp, centred horizontally, with its
            // baseline at half the view height.
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
        drawLegend(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    protected void drawDescription(Canvas canvas) {
        // Skipped when the description is null, disabled or has no text; otherwise drawn
        // right-aligned with its baseline 5 dp from the bottom-right corner.
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null) return;
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextSize(Utils.convertDpToPixel(mDescription.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - Utils.convertDpToPixel(5f),
                getHeight() - Utils.convertDpToPixel(5f), mTextPaint);
    }

    /**
     * Draws the custom legend entries, one form and label each, on the legend's side.
     */
    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mLegend.getEntries().isEmpty()) return;
        float textSize = Utils.convertDpToPixel(mLegend.getTextSize());
        // Each form box is 0.8 of the text size in pixels.
        float form = textSize * 0.8f;
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float lineHeight = textSize + Utils.convertDpToPixel(mLegend.getYEntrySpace());
        int lines = 0;
        // Counts drawn lines to size the block for vertical alignment: a null label counts as one,
        // "a\nb" as two.
        for (LegendEntry e : mLegend.getEntries()) lines += e.label == null ? 1 : e.label.split("\n").length;
        // RIGHT starts the legend at 65% of the width; any other horizontal alignment starts it 5
        // dp from the left.
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? getWidth() * 0.65f : Utils.convertDpToPixel(5f);
        // y is the first baseline. Example for CENTER: height 300, 3 lines of 20 px, text 16 px
        // gives (300 - 60) / 2 + 16 = 136. TOP puts it at the text size; any other value puts it
        // at height minus the block height.
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER
                ? (getHeight() - lines * lineHeight) / 2f + textSize
                : mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? textSize : getHeight() - lines * lineHeight;
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (LegendEntry e : mLegend.getEntries()) {
            formPaint.setColor(e.formColor);
            // The form's box sits on the text baseline, one form size wide and tall.
            float cx = x + form / 2f;
            float cy = y - form / 2f;
            // Forms matched by none of these branches draw no shape, but their label is still
            // drawn.
            if (e.form == Legend.LegendForm.CIRCLE || e.form == Legend.LegendForm.DEFAULT) {
                canvas.drawCircle(cx, cy, form / 2f, formPaint);
            } else if (e.form == Legend.LegendForm.SQUARE) {
                canvas.drawRect(x, y - form, x + form, y, formPaint);
            } else if (e.form == Legend.LegendForm.RHOMBUS || e.form == Legend.LegendForm.DOUBLERHOMBUS) {
                canvas.save();
                // Rotating 45 degrees about the box centre turns the square into a rhombus; save
                // and restore keep the rotation off later drawing.
                canvas.rotate(45f, cx, cy);
                float side = form / 2.2f;
                canvas.drawRect(cx - side, cy - side, cx + side, cy + side, formPaint);
                canvas.restore();
                if (e.form == Legend.LegendForm.DOUBLERHOMBUS) {
                    canvas.save();
                    // The second rhombus is drawn one form width further right, rotated about its
                    // own centre.
                    canvas.rotate(45f, cx + form, cy);
                    canvas.drawRect(cx + form - side, cy - side, cx + form + side, cy + side, formPaint);
                    canvas.restore();
                }
            }
            mTextPaint.setColor(mLegend.getTextColor());
            // Every line of a label starts 2.5 form widths right of x, and y advances once per
            // line, so the next entry's form sits below the previous label's last line.
            String[] parts = e.label == null ? new String[]{""} : e.label.split("\n");
            for (String part : parts) {
                canvas.drawText(part, x + form * 2.5f, y, mTextPaint);
                y += lineHeight;
            }
        }
    }
}
