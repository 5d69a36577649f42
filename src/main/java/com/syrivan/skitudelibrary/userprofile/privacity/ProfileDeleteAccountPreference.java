/*
 * A preference row that, when clicked, starts the delete-account activity from the activity it was
 * built with.
 */
package com.syrivan.skitudelibrary.userprofile.privacity;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.Preference;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.userprofile.DialogDeleteAccount;

/**
 * Privacy row that opens the delete-account screen (DialogDeleteAccount).
 */
public class ProfileDeleteAccountPreference extends Preference {
    protected Activity activity;

    public ProfileDeleteAccountPreference(Activity activity) {
        super(activity);
        this.activity = activity;
        setTitle(R.string.LAB_SETTINGS_ITEM_DELETE_ACCOUNT);
        // Returning true marks the click as handled.
        setOnPreferenceClickListener(preference -> {
            activity.startActivity(new Intent(activity, DialogDeleteAccount.class));
            return true;
        });
    }
}
