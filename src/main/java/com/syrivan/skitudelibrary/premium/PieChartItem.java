/*
 * Builds the paired color and legend lists for a pie chart of slope difficulties, and styles the
 * text shown in the chart's center. For types -2 to 3, each configureLegend call appends one color
 * to colors and one entry to labels, so index i of one list matches index i of the other, and the
 * order of calls becomes the slice order. The palette and legend shape depend on difficulty_style
 * ("usa_style", "international_style", or anything else, including null) and on the isCraftedSnow
 * flag. The getters hand out the same lists the class appends to, not copies.
 */
package com.syrivan.skitudelibrary.premium;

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

/**
 * Holds the style string and context needed to resolve resources, plus the two lists filled by
 * configureLegend.
 */
public class PieChartItem {

    /**
     * Chooses the palette: "usa_style" and "international_style" get their own branches, and null,
     * empty or any other value falls to the last branch of each case.
     */
    protected String difficulty_style;
    protected Context context;
    /**
     * Resolved color ints in call order, one per configured slice.
     */
    protected ArrayList<Integer> colors;
    /**
     * Legend entries in the same order as colors, with labels already wrapped for display.
     */
    protected List<LegendEntry> labels;

    /**
     * Both lists start empty, so nothing is shown in the legend until configureLegend has run for
     * each slice.
     */
    public PieChartItem(Context context, String difficulty_style) {
        this.context = context;
        this.difficulty_style = difficulty_style;

        colors = new ArrayList<>();
        labels = new ArrayList<>();

    }

