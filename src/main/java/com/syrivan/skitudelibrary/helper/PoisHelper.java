package com.syrivan.skitudelibrary.helper;

import android.content.Context;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.installations.InstalationItem;

/**
 * Difficulty styling of slopes and other trails, in the slope palette the user picked
 * (CorePreferences.getSlopesDifficulty: europe_style, usa_style or international_style).
 */
public class PoisHelper {

    // Difficulty codes 0..3, from easy to very hard.
    private static final String[] LEVELS = {"easy", "intermediate", "hard", "very_hard"};
    // Letter of each level, as used in the "poi_pista" + letter icons (verd, blau, vermell, negre).
    private static final String[] LETTERS = {"v", "b", "r", "n"};
    /**
     * These arrays and the colour arrays are indexed by the same level. Each needs exactly one
     * entry per LEVELS entry, in the same order.
     */
    private static final int[] TEXTS = {R.string.LAB_FACILITIES_DIFFICULTY_EASY, R.string.LAB_FACILITIES_DIFFICULTY_INTERMEDIATE,
            R.string.LAB_FACILITIES_DIFFICULTY_HARD, R.string.LAB_FACILITIES_DIFFICULTY_VERY_HARD};
    private static final int[] TEXTS_USA = {R.string.LAB_FACILITIES_DIFFICULTY_USA_EASY, R.string.LAB_FACILITIES_DIFFICULTY_USA_INTERMEDIATE,
            R.string.LAB_FACILITIES_DIFFICULTY_USA_HARD, R.string.LAB_FACILITIES_DIFFICULTY_USA_VERY_HARD};
    private static final int[] COLORS_EUROPE = {R.color.europe_easy, R.color.europe_intermediate, R.color.europe_hard, R.color.europe_very_hard};
    private static final int[] COLORS_USA = {R.color.usa_easy, R.color.usa_intermediate, R.color.usa_most_difficult, R.color.usa_extremely_difficult};
    private static final int[] COLORS_INTERNATIONAL = {R.color.international_easy, R.color.international_intermediate,
            R.color.international_hard, R.color.international_very_hard};

    /**
     * Sets the text, colour, letter code and icon of the difficulty on the item and hands it back.
     * A difficulty outside 0..3 (empty, "-1", not a number…) leaves the item as it is.
     */
    public static InstalationItem setInstalationDifficultyParams(String difficulty, InstalationItem item, Context context) {
        int level;
        try {
            // trim lets " 2" parse. A null difficulty parses as "" and fails like any other
            // non-number.
            level = Integer.parseInt(difficulty == null ? "" : difficulty.trim());
        } catch (NumberFormatException e) {
            return item;
        }
        // Negative values such as "-1" stop here, before they can index the arrays.
        if (level < 0 || level >= LEVELS.length) {
            return item;
        }
        String style = CorePreferences.getSlopesDifficulty(context);
        if ("usa_style".equals(style)) {
            item.setDifficultyTextKey(TEXTS_USA[level]);
            item.setDifficultyColorKey(COLORS_USA[level]);
        } else if ("international_style".equals(style)) {
            // International uses the same texts as Europe; only the colours differ.
            item.setDifficultyTextKey(TEXTS[level]);
            item.setDifficultyColorKey(COLORS_INTERNATIONAL[level]);
        } else {
            // Any other or missing style is treated as Europe. The variable is reset so that the
            // icon name says "europe" too.
            style = "europe_style";
            item.setDifficultyTextKey(TEXTS[level]);
            item.setDifficultyColorKey(COLORS_EUROPE[level]);
        }
        item.setDifficultyLetterCode(LETTERS[level]);
        // For example, "usa_style" at level 2 gives "icon_facilities_difficulty_usa_hard".
        item.setIconName("icon_facilities_difficulty_" + style.replace("_style", "") + "_" + LEVELS[level]);
        return item;
    }
}
