/*
 * Builds one Path per data set from its entries' pixel positions, can fill between that path and a
 * fill line, strokes the path and can draw circles at the points. While the path is built, each
 * point whose x lies in the content area is pushed through the static observable. All instances
 * share that observable, and it fires once per point per draw. drawValues works apart from this
 * and labels the in-bounds entries of each set that has values enabled.
 */
package com.syrivan.skitudelibrary.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.syrivan.skitudelibrary.charting.animation.ChartAnimator;
import com.syrivan.skitudelibrary.charting.data.Entry;
import com.syrivan.skitudelibrary.charting.data.LineData;
import com.syrivan.skitudelibrary.charting.data.LineDataSet;
import com.syrivan.skitudelibrary.charting.interfaces.dataprovider.LineDataProvider;
import com.syrivan.skitudelibrary.charting.utils.Utils;
import com.syrivan.skitudelibrary.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Draws line data: the line, its fill and circles. Each entry drawn inside the content area is
 * told to the observers of {@link #observable} as its x in pixels and its index, so views beside
 * the chart can line up with the points.
 */
public class LineChartRenderer extends DataRenderer {

    /**
     * Tells each subscriber every value given to onNext from then on.
     */
    public static class PositionObservable {

        public interface Observer {
            void accept(Pair<Float, Integer> position);
        }

        private final List<Observer> observers = new ArrayList<>();

        public synchronized void subscribe(Observer observer) {
            observers.add(observer);
        }

        public synchronized void unsubscribe(Observer observer) {
            observers.remove(observer);
        }

        public void onNext(Pair<Float, Integer> position) {
            List<Observer> current;
            synchronized (this) {
                // Observers are called on a copy taken under the lock, so an observer may
                // subscribe or unsubscribe during accept without disturbing the loop, and the
                // callbacks run outside the lock.
                current = new ArrayList<>(observers);
            }
            for (Observer o : current) o.accept(position);
        }
    }

    public static final PositionObservable observable = new PositionObservable();

    protected LineDataProvider mChart;
    /**
     * Shared by the area fill and the circles; its colour is set before each use.
     */
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (LineDataSet set : lineData.getDataSets()) {
            // The X phase reveals entries from the left: 10 entries at phase 0.25 give ceil(2.5) =
            // 3 drawn, and phase 0 gives 0 so the set is skipped, which keeps count - 1 a valid
            // index below.
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            if (count == 0) continue;
            Path line = new Path();
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                float x = mChart.getPixelX(e.getX());
                float y = mChart.getPixelY(e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
                if (j == 0) line.moveTo(x, y); else line.lineTo(x, y);
                if (mViewPortHandler.isInBoundsLeft(x) && mViewPortHandler.isInBoundsRight(x)) {
                    // The index counts within this set only; the pair does not say which set it
                    // came from.
                    observable.onNext(new Pair<>(x, j));
                }
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, mChart) : 0f;
                float pixelFill = mChart.getPixelY(fillY, set.getAxisDependency());
                // The fill copies the line, drops to the fill line under the last drawn entry,
                // runs back under the first entry and closes, enclosing the area between the line
                // and the fill line.
                Path fill = new Path(line);
                fill.lineTo(mChart.getPixelX(set.getEntryForIndex(count - 1).getX()), pixelFill);
                fill.lineTo(mChart.getPixelX(set.getEntryForIndex(0).getX()), pixelFill);
                fill.close();
                mFillPaint.setColor(set.getFillColor());
                // Alpha is set after the colour because setColor replaces the whole ARGB value,
                // alpha included.
                mFillPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mFillPaint);
            }
            mRenderPaint.setColor(set.getColor());
            // Half the set's line width in pixels: 2 dp at density 2 becomes 4 px, stroked at 2
            // px.
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()) / 2f);
            c.drawPath(line, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mFillPaint.setColor(set.getColor());
                for (int j = 0; j < count; j++) {
                    Entry e = set.getEntryForIndex(j);
                    c.drawCircle(mChart.getPixelX(e.getX()),
                            mChart.getPixelY(e.getY() * mAnimator.getPhaseY(), set.getAxisDependency()),
                            Utils.convertDpToPixel(3f), mFillPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            LineDataSet set = lineData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = mChart.getPixelX(e.getX());
                // Every entry is checked, with no X phase, and the label's y is not scaled by the
                // Y phase; the text sits 5 dp above the point.
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsRight(x)) continue;
                drawValue(c, set.getValueFormatter(), e.getY(), e, i, x,
                        mChart.getPixelY(e.getY(), set.getAxisDependency()) - Utils.convertDpToPixel(5f),
                        set.getValueTextColor(j));
            }
        }
    }
}
