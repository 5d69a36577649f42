/*
 * Keeps the style's colors and flags in the default shared preferences and turns them back into
 * Android color ints on demand. setColors writes the values. Each getter reads one key,
 * substitutes a default and parses the result, adding a leading "#" when it is missing. Highlight
 * getters fall back to the stored plain color before a fixed default, and the tab text falls back
 * to the navigation bar text color. addTransperency rewrites any color string with a new alpha.
 */
package com.syrivan.skitudelibrary.appcolors;

import android.content.Context;
import android.graphics.Color;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONObject;

import java.util.Locale;

/**
 * App colors chosen by the style JSON of the app database (DBManagerAppData.getAppStyles). Each
 * value is kept in the default shared preferences under its JSON key, the key that
 * CorePreferences reads too; a key the style never set gives the default of its CorePreferences
 * getter.
 */
public class AppColors {

    /**
     * Made on the first getInstance with the application context, so it never holds an activity;
     * contexts passed later are ignored.
     */
    private static AppColors instance;

    private final SharedPreferences prefs;

    public static AppColors getInstance(Context context) {
        if (instance == null) {
            instance = new AppColors(context.getApplicationContext());
        }
        return instance;
    }

    private AppColors(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Stored as strings. home_cell_text_align is here too, but getHome_cell_text_align returns it
     * as a word such as "center" and never parses it.
     */
    private static final String[] COLOR_KEYS = {"accent_color", "primary_color", "dark_primary_color",
            "navigationbar_text_color", "button_normal", "background_home", "home_widget_text_color",
            "home_widget_inactive_color", "home_cell_text_color", "home_cell_text_color_highlight",
            "home_cell_color", "home_cell_color_highlight", "home_cell_border_right_color",
            "home_cell_border_right_color_highlight", "home_cell_border_bottom_color",
            "home_cell_border_bottom_color_highlight", "home_cell_text_align", "tab_text"};

    /**
     * Stored as booleans: optBoolean reads true, or the string "true" in any case, as true, and
     * anything else as false.
     */
    private static final String[] FLAG_KEYS = {"home_cell_last_border_right_show",
            "home_cell_last_border_bottom_show", "status_bar_white", "force_show_all_items"};

    /**
     * Stores the colors and flags of the style JSON; keys the JSON lacks keep their stored value.
     */
    public void setColors(JSONObject json) {
        for (String key : COLOR_KEYS) {
            if (json.has(key)) {
                prefs.edit().putString(key, json.optString(key)).apply();
            }
        }
        for (String key : FLAG_KEYS) {
            if (json.has(key)) {
                prefs.edit().putBoolean(key, json.optBoolean(key)).apply();
            }
        }
    }

    /**
     * Returns "#AARRGGBB": the color (with or without its leading "#") at the given opacity in
     * percent.
     */
    public String addTransperency(String color, int percent) {
        // Accepts "#RRGGBB", "RRGGBB" or either with an alpha pair in front; that pair is stripped
        // so the new alpha replaces it.
        String hex = color.startsWith("#") ? color.substring(1) : color;
        if (hex.length() == 8) {
            hex = hex.substring(2);
        }
        // percent * 255 is integer math before the float division. For 50: 12750 / 100f = 127.5,
        // rounded to 128 and printed as "80", so "#ccff0000" at 50 becomes "#80ff0000".
        return String.format(Locale.US, "#%02x%s", Math.round(percent * 255 / 100f), hex);
    }

    private int parse(String color) {
        // Color.parseColor throws IllegalArgumentException for a value it cannot read, so a
        // malformed style color fails in the getter, not in setColors.
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }

    private String string(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    private boolean flag(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getAccent_color() {
        return parse(string("accent_color", "#1c1c1c"));
    }

    public int getPrimary_color() {
        return parse(string("primary_color", "#ffffff"));
    }

    public int getDark_primary_color() {
        // #00ffffff has alpha 00, so this default is fully transparent; the background and both
        // border colors use the same default.
        return parse(string("dark_primary_color", "#00ffffff"));
    }

    public int getNavigationbar_text_color() {
        return parse(getNavigationbar_text_color_string());
    }

    public String getNavigationbar_text_color_string() {
        return string("navigationbar_text_color", "#1c1c1c");
    }

    public int getButton_normal() {
        return parse(getButton_normal_string());
    }

    public String getButton_normal_string() {
        return string("button_normal", "#1c1c1c");
    }

    public int getBackground_home() {
        return parse(string("background_home", "#00ffffff"));
    }

    public int getHome_widget_text_color() {
        return parse(string("home_widget_text_color", "#1c1c1c"));
    }

    public int getHome_widget_inactive_color() {
        return parse(string("home_widget_inactive_color", "#8c8c8c"));
    }

    public int getHome_cell_text_color() {
        return parse(string("home_cell_text_color", "#1c1c1c"));
    }

    public int getHome_cell_text_color_highlight() {
        // Falls back in two steps: with only home_cell_text_color set to "#ff0000", the highlight
        // is also red; with neither key set, it is "#1c1c1c". The other highlight getters follow
        // the same rule.
        return parse(string("home_cell_text_color_highlight", string("home_cell_text_color", "#1c1c1c")));
    }

    public int getHome_cell_color() {
        return parse(string("home_cell_color", "#ffffff"));
    }

    public int getHome_cell_color_highlight() {
        return parse(string("home_cell_color_highlight", string("home_cell_color", "#ffffff")));
    }

    public int getHome_cell_border_right_color() {
        return parse(string("home_cell_border_right_color", "#00ffffff"));
    }

    public int getHome_cell_border_right_color_highlight() {
        return parse(string("home_cell_border_right_color_highlight", string("home_cell_border_right_color", "#00ffffff")));
    }

    public int getHome_cell_border_bottom_color() {
        return parse(string("home_cell_border_bottom_color", "#00ffffff"));
    }

    public int getHome_cell_border_bottom_color_highlight() {
        return parse(string("home_cell_border_bottom_color_highlight", string("home_cell_border_bottom_color", "#00ffffff")));
    }

    public String getHome_cell_text_align() {
        return string("home_cell_text_align", "center");
    }

    public int getTab_text() {
        // Without tab_text, the tab color follows the navigation bar text color, stored or
        // default.
        return parse(string("tab_text", getNavigationbar_text_color_string()));
    }

    public boolean isHome_cell_last_border_right_show() {
        // These two border flags default to true, and the other two flags to false.
        return flag("home_cell_last_border_right_show", true);
    }

    public boolean isHome_cell_last_border_bottom_show() {
        return flag("home_cell_last_border_bottom_show", true);
    }

    public boolean isStatus_bar_white() {
        return flag("status_bar_white", false);
    }

    public boolean isForce_show_all_items() {
        return flag("force_show_all_items", false);
    }
}
