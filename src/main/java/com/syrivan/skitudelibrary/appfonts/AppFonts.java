package com.syrivan.skitudelibrary.appfonts;

import android.content.Context;

import org.json.JSONObject;

/**
 * Process-wide home-menu font settings; setFonts replaces each value whose key is present in the
 * app's style JSON. An empty home_font keeps the layout's own typeface.
 */
public class AppFonts {

    private static AppFonts instance;

    private String home_font = "";
    private int home_font_size = 14;
    private double home_cell_text_kerning = 0;
    private boolean home_cell_text_uppercase = false;

    public static synchronized AppFonts getInstance(Context context) {
        if (instance == null) {
            instance = new AppFonts();
        }
        return instance;
    }

    public void setFonts(JSONObject json) {
        home_font = json.optString("home_font", home_font);
        home_font_size = json.optInt("home_font_size", home_font_size);
        home_cell_text_kerning = json.optDouble("home_cell_text_kerning", home_cell_text_kerning);
        home_cell_text_uppercase = json.optBoolean("home_cell_text_uppercase", home_cell_text_uppercase);
    }

    public String getHome_font() { return home_font; }
    public int getHome_font_size() { return home_font_size; }
    public double getHome_cell_text_kerning() { return home_cell_text_kerning; }
    public boolean isHome_cell_text_uppercase() { return home_cell_text_uppercase; }
}
