package com.syrivan.skitudelibrary.apputils;

import android.content.res.Resources;
import android.util.Pair;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Unit conversions for display. Values come in metric (metres, km/h, cm); with the "imperial"
 * unit system they are shown in feet/miles, mph and inches. Each pair is (value, " unit").
 */
public class UnitConverter {

    public static final String IMPERIAL = "imperial";
    private static final double METRES_PER_MILE = 1609.344;
    private static final double FEET_PER_METRE = 3.28084;
    private static final double KM_PER_MILE = 1.609344;

    public static int dpToPx(int dp, Resources res) {
        // 16 dp at density 2.0 gives 32 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
    }

    public static int cmToInches(int cm) {
        // 30 cm is 11.81 inches, which rounds to 12.
        return (int) Math.round(cm / 2.54);
    }

    /**
     * Metres shown in m below 1000 and in km from there; imperial in ft below a mile and in mi from
     * there.
     */
    public static Pair<String, String> getDistanceWithCurrentUnitSystem(double metres, String unitSystem, int decimals) {
        if (IMPERIAL.equals(unitSystem)) {
            // Below a mile the value is in whole feet and decimals is ignored. 500 m is 1640.42
            // ft, shown as "1640".
            if (metres < METRES_PER_MILE) {
                return new Pair<>(format(metres * FEET_PER_METRE, 0), " ft");
            }
            // 5000 m with 1 decimal is 3.107 mi, shown as "3.1".
            return new Pair<>(format(metres / METRES_PER_MILE, decimals), " mi");
        }
        // The threshold is checked before rounding, so 999.6 m is shown as "1000 m", not "1 km".
        if (metres < 1000) {
            return new Pair<>(format(metres, 0), " m");
        }
        // 1500 m with 1 decimal gives "1.5"; 2000 m gives "2".
        return new Pair<>(format(metres / 1000, decimals), " km");
    }

    public static Pair<String, String> getDistanceWithCurrentUnitSystem(int metres, String unitSystem, int decimals) {
        return getDistanceWithCurrentUnitSystem((double) metres, unitSystem, decimals);
    }

    public static Pair<String, String> getDistanceWithCurrentUnitSystem(float metres, String unitSystem, int decimals) {
        return getDistanceWithCurrentUnitSystem((double) metres, unitSystem, decimals);
    }

    /**
     * Kilometres always in km, or miles with the imperial system.
     */
    public static Pair<String, String> getDistanceWithKmOrMiles(double km, String unitSystem, int decimals) {
        if (IMPERIAL.equals(unitSystem)) {
            // 10 km with 1 decimal is 6.214 mi, shown as "6.2".
            return new Pair<>(format(km / KM_PER_MILE, decimals), " mi");
        }
        return new Pair<>(format(km, decimals), " km");
    }

    public static Pair<String, String> getSpeedWithCurrentUnitSystem(double kmh, String unitSystem, int decimals) {
        if (IMPERIAL.equals(unitSystem)) {
            // 100 km/h with 0 decimals is 62.14 mph, shown as "62".
            return new Pair<>(format(kmh / KM_PER_MILE, decimals), " mph");
        }
        return new Pair<>(format(kmh, decimals), " km/h");
    }

    public static Pair<String, String> getSpeedWithCurrentUnitSystem(float kmh, String unitSystem, int decimals) {
        return getSpeedWithCurrentUnitSystem((double) kmh, unitSystem, decimals);
    }

    /**
     * A height difference in metres, or feet with the imperial system.
     */
    public static Pair<String, String> getSkiableDropWithCurrentUnitSystem(double metres, String unitSystem) {
        if (IMPERIAL.equals(unitSystem)) {
            // 1000 m is 3280.84 ft, shown as "3281".
            return new Pair<>(format(metres * FEET_PER_METRE, 0), " ft");
        }
        return new Pair<>(format(metres, 0), " m");
    }

    public static Pair<String, String> getSkiableDropWithCurrentUnitSystem(int metres, String unitSystem) {
        return getSkiableDropWithCurrentUnitSystem((double) metres, unitSystem);
    }

    public static Pair<String, String> getSkiableDropWithCurrentUnitSystem(float metres, String unitSystem) {
        return getSkiableDropWithCurrentUnitSystem((double) metres, unitSystem);
    }

    /** Rounded half up to the given decimals, trailing zeros dropped: 2.50 gives "2.5". */
    private static String format(double value, int decimals) {
        // valueOf rounds the decimal text of the double, so 2.675 becomes "2.68" at 2 decimals.
        // NaN and infinity throw NumberFormatException. toPlainString keeps 1000 from showing as
        // "1E+3" after the zeros are stripped.
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
