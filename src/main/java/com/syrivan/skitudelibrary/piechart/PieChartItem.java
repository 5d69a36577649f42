/*
 * Builds the colors and legend entries for a difficulty pie chart, plus the styled text for its
 * center. Each configureLegend call appends one color and one legend entry, so callers must call
 * it once per slice, in slice order, to keep colors and labels paired by index. The
 * difficulty_style string picks the palette and labels: "usa_style" and "international_style" have
 * their own, and anything else, including null or empty, uses the europe set. getColors and
 * getLabels return the live lists, so later configureLegend calls still change what a caller
 * already holds.
 */
package com.syrivan.skitudelibrary.piechart;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.components.Legend;
import com.syrivan.skitudelibrary.charting.components.LegendEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChartItem {

    protected Context context;
    /**
     * Grows in step with labels, one entry per configureLegend call.
     */
    protected ArrayList<Integer> colors;
    protected List<LegendEntry> labels;
    protected String difficulty_style;

    public PieChartItem(Context c, String difficulty) {
        context = c;
        difficulty_style = difficulty;
        colors = new ArrayList<>();
        labels = new ArrayList<>();
    }

    // itemData: -2 others, -1 unknown type, 0..3 difficulty from easiest to hardest
    public void configureLegend(int itemData) {
        LegendEntry legendEntry = new LegendEntry();
        switch (itemData) {

            // Others and unknown share the same color and circle form and differ only in label.
            case -2:
                colors.add(ContextCompat.getColor(context, R.color.difficulty_others));
                legendEntry.formColor = ContextCompat.getColor(context, R.color.difficulty_others);
                legendEntry.label = context.getResources().getString(R.string.LAB_OTHERS);
                legendEntry.form = Legend.LegendForm.CIRCLE;
                break;

            case -1:
                colors.add(ContextCompat.getColor(context, R.color.difficulty_others));
                legendEntry.formColor = ContextCompat.getColor(context, R.color.difficulty_others);
                legendEntry.form = Legend.LegendForm.CIRCLE;
                legendEntry.label = context.getResources().getString(R.string.TRACK_TYPE_UNKNOWN);
                break;
            case 0:
                // TextUtils.isEmpty guards the equals call against a null style.
                if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("usa_style")) {
                    colors.add(ContextCompat.getColor(context, R.color.usa_easy));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.usa_easy);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_USA_EASY);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                } else if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("international_style")) {
                    colors.add(ContextCompat.getColor(context, R.color.international_easy));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.international_easy);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_EASY);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                } else {
                    colors.add(ContextCompat.getColor(context, R.color.europe_easy));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_easy);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_EASY);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                }
                break;
            case 1:

                if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("usa_style")) {
                    colors.add(ContextCompat.getColor(context, R.color.usa_intermediate));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.usa_intermediate);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_USA_INTERMEDIATE);
                    // Only the USA style varies the form: square for intermediate, rhombus for
                    // hard and double rhombus for very hard. Every other entry is a circle.
                    legendEntry.form = Legend.LegendForm.SQUARE;
                } else if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("international_style")) {
                    colors.add(ContextCompat.getColor(context, R.color.international_intermediate));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.international_intermediate);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_INTERMEDIATE);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                } else {
                    colors.add(ContextCompat.getColor(context, R.color.europe_intermediate));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_intermediate);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_INTERMEDIATE);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                }
                break;
            case 2:

                if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("usa_style")) {
                    colors.add(ContextCompat.getColor(context, R.color.usa_most_difficult));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.usa_most_difficult);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_USA_HARD);
                    legendEntry.form = Legend.LegendForm.RHOMBUS;
                } else if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("international_style")) {
                    colors.add(ContextCompat.getColor(context, R.color.international_hard));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.international_hard);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_HARD);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                } else {
                    colors.add(ContextCompat.getColor(context, R.color.europe_hard));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_hard);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_HARD);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                }
                break;
            case 3:

                if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("usa_style")) {
                    colors.add(ContextCompat.getColor(context, R.color.usa_extremely_difficult));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.usa_extremely_difficult);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_USA_VERY_HARD);
                    legendEntry.form = Legend.LegendForm.DOUBLERHOMBUS;
                } else if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("international_style")) {
                    colors.add(ContextCompat.getColor(context, R.color.international_very_hard));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.international_very_hard);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_VERY_HARD);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                } else {
                    colors.add(ContextCompat.getColor(context, R.color.europe_very_hard));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_very_hard);
                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_VERY_HARD);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                }
                break;
        }

        // Long labels are split so they fit the legend. A label over 11 characters has every space
        // turned into a line break. A label without spaces is cut after the ninth character with a
        // hyphen; for example, "Intermediate" (12 characters) becomes "Intermedi- " and then "ate"
        // on the next line.
        if (legendEntry.label.length() > 11) {
            if (legendEntry.label.contains(" ")) {
                legendEntry.label = legendEntry.label.replace(" ", "\n");
            } else {
                legendEntry.label = legendEntry.label.substring(0, 9) + "- \n" + legendEntry.label.substring(9);
            }
        }
        labels.add(legendEntry);

    }


    /**
     * Every span is placed relative to the first line break, which is the one appended after
     * totalData as long as totalData contains none.
     */
    public SpannableString generateCenterSpannableText(String totalData, boolean fake_data) {
        SpannableString s = new SpannableString(totalData + " \n" +
                this.context.getResources().getString(R.string.LAB_TRACK_STATISTICS_SLOPES_DISTANCE));

        // The first line is totalData plus a trailing space. If that exceeds 10 characters it is
        // enlarged only 1.1x instead of 1.5x; for example, "1,234.5 km" gives 11 characters and so
        // the smaller size.
        if (s.toString().substring(0, s.toString().indexOf("\n")).length() > 10) {
            s.setSpan(new RelativeSizeSpan(1.1f), 0, s.toString().indexOf("\n"), 0);
        } else {
            s.setSpan(new RelativeSizeSpan(1.5f), 0, s.toString().indexOf("\n"), 0);
        }
        // fake_data gives the first line the same color as the caption below it; real data gets
        // its own color.
        if (fake_data) {
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#7c7c7c")), 0, s.toString().indexOf("\n"), 0);
        } else {
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#1c1c1c")), 0, s.toString().indexOf("\n"), 0);
        }
        // The caption after the break is colored and shrunk to 0.8x; the span flags are passed as
        // 0.
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#7c7c7c")), s.toString().indexOf("\n") + 1, s.length(), 0);
        s.setSpan(new RelativeSizeSpan(.8f), s.toString().indexOf("\n") + 1, s.length(), 0);
        return s;
    }

    public ArrayList<Integer> getColors() {
        return colors;
    }

    /**
     * configureLegend appends to whichever list was set last, so a replacement should match labels
     * in length to keep colors and legend entries paired.
     */
    public void setColors(ArrayList<Integer> colors) {
        this.colors = colors;
    }

    public List<LegendEntry> getLabels() {
        return labels;
    }

    public void setLabels(List<LegendEntry> labels) {
        this.labels = labels;
    }

}
