package com.syrivan.skitudelibrary.helper;

import android.text.TextUtils;

/**
 * Maps a route's duration and difficulty onto the keys of the routes filter switches
 * (RoutesFilter), which are also the preference keys the route lists read.
 */
public class RoutesHelper {

    /**
     * Minutes to a duration key: under 120 "lessThan2", 120 to 240 "between2And4", 241 to 480
     * "between4And8", over 480 "moreThan8"; a negative duration (unknown) "undefinedDuration".
     */
    public static String getTimeInterval(int minutes) {
        if (minutes < 0) {
            return "undefinedDuration";
        } else if (minutes < 120) {
            return "lessThan2";
        } else if (minutes < 241) {
            return "between2And4";
        } else if (minutes < 481) {
            return "between4And8";
        }
        return "moreThan8";
    }

    /**
     * The filter has the difficulties low, medium, hard and very-hard: the in-between grades
     * (low-medium, medium-hard) count as medium, anything else as "undefinedDifficulty".
     */
    public static String changeNotSupportedDifficulties(String difficulty) {
        if (TextUtils.isEmpty(difficulty)) {
            return "undefinedDifficulty";
        }
        // Matching is exact and case-sensitive, so "Low" or "very_hard" fall to
        // "undefinedDifficulty".
        switch (difficulty) {
            case "low":
            case "medium":
            case "hard":
            case "very-hard":
                return difficulty;
            case "low-medium":
            case "medium-hard":
                return "medium";
            default:
                return "undefinedDifficulty";
        }
    }
}
