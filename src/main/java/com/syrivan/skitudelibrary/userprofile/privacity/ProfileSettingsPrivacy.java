/*
 * Builds a privacy settings screen in code: switches for a private profile and private activity
 * (only when the app data reports a ski app), a newsletter switch, a row that publishes all
 * activity, and rows for data export and account deletion. Each privacy switch click reads the
 * stored flag in CorePreferences to choose its direction, asks for confirmation, then calls
 * HTTPFunctions to change activity visibility on the server and sets switches and stored flags
 * from the outcome. Accepted changes go through onPreferenceChanged, which marks the preferences
 * as unsent with a timestamp, and onStop pushes unsent data through ProfileHelper. While a request
 * runs, canGoBack is false and a shared loading dialog is shown, and customOnBackPressed reports
 * this to its caller.
 */
package com.syrivan.skitudelibrary.userprofile.privacity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.HTTPFunctions;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.ProfileHelper;
import com.syrivan.skitudelibrary.userprofile.SwitchSettingsItem;

public class ProfileSettingsPrivacy extends PreferenceFragmentCompat {

    /**
     * Read near the end of onCreatePreferences and passed to ProfileHelper in onStop; stays empty
     * until then.
     */
    private String username = "";
    PublicActivityPreference publicActivity;
    SwitchSettingsItem switchPrivateProfile, switchPrivateActivity, switchSkitudeNewsletter;
    PreferenceScreen screen;
    LoadingDialog loadingDialog;
    /**
     * Set when making the profile private starts a request that also makes activity private; the
     * activity switch's next click then skips its own dialog and clears this flag.
     */
    private boolean userPutPrivateProfile = false;
    /**
     * Same role as userPutPrivateProfile for the make-public path: it lets the next activity
     * switch click pass once without a dialog.
     */
    private boolean userPutPublicProfile = false;
    /**
     * False from the start of a loading-dialog request until its success or error callback, so a
     * back press can be held while the server call is pending.
     */
    private boolean canGoBack = true;
    /**
     * Mirror of the newsletter switch, flipped by hand in its click listener and written to
     * storage on each click.
     */
    private boolean checkNewsLetter = true;

    public ProfileSettingsPrivacy() {
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setHasOptionsMenu(true);
        // One loading dialog, built once with the please-wait text, is shown and dismissed for
        // every request on this screen.
        loadingDialog = new LoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("text", getString(R.string.LAB_LOGIN_REGISTER_PLEASE_WAIT));
        loadingDialog.setArguments(bundle);

        Utils.sendScreenNameToAnalytics("settings_privacy", getActivity(), "");
        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.preferences);
        screen = getPreferenceScreen();

        // Default true: with no stored value the profile is treated as private, which disables the
        // activity switch and hides the publish row.
        boolean isPrivateProfile = CorePreferences.getPrivateProfile(getActivity(), true);
        boolean isSkiApp = DBManagerAppData.isSkiApp(requireContext());

        // The two privacy switches exist only here; the publish-all row below is gated on the same
        // flag because its callback writes to switchPrivateActivity.
        if(isSkiApp) {
            switchPrivateProfile = new SwitchSettingsItem(getActivity(),
                    true, true,
                    "profile_settings_private_profile",
                    getString(R.string.LAB_USER_PRIVATE_PROFILE),
                    getString(R.string.LAB_USER_PRIVATE_PROFILE_DESCRIPTION));

            switchPrivateProfile.setTitle(getString(R.string.LAB_USER_PRIVATE_PROFILE));
            switchPrivateProfile.setSummary(getString(R.string.LAB_USER_PRIVATE_PROFILE_DESCRIPTION));

            switchPrivateProfile.setChecked(isPrivateProfile);
            // Orders 0, 1, 3, 6, 7 and 8 fix the row sequence: profile, activity, newsletter,
            // publish all, export, delete.
            switchPrivateProfile.setOrder(0);
            switchPrivateProfile.setIconSpaceReserved(false);
            screen.addPreference(switchPrivateProfile);
            setSwitchPrivateProfile();

            switchPrivateActivity = new SwitchSettingsItem(getActivity(),
                    true, true,
                    "profile_settings_privacy_activity",
                    getString(R.string.LAB_USER_PRIVATE_ACTIVITY),
                    getString(R.string.LAB_PRIVACITY_ACTIVITIES));
            switchPrivateActivity.setChecked(CorePreferences.getPrivacyActivityPref(getActivity(), true));
            switchPrivateActivity.setOrder(1);
            // A private profile forces private activity, so the activity switch can only be
            // changed while the profile is public.
            switchPrivateActivity.setEnabled(!isPrivateProfile);
            switchPrivateActivity.setIconSpaceReserved(false);
            screen.addPreference(switchPrivateActivity);
            setSwitchPrivateActivity();
        }

