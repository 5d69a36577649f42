package com.syrivan.skitudelibrary.appcolors;

import android.content.Context;
import android.graphics.Color;

import org.json.JSONObject;

/**
 * Process-wide app colours. Starts from the built-in palette; setColors replaces each colour whose
 * key is present in the app's style JSON, given as hex with or without the leading "#".
 */
public class AppColors {

    private static AppColors instance;

    private String primary_color_string = "1565C0";
    private String dark_primary_color_string = "0D47A1";
    private String accent_color_string = "EF6C00";
    private String navigationbar_text_color_string = "FFFFFF";
    private String button_normal_string = "1565C0";
    private String background_home_string = "F5F5F5";
    private String tab_text_string = "FFFFFF";
    private String home_widget_text_color_string = "212121";
    private String home_widget_inactive_color_string = "BDBDBD";
    private String home_cell_color_string = "FFFFFF";
    private String home_cell_color_highlight_string = "E3F2FD";
    private String home_cell_text_color_string = "212121";
    private String home_cell_text_color_highlight_string = "0D47A1";
    private String home_cell_border_right_color_string = "E0E0E0";
    private String home_cell_border_right_color_highlight_string = "90CAF9";
    private String home_cell_border_bottom_color_string = "E0E0E0";
    private String home_cell_border_bottom_color_highlight_string = "90CAF9";
    private String home_cell_text_align = "center";
    private boolean home_cell_last_border_right_show = true;
    private boolean home_cell_last_border_bottom_show = true;
    private boolean status_bar_white = false;
    private boolean force_show_all_items = false;

    public static synchronized AppColors getInstance(Context context) {
        if (instance == null) {
            instance = new AppColors();
        }
        return instance;
    }

    /**
     * Keys missing from the JSON keep their current value.
     */
    public void setColors(JSONObject json) {
        primary_color_string = hex(json, "primary_color", primary_color_string);
        dark_primary_color_string = hex(json, "dark_primary_color", dark_primary_color_string);
        accent_color_string = hex(json, "accent_color", accent_color_string);
        navigationbar_text_color_string = hex(json, "navigationbar_text_color", navigationbar_text_color_string);
        button_normal_string = hex(json, "button_normal", button_normal_string);
        background_home_string = hex(json, "background_home", background_home_string);
        tab_text_string = hex(json, "tab_text", tab_text_string);
        home_widget_text_color_string = hex(json, "home_widget_text_color", home_widget_text_color_string);
        home_widget_inactive_color_string = hex(json, "home_widget_inactive_color", home_widget_inactive_color_string);
        home_cell_color_string = hex(json, "home_cell_color", home_cell_color_string);
        home_cell_color_highlight_string = hex(json, "home_cell_color_highlight", home_cell_color_highlight_string);
        home_cell_text_color_string = hex(json, "home_cell_text_color", home_cell_text_color_string);
        home_cell_text_color_highlight_string = hex(json, "home_cell_text_color_highlight", home_cell_text_color_highlight_string);
        home_cell_border_right_color_string = hex(json, "home_cell_border_right_color", home_cell_border_right_color_string);
        home_cell_border_right_color_highlight_string = hex(json, "home_cell_border_right_color_highlight", home_cell_border_right_color_highlight_string);
        home_cell_border_bottom_color_string = hex(json, "home_cell_border_bottom_color", home_cell_border_bottom_color_string);
        home_cell_border_bottom_color_highlight_string = hex(json, "home_cell_border_bottom_color_highlight", home_cell_border_bottom_color_highlight_string);
        home_cell_text_align = json.optString("home_cell_text_align", home_cell_text_align);
        home_cell_last_border_right_show = json.optBoolean("home_cell_last_border_right_show", home_cell_last_border_right_show);
        home_cell_last_border_bottom_show = json.optBoolean("home_cell_last_border_bottom_show", home_cell_last_border_bottom_show);
        status_bar_white = json.optBoolean("status_bar_white", status_bar_white);
        force_show_all_items = json.optBoolean("force_show_all_items", force_show_all_items);
    }

    private static String hex(JSONObject json, String key, String current) {
        String value = json.optString(key, "");
        if (value.startsWith("#")) value = value.substring(1);
        // An unparsable value keeps the current colour.
        try {
            Color.parseColor("#" + value);
            return value;
        } catch (IllegalArgumentException e) {
            return current;
        }
    }

    private static int color(String hex) {
        return Color.parseColor("#" + hex);
    }

    /**
     * Prefixes a hex colour (with or without "#") with the alpha for the given opacity percentage,
     * e.g. ("1c1c1c", 70) gives "#B21c1c1c".
     */
    public String addTransperency(String color, int percent) {
        String alpha = String.format("%02X", percent * 255 / 100);
        return "#" + alpha + (color.startsWith("#") ? color.substring(1) : color);
    }

    public int getPrimary_color() { return color(primary_color_string); }
    public int getDark_primary_color() { return color(dark_primary_color_string); }
    public int getAccent_color() { return color(accent_color_string); }
    public int getNavigationbar_text_color() { return color(navigationbar_text_color_string); }
    public String getNavigationbar_text_color_string() { return navigationbar_text_color_string; }
    public int getButton_normal() { return color(button_normal_string); }
    public String getButton_normal_string() { return button_normal_string; }
    public int getBackground_home() { return color(background_home_string); }
    public int getTab_text() { return color(tab_text_string); }
    public int getHome_widget_text_color() { return color(home_widget_text_color_string); }
    public int getHome_widget_inactive_color() { return color(home_widget_inactive_color_string); }
    public int getHome_cell_color() { return color(home_cell_color_string); }
    public int getHome_cell_color_highlight() { return color(home_cell_color_highlight_string); }
    public int getHome_cell_text_color() { return color(home_cell_text_color_string); }
    public int getHome_cell_text_color_highlight() { return color(home_cell_text_color_highlight_string); }
    public int getHome_cell_border_right_color() { return color(home_cell_border_right_color_string); }
    public int getHome_cell_border_right_color_highlight() { return color(home_cell_border_right_color_highlight_string); }
    public int getHome_cell_border_bottom_color() { return color(home_cell_border_bottom_color_string); }
    public int getHome_cell_border_bottom_color_highlight() { return color(home_cell_border_bottom_color_highlight_string); }
    public String getHome_cell_text_align() { return home_cell_text_align; }
    public boolean isHome_cell_last_border_right_show() { return home_cell_last_border_right_show; }
    public boolean isHome_cell_last_border_bottom_show() { return home_cell_last_border_bottom_show; }
    public boolean isStatus_bar_white() { return status_bar_white; }
    public boolean isForce_show_all_items() { return force_show_all_items; }
}
