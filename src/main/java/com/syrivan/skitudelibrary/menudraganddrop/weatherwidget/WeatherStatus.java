/*
 * Enumerates weather conditions, each tied to a lowercase key string, a string resource for its
 * label and an icon chosen per season. getStatus turns a key from incoming data into a constant by
 * exact match. getStatusDrawable then picks the winter icon when CorePreferences.isWinter is true
 * for the context, and the _summer variant otherwise. Each key equals the constant name in
 * lowercase.
 */
package com.syrivan.skitudelibrary.menudraganddrop.weatherwidget;

import android.content.Context;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;

public enum WeatherStatus {
    /**
     * Every constant follows the same pattern: a label resource, a key string, and a winter/summer
     * icon pair.
     */
    SUNNY {
        @Override
        public int status() {
            return R.string.sunny;
        }

        @Override
        public String strStatus() {
            return "sunny";
        }

        @Override
        public int getStatusDrawable(Context context) {
            // The season is read from preferences on every call, so the icon follows a season
            // change without any state held in the enum.
            if (CorePreferences.isWinter(context))
                return R.drawable.icon_meteo_widget_sunny;
            else
                return R.drawable.icon_meteo_widget_sunny_summer;
        }
    },

    /**
     * CLOUDY and CLOUD are separate conditions, with their own keys, labels and icons.
     */
    CLOUDY {
        @Override
        public int status() {
            return R.string.cloudy;
        }

        @Override
        public String strStatus() {
            return "cloudy";
        }

        @Override
        public int getStatusDrawable(Context context) {
            if (CorePreferences.isWinter(context))
                return R.drawable.icon_meteo_widget_cloudy;
            else
                return R.drawable.icon_meteo_widget_cloudy_summer;
        }
    },

    CLOUD {
        @Override
        public int status() {
            return R.string.cloud;
        }

        @Override
        public String strStatus() {
            return "cloud";
        }

        @Override
        public int getStatusDrawable(Context context) {
            if (CorePreferences.isWinter(context))
                return R.drawable.icon_meteo_widget_cloud;
            else
                return R.drawable.icon_meteo_widget_cloud_summer;
        }
    },

    FOGGY {
        @Override
        public int status() {
            return R.string.foggy;
        }

        @Override
        public String strStatus() {
            return "foggy";
        }

        @Override
        public int getStatusDrawable(Context context) {
            if (CorePreferences.isWinter(context))
                return R.drawable.icon_meteo_widget_foggy;
            else
                return R.drawable.icon_meteo_widget_foggy_summer;
        }
    },

    /**
     * The key is the single word halfsunny, with no separator.
     */
    HALFSUNNY {
        @Override
        public int status() {
            return R.string.halfsunny;
        }

        @Override
        public String strStatus() {
            return "halfsunny";
        }

        @Override
        public int getStatusDrawable(Context context) {
            if (CorePreferences.isWinter(context))
                return R.drawable.icon_meteo_widget_halfsunny;
            else
                return R.drawable.icon_meteo_widget_halfsunny_summer;
        }
    },

    /**
     * The night conditions have their own icon pairs, also split by season.
     */
    NIGHTCLEAR {
        @Override
        public int status() {
            return R.string.nightclear;
        }

        @Override
        public String strStatus() {
            return "nightclear";
        }

        @Override
        public int getStatusDrawable(Context context) {
            if (CorePreferences.isWinter(context))
                return R.drawable.icon_meteo_widget_nightclear;
            else
                return R.drawable.icon_meteo_widget_nightclear_summer;
        }
    },

    NIGHTPARTCLOUD {
        @Override
        public int status() {
            return R.string.nightpartcloud;
        }

        @Override
        public String strStatus() {
            return "nightpartcloud";
        }

        @Override
        public int getStatusDrawable(Context context) {
            if (CorePreferences.isWinter(context))
                return R.drawable.icon_meteo_widget_nightpartcloud;
            else
                return R.drawable.icon_meteo_widget_nightpartcloud_summer;

        }
    },

    RAIN {
        @Override
        public int status() {
            return R.string.rain;
        }

        @Override
        public String strStatus() {
            return "rain";
        }

        @Override
        public int getStatusDrawable(Context context) {
            if (CorePreferences.isWinter(context))
                return R.drawable.icon_meteo_widget_rain;
            else
                return R.drawable.icon_meteo_widget_rain_summer;
        }
    },

    SLEET {
        @Override
        public int status() {
            return R.string.sleet;
        }

        @Override
        public String strStatus() {
            return "sleet";
        }

        @Override
        public int getStatusDrawable(Context context) {
            if (CorePreferences.isWinter(context))
                return R.drawable.icon_meteo_widget_sleet;
            else
                return R.drawable.icon_meteo_widget_sleet_summer;
        }
    },

    SNOWING {
        @Override
        public int status() {
            return R.string.snowing;
        }

        @Override
        public String strStatus() {
            return "snowing";
        }

        @Override
        public int getStatusDrawable(Context context) {
            if (CorePreferences.isWinter(context))
                return R.drawable.icon_meteo_widget_snowing;
            else
                return R.drawable.icon_meteo_widget_snowing_summer;
        }
    },

    /**
     * STORM has its own label and key but returns the rain icons for both seasons.
     */
    STORM {
        @Override
        public int status() {
            return R.string.storm;
        }

        @Override
        public String strStatus() {
            return "storm";
        }

        @Override
        public int getStatusDrawable(Context context) {
            if (CorePreferences.isWinter(context))
                return R.drawable.icon_meteo_widget_rain;
            else
                return R.drawable.icon_meteo_widget_rain_summer;
        }
    };

    /**
     * Returns the string resource id for the condition's display text.
     */
    abstract public int status();

    /**
     * Lowercase key that getStatus compares against incoming text.
     */
    abstract public String strStatus();

    /**
     * Returns a drawable resource id; the Context is needed to read the season preference.
     */
    abstract public int getStatusDrawable(Context context);

    /**
     * Scans all 11 constants in declaration order. Matching is exact and case-sensitive, so
     * "Sunny" or " sunny" find nothing.
     */
    static public WeatherStatus getStatus(String s) {
        for (WeatherStatus element : WeatherStatus.values()) {
            if (element.strStatus().equals(s)) {
                return element;
            }
        }

        // Unknown keys and a null argument both end here, so callers must check for null before
        // calling the instance methods.
        return null;
    }

}