        switchSkitudeNewsletter = new SwitchSettingsItem(getActivity(),
                true, false,
                "profile_settings_newsletter",
                getString(R.string.LAB_USER_COMMUNITY_COMMUNICATIONS_TITLE, DBManagerAppData.getCommunityName(requireContext())),
                getString(R.string.LAB_USER_SKITUDE_COMMUNICATIONS_SUMMARY));
        switchSkitudeNewsletter.setKey("profile_settings_newsletter");
        switchSkitudeNewsletter.setTitle(getString(R.string.LAB_USER_COMMUNITY_COMMUNICATIONS_TITLE, DBManagerAppData.getCommunityName(requireContext())));
        switchSkitudeNewsletter.setSummary( getString(R.string.LAB_USER_SKITUDE_COMMUNICATIONS_SUMMARY) );
        switchSkitudeNewsletter.setChecked(CorePreferences.getBoolean(getActivity(), "profile_settings_newsletter", true));
        // Read from the same key and default as the switch above so the first manual toggle starts
        // from the displayed state.
        checkNewsLetter = CorePreferences.getBoolean(getActivity(), "profile_settings_newsletter", true);
        switchSkitudeNewsletter.setOrder(3);
        switchSkitudeNewsletter.setIconSpaceReserved(false);
        screen.addPreference(switchSkitudeNewsletter);

        // The publish-all row makes sense only for a public profile; it is added or removed later
        // as the profile switch changes.
        if(!isPrivateProfile && isSkiApp) {
            publicActivity = new PublicActivityPreference(requireActivity(), new ApiAccount.PublishListener() {
                @Override
                public void onSuccessful() {
                    // After every activity has been made public, the activity switch is shown as
                    // not private.
                    switchPrivateActivity.setChecked(false);
                }

                @Override
                public void onError(String err) {
                }
            });
            publicActivity.setOrder(6);
            screen.addPreference(publicActivity);
        }

        // Clicking the export row hands a fixed web address to Utils.startChromeActivity;
        // returning false leaves the click unmarked as handled.
        Preference pref_export = new ProfileExportDataPreference(requireActivity());
        pref_export.setKey("pref_exportdata");
        pref_export.setOrder(7);
        pref_export.setOnPreferenceClickListener((Preference preference) -> {
            String urlTerms = "https://webviews.resortapp.example/usersettings";
            Utils.startChromeActivity(urlTerms, getActivity());
            return false;
        });
        screen.addPreference(pref_export);

        // Keyed and ordered last (8); no click listener is attached in this method.
        Preference pref_delete_account = new ProfileDeleteAccountPreference(requireActivity());
        pref_delete_account.setKey("pref_deleteaccount");
        pref_delete_account.setOrder(8);
        screen.addPreference(pref_delete_account);


        username = CorePreferences.getUsername(getContext());