    /**
     * Types -2 and -1 pick the same color and differ only in label. Types 0 to 3 pick a color,
     * label and shape by difficulty_style, and isCraftedSnow switches to the resource variant
     * whose name ends in "_fake". Under "usa_style" the shape marks the level: CIRCLE for 0,
     * SQUARE for 1, RHOMBUS for 2 and DOUBLERHOMBUS for 3. The other styles always use CIRCLE.
     */
    public void configureLegend(int type, boolean isCraftedSnow) {

        // A new entry on each call keeps each slice's color, label and form separate in the labels
        // list.
        LegendEntry legendEntry = new LegendEntry();

        switch (type) {
            case -2:
                if(isCraftedSnow){
                    colors.add(ContextCompat.getColor(context, R.color.difficulty_others_fake));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.difficulty_others_fake);
                }else {
                    colors.add(ContextCompat.getColor(context, R.color.difficulty_others));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.difficulty_others);
                }
                legendEntry.label = context.getResources().getString(R.string.LAB_OTHERS);
                legendEntry.form = Legend.LegendForm.CIRCLE;
                break;
            case -1:
                if(isCraftedSnow){
                    colors.add(ContextCompat.getColor(context, R.color.difficulty_others_fake));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.difficulty_others_fake);
                }else {
                    colors.add(ContextCompat.getColor(context, R.color.difficulty_others));
                    legendEntry.formColor = ContextCompat.getColor(context, R.color.difficulty_others);
                }
                legendEntry.form = Legend.LegendForm.CIRCLE;
                legendEntry.label = context.getResources().getString(R.string.TRACK_TYPE_UNKNOWN);
                break;
            case 0:
                // TextUtils.isEmpty is true for null, so the && short-circuits before equals runs
                // on a null style and the call goes on to the last branch.
                if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("usa_style")) {

                    if(isCraftedSnow){
                        colors.add(ContextCompat.getColor(context, R.color.usa_easy_fake));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.usa_easy_fake);
                    }else {
                        colors.add(ContextCompat.getColor(context, R.color.usa_easy));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.usa_easy);
                    }

                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_USA_EASY);
                    legendEntry.form = Legend.LegendForm.CIRCLE;

                } else if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("international_style")) {

                    if(isCraftedSnow){
                        colors.add(ContextCompat.getColor(context, R.color.international_easy_fake));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.international_easy_fake);
                    }else {
                        colors.add(ContextCompat.getColor(context, R.color.international_easy));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.international_easy);
                    }

                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_EASY);
                    legendEntry.form = Legend.LegendForm.CIRCLE;

                } else {

                    if(isCraftedSnow){
                        colors.add(ContextCompat.getColor(context, R.color.europe_easy_fake));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_easy_fake);
                    }else {
                        colors.add(ContextCompat.getColor(context, R.color.europe_easy));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_easy);
                    }

                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_EASY);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("usa_style")) {

                    if(isCraftedSnow){
                        colors.add(ContextCompat.getColor(context, R.color.usa_intermediate_fake));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.usa_intermediate_fake);
                    }else {
                        colors.add(ContextCompat.getColor(context, R.color.usa_intermediate));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.usa_intermediate);
                    }

                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_USA_INTERMEDIATE);
                    legendEntry.form = Legend.LegendForm.SQUARE;

                } else if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("international_style")) {

                    if(isCraftedSnow){
                        colors.add(ContextCompat.getColor(context, R.color.international_intermediate_fake));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.international_intermediate_fake);
                    }else {
                        colors.add(ContextCompat.getColor(context, R.color.international_intermediate));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.international_intermediate);
                    }

                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_INTERMEDIATE);
                    legendEntry.form = Legend.LegendForm.CIRCLE;

                } else {
                    if(isCraftedSnow){
                        colors.add(ContextCompat.getColor(context, R.color.europe_intermediate_fake));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_intermediate_fake);
                    }else {
                        colors.add(ContextCompat.getColor(context, R.color.europe_intermediate));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_intermediate);
                    }

                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_INTERMEDIATE);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                }

                break;
            // In the "usa_style" and "international_style" branches of this case one color is used
            // whatever isCraftedSnow is; only the last branch switches on the flag.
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

                    if(isCraftedSnow){
                        colors.add(ContextCompat.getColor(context, R.color.europe_hard_fake));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_hard_fake);
                    }else {
                        colors.add(ContextCompat.getColor(context, R.color.europe_hard));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_hard);
                    }

                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_HARD);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("usa_style")) {

                    if(isCraftedSnow){
                        colors.add(ContextCompat.getColor(context, R.color.usa_extremely_difficult_fake));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.usa_extremely_difficult_fake);
                    }else {
                        colors.add(ContextCompat.getColor(context, R.color.usa_extremely_difficult));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.usa_extremely_difficult);
                    }

                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_USA_VERY_HARD);
                    legendEntry.form = Legend.LegendForm.DOUBLERHOMBUS;

                } else if (!TextUtils.isEmpty(difficulty_style) && difficulty_style.equals("international_style")) {

                    if(isCraftedSnow){
                        colors.add(ContextCompat.getColor(context, R.color.international_very_hard_fake));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.international_very_hard_fake);
                    }else {
                        colors.add(ContextCompat.getColor(context, R.color.international_very_hard));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.international_very_hard);
                    }

                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_VERY_HARD);
                    legendEntry.form = Legend.LegendForm.CIRCLE;

                } else {

                    if(isCraftedSnow){
                        colors.add(ContextCompat.getColor(context, R.color.europe_very_hard_fake));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_very_hard_fake);
                    }else {
                        colors.add(ContextCompat.getColor(context, R.color.europe_very_hard));
                        legendEntry.formColor = ContextCompat.getColor(context, R.color.europe_very_hard);
                    }

                    legendEntry.label = context.getResources().getString(R.string.LAB_FACILITIES_DIFFICULTY_VERY_HARD);
                    legendEntry.form = Legend.LegendForm.CIRCLE;
                }
                break;
        }


        // Labels over 11 characters are wrapped. If the label has spaces, every space becomes a
        // line break, e.g. "Very difficult" becomes "Very" and "difficult" on two lines. Otherwise
        // it is split after the 9th character with "- " and a newline, e.g. "Intermediate" (12
        // chars) becomes "Intermedi- \nate". Labels of 11 characters or fewer are kept as they
        // are.
        if(legendEntry.label.length() > 11){
            if(legendEntry.label.contains(" ")) {
                legendEntry.label = legendEntry.label.replace(" ", "\n");
            }else{
                legendEntry.label = legendEntry.label.substring(0,9) + "- " + "\n" + legendEntry.label.substring(9);
            }
        }

        // The entry is stored after wrapping, so getLabels returns the multi-line form.
        labels.add(legendEntry);
    }

    /**
     * The text is the distance, a space, a newline, then the localized slopes-distance label. The
     * part before the first newline (the distance plus its trailing space) is enlarged and colored
     * by isCraftedSnow. The label part is shrunk to 0.8 and given a fixed color. indexOf finds the
     * first newline, so a newline inside totalSlopesDistance would move the split.
     */
    public SpannableString generateCenterSpannableText(String totalSlopesDistance, boolean isCraftedSnow) {

        String text = totalSlopesDistance + " \n" + context.getResources().getString(R.string.LAB_TRACK_STATISTICS_SLOPES_DISTANCE);
        SpannableString s = new SpannableString(text);

        //distance
        if(text.substring(0,text.indexOf("\n")).length() > 10){
            // The measured part includes the trailing space: "12.5 km" gives 8 characters and a
            // 1.5 scale, while a value of 10 or more characters gives more than 10 and the smaller
            // 1.1 scale, so long values still fit in the center.
            s.setSpan(new RelativeSizeSpan(1.1f), 0, text.indexOf("\n"), 0);
        }else {
            s.setSpan(new RelativeSizeSpan(1.5f), 0, text.indexOf("\n"), 0);
        }

        if(isCraftedSnow){
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#7c7c7c")), 0, text.indexOf("\n"), 0);
        }else {
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#1c1c1c")), 0, text.indexOf("\n"), 0);
        }

        //label
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#7c7c7c")), text.indexOf("\n") + 1, text.length(), 0);
        // The label span starts one past the newline, so the break itself gets no style.
        s.setSpan(new RelativeSizeSpan(.8f), text.indexOf("\n") + 1, text.length(), 0);

        return s;
    }

    /**
     * Returns the live list that configureLegend appends to.
     */
    public List<LegendEntry> getLabels() {
        return labels;
    }

    /**
     * Replaces the list, and later configureLegend calls append to the new one; keep it in step
     * with colors so the indexes still match.
     */
    public void setLabels(List<LegendEntry> labels) {
        this.labels = labels;
    }

    public ArrayList<Integer> getColors() {
        return colors;
    }

    /**
     * Replaces the color list; later calls append here, so it must stay the same length and order
     * as labels.
     */
    public void setColors(ArrayList<Integer> colors) {
        this.colors = colors;
    }
}
