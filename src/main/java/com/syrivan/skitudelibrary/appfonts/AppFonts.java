package com.syrivan.skitudelibrary.appfonts;

import android.content.Context;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONObject;

/**
 * Fonts of the home cells chosen by the style JSON of the app database
 * (DBManagerAppData.getAppStyles), kept in the default shared preferences under their JSON keys. The font is an
 * asset name under fonts/ or a downloaded static font (StaticResources.getTypeface).
 */
public class AppFonts {

    /**
     * Created on first use and kept for the life of the process.
     */
    private static AppFonts instance;

    private final SharedPreferences prefs;

    public static AppFonts getInstance(Context context) {
        if (instance == null) {
            instance = new AppFonts(context.getApplicationContext());
        }
        return instance;
    }

    private AppFonts(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Stores the font values of the style JSON; keys the JSON lacks keep their stored value.
     */
    public void setFonts(JSONObject json) {
        // Size and kerning are stored as strings too; the getters parse them.
        for (String key : new String[]{"home_font", "home_font_size", "home_cell_text_kerning"}) {
            if (json.has(key)) {
                prefs.edit().putString(key, json.optString(key)).apply();
            }
        }
        if (json.has("home_cell_text_uppercase")) {
            // optBoolean also accepts "true" and "false" as strings; anything else is stored as
            // false.
            prefs.edit().putBoolean("home_cell_text_uppercase", json.optBoolean("home_cell_text_uppercase")).apply();
        }
    }

    public String getHome_font() {
        return prefs.getString("home_font", "Ubuntu-Regular");
    }

    public float getHome_font_size() {
        // The stored text must be a number; parseFloat throws NumberFormatException otherwise.
        return Float.parseFloat(prefs.getString("home_font_size", "14"));
    }

    public double getHome_cell_text_kerning() {
        // Same rule as the size: a non-numeric value throws.
        return Double.parseDouble(prefs.getString("home_cell_text_kerning", "0"));
    }

    public boolean isHome_cell_text_uppercase() {
        return prefs.getBoolean("home_cell_text_uppercase", false);
    }
}
