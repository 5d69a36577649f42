/*
 * Renders the slope-difficulty pie into a bitmap under Robolectric's native graphics mode, so
 * pixel colours can be checked. The plain Application in @Config means the library's own
 * application class does not run. PieChartItem supplies the colours, legend labels and centre text
 * for each difficulty index, and PieChartFormatter formats slice values. One test draws two slices
 * and checks both colours and the legend; the other draws a chart without data.
 */
package com.syrivan.skitudelibrary.piechart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.charts.PieChart;
import com.syrivan.skitudelibrary.charting.components.Legend;
import com.syrivan.skitudelibrary.charting.data.PieData;
import com.syrivan.skitudelibrary.charting.data.PieDataSet;
import com.syrivan.skitudelibrary.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/**
 * The slopes-by-difficulty pie of the track detail and the profile: its legend and its slices.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class SlopesPieChartTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Scans every pixel, 80,000 for a 400 by 200 bitmap, and needs an exact ARGB match, so only
     * solid slice areas count, not blended edges.
     */
    private static boolean hasColor(Bitmap b, int color) {
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if (b.getPixel(x, y) == color) return true;
        return false;
    }

    @Test
    public void difficultyPieDrawsOneSliceAndOneLegendEntryPerDifficulty() {
        // configureLegend follows each entry, adding one label and colour for that difficulty
        // index. Indexes 0 and 3 are expected to give the easy and extremely-difficult colours.
        PieChartItem item = new PieChartItem(context, "usa_style");
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(70f, ""));
        item.configureLegend(0);
        entries.add(new PieEntry(30f, ""));
        item.configureLegend(3);

        PieChart chart = new PieChart(context);
        // With percent values on, the 70 and 30 entries show as 70 % and 30 % of their total of
        // 100.
        chart.setUsePercentValues(true);
        chart.setHoleRadius(60f);
        chart.setCenterText(item.generateCenterSpannableText("12.5 km", false));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(item.getColors());
        chart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        chart.getLegend().setCustom(item.getLabels());
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PieChartFormatter());
        chart.setData(data);

        // No window lays the chart out, so it is measured and laid out by hand; without this its
        // size is zero and nothing is drawn.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        int easy = ContextCompat.getColor(context, R.color.usa_easy);
        int veryHard = ContextCompat.getColor(context, R.color.usa_extremely_difficult);
        assertEquals(2, item.getLabels().size());
        // The second label, for index 3, uses the double-rhombus form.
        assertEquals(Legend.LegendForm.DOUBLERHOMBUS, item.getLabels().get(1).form);
        assertTrue(hasColor(bitmap, easy));
        assertTrue(hasColor(bitmap, veryHard));
        assertEquals("70 %", new PieChartFormatter().getFormattedValue(70f, null, 0, null));
        // A value of 2 formats to an empty string, while 70 gets the percent sign.
        assertEquals("", new PieChartFormatter().getFormattedValue(2f, null, 0, null));
    }

    @Test
    public void pieWithoutDataDrawsNoSlices() {
        PieChart chart = new PieChart(context);
        // Laid out but given no data, the chart must leave no pixel in the easy slice colour.
        chart.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        assertFalse(hasColor(bitmap, ContextCompat.getColor(context, R.color.usa_easy)));
    }
}
