package com.syrivan.skitudelibrary.appsettings;

import android.content.Context;

import androidx.preference.ListPreference;

/**
 * The list preference of the settings screens (units, temperatures, slope difficulty), built in
 * code by BasePreferenceFragment.createListPreference.
 */
public class CustomListPreference extends ListPreference {

    /**
     * Only this constructor exists, so the class is built in code and cannot be inflated from
     * preference XML.
     */
    public CustomListPreference(Context context) {
        super(context);
    }
}