        // The switch state is set from the toggled field, so storage, field and display stay
        // equal; for example a stored true becomes false on the first click and true again on the
        // second.
        switchSkitudeNewsletter.setOnPreferenceClickListener((Preference preference) -> {
            checkNewsLetter = !checkNewsLetter;
            switchSkitudeNewsletter.setChecked(checkNewsLetter);
            CorePreferences.setProfileSettingsNewsletter(getActivity(), checkNewsLetter);
            onPreferenceChanged();
            return true;
        });
    }

    /**
     * Attaches the profile switch click handler; the direction comes from the stored private flag,
     * not from the switch's displayed state.
     */
    private void setSwitchPrivateProfile() {
        switchPrivateProfile.setOnPreferenceClickListener((Preference preference) -> {
            // Stored false means public, so this branch makes the profile private; a missing value
            // defaults to true and goes to the make-public branch.
            if(CorePreferences.getPrivateProfile(getActivity(), true) == false) { //Accion hacer el perfil privado
                // Dialogs need a live activity, so a detached fragment ignores the click.
                if (getActivity() != null && isAdded()) {
                    Utils.showSimpleAlertDialog(getActivity(),
                            "",
                            requireContext().getString(R.string.LAB_SETTINGS_PRIVATE_PROFILE_MESSAGE),
                            requireContext().getString(R.string.ALERT_CONFIRM_OPERATION),
                            requireContext().getString(R.string.LAB_CANCEL),
                            "",
                            false,
                            (dialog, which) -> {
                                // The private flag is stored before the network call. Offline, or
                                // on a failed request, it is set back to public.
                                CorePreferences.setPrivateProfile(getActivity(), true);

                                // Online, the request also forces activity private, so
                                // userPutPrivateProfile lets the activity switch skip its
                                // confirmation once, and back is blocked until a callback runs.
                                if (Utils.isInternetActive(getActivity())) {
                                    userPutPrivateProfile = true;
                                    canGoBack = false;
                                    loadingDialog.show(getActivity().getSupportFragmentManager(), "DialogLoading");
                                    HTTPFunctions.makeActivityPrivate(getActivity(), new ApiAccount.UnpublishListener() {
                                        @Override
                                        public void onSuccessful() {
                                            //Se ha privatizado el perfil y se ha privatizado la actividad, forzosamente
                                            canGoBack = true;
                                            loadingDialog.dismissDialog();
                                            // Success: both switches are checked and the activity
                                            // switch is locked, matching the rule that a private
                                            // profile has private activity.
                                            switchPrivateProfile.setChecked( true );
                                            switchPrivateActivity.setChecked( true );
                                            switchPrivateActivity.setEnabled( false );
                                            CorePreferences.setPrivacyActivityPref(getActivity(), true);
                                            onPreferenceChanged();
                                        }

                                        @Override
                                        public void onError(String err) {
                                            //Lo recuperamos a publica
                                            canGoBack = true;
                                            loadingDialog.dismissDialog();
                                            //Estado público
                                            CorePreferences.setPrivateProfile(getActivity(), false);
                                            switchPrivateProfile.setChecked( false );
                                            switchPrivateActivity.setChecked( false );
                                            switchPrivateActivity.setEnabled( true );
                                            CorePreferences.setPrivacyActivityPref(getActivity(), false);
                                        }
                                    });

                                    // The publish-all row is removed as soon as the request is
                                    // sent, without waiting for its result.
                                    if(publicActivity != null) {
                                        screen.removePreference(publicActivity);
                                    }
                                } else {
                                    // Offline: the private flag stored above is reverted before
                                    // the no-internet message, so storage and switch remain
                                    // public.
                                    CorePreferences.setPrivateProfile(getActivity(), false);
                                    onPreferenceChanged();
                                    switchPrivateProfile.setChecked(false);
                                    Utils.showNoInternetMessage(getActivity());
                                }
                            }, (dialog, which) -> {
                                // Cancel leaves the profile public by unchecking the switch the
                                // click may have toggled.
                                switchPrivateProfile.setChecked(false);
                            },
                            null);
                }
            }
            else { //Accion hacer el perfil public
                // Making the profile public is stored at once with no server call; only the
                // activity change below goes to the server.
                if (getActivity() != null && isAdded()) {
                    CorePreferences.setPrivateProfile(getActivity(), false);
                    switchPrivateProfile.setChecked(false);

                    // The publish-all row is re-created at order 6 because the make-private path
                    // removes it.
                    publicActivity = new PublicActivityPreference(getActivity(),new ApiAccount.PublishListener() {
                        @Override
                        public void onSuccessful() {
                            switchPrivateActivity.setChecked(false);
                        }

                        @Override
                        public void onError(String err) {
                        }
                    });
                    publicActivity.setOrder(6);
                    screen.addPreference(publicActivity);

                    // After the profile turns public, the user is asked whether to publish
                    // activity now or later.
                    Utils.showSimpleAlertDialog(getActivity(),
                            "",
                            requireContext().getString(R.string.ALERT_REQUIRE_PUBLIC_ACTIVITY),
                            requireContext().getString(R.string.ALERT_BUTTON_MAKE_PUBLIC_ACTIVITY),
                            requireContext().getString(R.string.LAB_LATER),
                            "",
                            false,
                            (dialog, which) -> {

                                if (Utils.isInternetActive(getActivity())) {
                                    canGoBack = false;
                                    // The activity switch's next click is expected from this
                                    // change, so the flag lets it pass without a second dialog.
                                    userPutPublicProfile = true;
                                    loadingDialog.show(getActivity().getSupportFragmentManager(), "DialogLoading");
                                    HTTPFunctions.makeActivityPublic(getActivity(), new ApiAccount.PublishListener(){
                                        @Override
                                        public void onSuccessful() {

                                            //Éxito
                                            onPreferenceChanged();
                                            canGoBack = true;
                                            loadingDialog.dismissDialog();
                                            // Success: activity is public, stored as false, and
                                            // the switch becomes usable.
                                            switchPrivateActivity.setEnabled(true);
                                            switchPrivateActivity.setChecked(false);
                                            CorePreferences.setPrivacyActivityPref(getActivity(), false);
                                        }

                                        @Override
                                        public void onError(String err) {
                                            canGoBack = true;
                                            loadingDialog.dismissDialog();
                                            // Error: activity stays private and the switch stays
                                            // locked, as while the profile was private.
                                            switchPrivateActivity.setEnabled(false);
                                            switchPrivateActivity.setChecked(true);
                                            CorePreferences.setPrivacyActivityPref(getActivity(), true);
                                        }
                                    });
                                } else {
                                    // Offline: the profile stays public in storage and the
                                    // activity switch is unlocked, but the activity flag is left
                                    // as it was.
                                    onPreferenceChanged();
                                    switchPrivateActivity.setEnabled(true);
                                    Utils.showNoInternetMessage(getActivity());
                                }
                            },
                            (dialog, which) -> {
                                // Later: activity stays stored as private, but the user can now
                                // change it with the enabled switch.
                                switchPrivateActivity.setEnabled(true);
                                switchPrivateActivity.setChecked(true);
                                CorePreferences.setPrivateProfile(getActivity(), false);
                                CorePreferences.setPrivacyActivityPref(getActivity(), true);
                                onPreferenceChanged();
                            }, null);
                }
            }
            // True marks the click as handled by this listener.
            return true;
        });
    }

    /**
     * Attaches the activity switch click handler; as with the profile switch, the stored flag, not
     * the display, decides whether to go private or public.
     */
    private void setSwitchPrivateActivity() {
        switchPrivateActivity.setOnPreferenceClickListener((Preference preference) -> {
            // Default false here, unlike the true used in onCreatePreferences, so a missing value
            // is read as public and this branch makes activity private.
            if(CorePreferences.getPrivacyActivityPref(getActivity(), false) == false) { //Quiere ser privado, desea pasar a privado la actividad
                if( getActivity() != null && isAdded() ) {
                    // Normally a confirmation is shown; if the click follows a make-private
                    // profile request, the flag is only cleared so the next click asks again.
                    if (userPutPrivateProfile == false) {

                        Utils.showSimpleAlertDialog(getActivity(),
                                "",
                                requireContext().getString(R.string.ALERT_CONFIRM_MAKE_ACTIVITY_PRIVATE),
                                requireContext().getString(R.string.LAB_YES),
                                requireContext().getString(R.string.LAB_NO),
                                "",
                                false,
                                (dialog, which) -> {

                                    // On success the flag is stored as private; on error it is
                                    // stored as public; both outcomes call onPreferenceChanged.
                                    HTTPFunctions.makeActivityPrivate(getActivity(), new ApiAccount.UnpublishListener() {
                                        @Override
                                        public void onSuccessful() {
                                            canGoBack = true;
                                            switchPrivateActivity.setChecked(true);
                                            loadingDialog.dismissDialog();
                                            switchPrivateActivity.setChecked( true );
                                            CorePreferences.setPrivacyActivityPref(getActivity(), true);
                                            onPreferenceChanged();
                                        }

                                        @Override
                                        public void onError(String err) {
                                            canGoBack = true;
                                            loadingDialog.dismissDialog();
                                            switchPrivateActivity.setChecked( false );
                                            CorePreferences.setPrivacyActivityPref(getActivity(), false);
                                            onPreferenceChanged();
                                        }
                                    });
                                }, (dialog, which) -> {
                                    // No keeps activity public in storage and display, and still
                                    // marks the preferences as changed.
                                    switchPrivateActivity.setChecked(false);
                                    CorePreferences.setPrivacyActivityPref(getActivity(), false);
                                    onPreferenceChanged();
                                },null);
                    }
                    else if (userPutPrivateProfile == true) {
                        userPutPrivateProfile = false;
                    }
                }
            }
            else { //Quiere ser público, desea pasar a pública la actividad
                if( getActivity() != null && isAdded() ) {
                    // Same one-shot skip as above, using userPutPublicProfile for clicks that
                    // follow making the profile public.
                    if (userPutPublicProfile == false) {
                        Utils.showSimpleAlertDialog(getActivity(),
                                "",
                                requireContext().getString(R.string.ALERT_CONFIRM_MAKE_ACTIVITY_PUBLIC),
                                requireContext().getString(R.string.ALERT_BUTTON_MAKE_PUBLIC_ACTIVITY),
                                requireContext().getString(R.string.LAB_LATER),
                                "",
                                false,
                                (dialog, which) -> {
                                    // Offline, nothing is stored or sent; only the no-internet
                                    // message is shown.
                                    if (Utils.isInternetActive(getActivity())) {
                                        canGoBack = false;
                                        loadingDialog.show(getActivity().getSupportFragmentManager(), "DialogLoading");
                                        HTTPFunctions.makeActivityPublic(getActivity(), new ApiAccount.PublishListener(){
                                            @Override
                                            public void onSuccessful() {
                                                // Success stores activity as public before
                                                // dismissing the dialog and unchecking the switch.
                                                CorePreferences.setPrivacyActivityPref(getActivity(), false);
                                                onPreferenceChanged();
                                                canGoBack = true;
                                                loadingDialog.dismissDialog();
                                                switchPrivateActivity.setChecked( false );
                                            }

                                            @Override
                                            public void onError(String err) {
                                                canGoBack = true;
                                                loadingDialog.dismissDialog();
                                                // Error keeps activity private in storage and
                                                // display; preferences are not marked changed.
                                                CorePreferences.setPrivacyActivityPref(getActivity(), true);
                                                switchPrivateActivity.setChecked( true );
                                            }
                                        });
                                    } else {
                                        Utils.showNoInternetMessage(getActivity());
                                    }
                                }, (dialog, which) -> {
                                },null);
                    }
                    else if (userPutPublicProfile == true) {
                        userPutPublicProfile = false;
                    }
                }
            }
            return true;
        });
    }

    /**
     * Marks settings as not yet sent and stamps the change in whole seconds, e.g. 12345678 ms
     * becomes 12345; onStop then sends them.
     */
    private void onPreferenceChanged() {
        CorePreferences.setSentPref(getActivity(), false);
        long unixTime = System.currentTimeMillis() / 1000L;
        CorePreferences.setModifiedPref(getActivity(), unixTime);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Padding and a white background are reapplied to the preference list on each resume;
        // before the view exists, nothing is done.
        final View view = getView();
        if (view != null) {
            RecyclerView list = getListView();
            if(list != null) {
                list.setPadding(0, 0, 0, 0);
                list.setBackgroundColor(0xFFFFFFFF);
            }
        }

        // The global logout flag is cleared first so it is handled once; the cast requires the
        // host to be MainActivity.
        if (Globalvariables.isLogout()) {
            Globalvariables.setLogout(false);
            clearBackStack();
            ((MainActivity) requireActivity()).logoutUser();
        }
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The root view is also painted white, and the activity title is set only while attached.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        if(rootView != null) {
            rootView.setBackgroundColor(0xFFFFFFFF);
        }

        if(getActivity() != null) {
            getActivity().setTitle(R.string.LAB_SETTINGS_PRIVACITY);
        }
        Utils.setFontToView(getActivity(), rootView, "fonts/Ubuntu-Regular.ttf");
        return rootView;
    }

    /**
     * Elimina del stack todas las pantallas, desde la primera entrada incluida.
     **/
    public void clearBackStack() {
        // Pops up to and including the first entry, so with 3 entries all 3 are removed; with
        // none, nothing happens.
        if(getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            int count = fragmentManager.getBackStackEntryCount();
            if (count > 0) {
                int id = fragmentManager.getBackStackEntryAt(0).getId();
                fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    /**
     * Accion para cerrar la pantalla y volver hacia atras
     **/
    public void popBackStack() {
        // Pops only the top back stack entry; a detached fragment does nothing.
        if(getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every menu item so this screen shows no options menu entries.
        menu.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A stored sent flag of false, set by onPreferenceChanged, triggers an update with the
        // username read in onCreatePreferences; the default false also sends when no flag is
        // stored.
        boolean sent = CorePreferences.getSentPref(getActivity(), false);
        if(!sent) {
            ProfileHelper.updateExtraInfo(getContext(),username);
        }
    }


    /**
     * With no request pending, the loading dialog is dismissed, a saving notice is shown when
     * offline, and false is returned; during a request (canGoBack false) it returns true.
     */
    public boolean customOnBackPressed() {
        if (canGoBack) {
            loadingDialog.dismissDialog();
            if (!Utils.isInternetActive(getActivity())) {
                Utils.showSimpleAlertDialog(getActivity(),
                        "",
                        requireContext().getString(R.string.ALERT_SAVING_CHANGES),
                        requireContext().getString(R.string.LAB_OK),
                        "",
                        "",
                        false,
                        null,
                        null,
                        null);
            }
            return false;
        }
        return true;
    }
}
