/*
 * Each row of the inflated layout gets its own click handler. User data and privacy replace the
 * activity's main container through open. Delete account starts its own activity. Logout calls
 * Utils.logout and then empties the activity's fragment back stack.
 */
package com.syrivan.skitudelibrary.userprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.userprofile.privacity.ProfileSettingsPrivacy;
import com.syrivan.skitudelibrary.userprofile.profileuserdata.ProfileSettingsUserData;

/**
 * The settings of the logged user's profile: its user data and its privacy (each opened in the
 * main container over this one), deleting the account (DialogDeleteAccount) and logging out,
 * which closes the profile.
 */
public class ProfileSettingsFilter extends Fragment {

    public interface OnLogoutCallback {
    }

    public static ProfileSettingsFilter newInstance(Activity activity) {
        return new ProfileSettingsFilter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_settings_filter, container, false);
        view.findViewById(R.id.settings_user_data).setOnClickListener(v -> open(new ProfileSettingsUserData(), "fragmentProfileSettingsUserData"));
        view.findViewById(R.id.settings_privacy).setOnClickListener(v -> open(new ProfileSettingsPrivacy(), "fragmentProfileSettingsPrivacy"));
        // This is a separate activity, not a fragment, so it is not added to this back stack.
        view.findViewById(R.id.settings_delete_account).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), DialogDeleteAccount.class)));
        view.findViewById(R.id.settings_logout).setOnClickListener(v -> {
            Utils.logout(requireContext(), true);
            // Popping with a null name and INCLUSIVE removes every entry on the back stack, not
            // just this screen's.
            requireActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
        return view;
    }

    /**
     * The transaction is added to the back stack, so back returns to these settings.
     */
    private void open(Fragment fragment, String tag) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment, tag).addToBackStack(null).commit();
    }
}
