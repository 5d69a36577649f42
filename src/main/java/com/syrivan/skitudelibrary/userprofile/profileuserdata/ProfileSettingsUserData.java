/*
 * Shows and edits the signed-in user's profile fields (first name, surname, birthday, gender,
 * country) as a preference screen backed by CorePreferences. onCreatePreferences loads the XML
 * screen, fills summaries through setPreferenceSummary, opens a date picker for the birthday and
 * builds the country list from the JVM's ISO country codes. Edits go through onPreferenceChange,
 * which stores the value, refreshes the summary, clears the sent flag and stamps a modified time.
 * When the fragment stops while the sent flag is still false, ProfileHelper.updateExtraInfo is
 * called with the username read at creation.
 */
package com.syrivan.skitudelibrary.userprofile.profileuserdata;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentManager;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.ProfileHelper;
import com.syrivan.skitudelibrary.userprofile.ProfileSettingsFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProfileSettingsUserData extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener {


    /**
     * Registered on the shared preferences in onCreatePreferences; its callback body is empty, and
     * onStop drops this reference.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    private String packageName;
    private Resources resources;

    /**
     * Localized gender labels: index 0 is shown for the stored value "male" and index 1 for
     * "female".
     */
    private String[] genderArray;

    /**
     * Read once in onCreatePreferences and passed to ProfileHelper.updateExtraInfo in onStop.
     */
    private String username = "";

    ProfileSettingsFilter.OnLogoutCallback logoutCallback;

    public boolean customOnBackPressed() {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any menu items so this screen shows none; setHasOptionsMenu(true) in
        // onCreatePreferences is what makes this callback run.
        menu.clear();
    }

    /**
     * Once true, the birthday branch of setPreferenceSummary no longer reloads the summary from
     * storage. The first summary pass sets it, and so does the date picker.
     */
    private boolean birthdayValueSet = false;

    /**
     * Display name to ISO code, and the reverse in the next map, both filled by getCountriesArray.
     * The stored country and the list's entry values are codes, while entries and summaries are
     * names.
     */
    Map<String, String> countryIsoHashMap = new HashMap<String, String>();
    Map<String, String> isoCountryHashMap = new HashMap<String,String>();

    @Override
    public void onCreatePreferences(Bundle b, String rootKey) {

        setHasOptionsMenu(true);

        resources = getResources();

        packageName = getActivity().getPackageName();

        genderArray = resources.getStringArray(R.array.Gender);

        // Must run before any findPreference call, which returns null for keys not yet inflated.
        addPreferencesFromResource(R.xml.profile_settings);

        username = CorePreferences.getUsername(getContext());
        listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            }
        };

        CorePreferences.getPrefs(getContext()).registerOnSharedPreferenceChangeListener(listener);
        setPreferenceSummary("profile_settings_name");
        setPreferenceSummary("profile_settings_surname");
        // This first pass sets birthdayValueSet to true, so later birthday calls skip this branch.
        setPreferenceSummary("profile_settings_birthday");
        setPreferenceSummary("profile_settings_gender");

        Preference myPref = findPreference("profile_settings_birthday");
        if (myPref != null) {

            myPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(final Preference preference) {
                    // The stored birthday is read as day/month/year split on "/", e.g.
                    // "07/03/1990" gives day 7, month 3, year 1990. A missing or unparseable part
                    // keeps the 1/1/2000 default, while parts parsed before the failure are kept.
                    String birthday = CorePreferences.getUserBirthdayPref(getActivity(), "");
                    int day = 1, month = 1, year = 2000;
                    if (!TextUtils.isEmpty(birthday)) {
                        try {
                            String[] splitDate = birthday.split("/");
                            day = Integer.parseInt(splitDate[0]);
                            month = Integer.parseInt(splitDate[1]);
                            year = Integer.parseInt(splitDate[2]);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // DatePickerDialog months are zero-based, so month - 1 is passed in and
                    // monthOfYear + 1 is used when formatting. Picking 5 March 1990 gives
                    // monthOfYear 2 and the text "05/03/1990".
                    DatePickerDialog dpd = new DatePickerDialog(getActivity(), R.style.SpinnerDatePickerStyle, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            String dayDateFormat = (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
                            String monthDateFormat = ((monthOfYear + 1) < 10 ? "0" : "") + (monthOfYear + 1);

                            preference.setSummary(dayDateFormat + "/" + monthDateFormat + "/" + year);
                            // The date picker bypasses the preference's own change path, so this
                            // call is what stores the date, clears the sent flag and stamps the
                            // modified time.
                            onPreferenceChange(preference, dayDateFormat + "/" + monthDateFormat + "/" + year);
                            birthdayValueSet = true;
                        }
                    }, year, month - 1, day);
                    dpd.show();
                    return true;
                }
            });
        }

        List<String> countriesList = getCountriesArray();
        CharSequence[] items = countriesList.toArray(new CharSequence[countriesList.size()]);

        ListPreference countryPreference = (ListPreference) findPreference("profile_settings_country");
        if (countryPreference != null) {
            countryPreference.setEntries(items);
            // Entry values parallel the sorted names: values[i] is the ISO code for the name at
            // index i, so the stored value is a code.
            String[] values = new String[countriesList.size()];
            for (int i = 0; i < countriesList.size(); i++) {
                String iso = countryIsoHashMap.get(countriesList.get(i));
                values[i] = iso;
            }
            countryPreference.setEntryValues(values);
            countryPreference.setOnPreferenceChangeListener(this);

        }
        // Must come after getCountriesArray, since the country summary is looked up in
        // isoCountryHashMap, which that method fills.
        setPreferenceSummary("profile_settings_country");
    }

    /**
     * Builds English country names from Locale's ISO codes, skipping blank names, repeated names
     * and "ZZ", records both mappings, and returns the names sorted alphabetically. If two codes
     * give the same name, only the first code is kept.
     */
    private List<String> getCountriesArray() {
        String[] countries = Locale.getISOCountries();

        List<String> countriesTmp = new ArrayList<String>();
        for (String countryCode : countries) {
            Locale locale = new Locale("en", countryCode);
            String countryName = locale.getDisplayCountry();
            if (countryName.trim().length() > 0 && !countriesTmp.contains(countryName) && !countryCode.equals("ZZ")) {
                countriesTmp.add(countryName);
                countryIsoHashMap.put(countryName, countryCode);
                isoCountryHashMap.put(countryCode, countryName);
            }
        }
        Collections.sort(countriesTmp);
        return countriesTmp;
    }

    /**
     * Refreshes one preference's summary from CorePreferences by key. For name and surname it also
     * sets the dialog title and text. For name, surname, gender and country it attaches this
     * fragment as the change listener. An empty or unknown stored value leaves the existing
     * summary unchanged.
     */
    public void setPreferenceSummary(String key) {
        Preference prefs = findPreference(key);
        if (key.equals("profile_settings_name")) {
            String name = CorePreferences.getProfileSettingsName(getActivity());
            if (!name.isEmpty() && prefs != null) {
                prefs.setSummary(name);
            }
            if (prefs != null) {
                EditTextPreference edPrefs = (EditTextPreference) prefs;
                edPrefs.setDialogTitle(resources.getString(R.string.LAB_USER_FIRSTNAME));
                edPrefs.setText(name);
                prefs.setOnPreferenceChangeListener(this);
            }
        } else if (key.equals("profile_settings_surname")) {
            String surname = CorePreferences.getSurname(getActivity());
            if (!surname.isEmpty() && prefs != null) {
                prefs.setSummary(surname);
            }
            if (prefs != null) {
                EditTextPreference edPrefs = (EditTextPreference) prefs;
                edPrefs.setDialogTitle(resources.getString(R.string.LAB_USER_SURNAME));
                edPrefs.setText(surname);
                prefs.setOnPreferenceChangeListener(this);
            }
        } else if (key.equals("profile_settings_gender")) {
            String gender = CorePreferences.getGenderPref(getActivity(), "");
            String genderPref = "";
            // Only "male" and "female" map to a label; any other stored value shows no summary.
            if (gender.equals("male")) {
                genderPref = genderArray[0];
            } else if (gender.equals("female")) {
                genderPref = genderArray[1];
            }

            if (prefs != null) {
                prefs.setOnPreferenceChangeListener(this);
                if (!genderPref.isEmpty()) {
                    prefs.setSummary(genderPref);
                }
            }
        } else if (key.equals("profile_settings_birthday") && !birthdayValueSet) {
            String birthday = CorePreferences.getUserBirthdayPref(getActivity(), "");
            if (!birthday.isEmpty() && prefs != null) {
                prefs.setSummary(birthday);
            }
            birthdayValueSet = true;
        } else if (key.equals("profile_settings_country")) {
            String isoCountry = CorePreferences.getCountryPref(getActivity(), "");
            // Converts the stored ISO code to its display name; a code absent from the map gives
            // null, and no summary is set.
            String prefValue = isoCountryHashMap.get(isoCountry);
            if (prefs != null) {
                prefs.setOnPreferenceChangeListener(this);
                if (prefValue!=null) {
                    prefs.setSummary(prefValue);
                }
            }
        } else {
            try {
                // Other keys are read generically, and only a non-empty String value becomes the
                // summary.
                Object object = CorePreferences.getGenericKey(getActivity(), key, "");
                Object prefValue = object;
                if (prefValue instanceof String) {
                    if (!((String) prefValue).isEmpty() && prefs != null) {
                        prefs.setSummary((String) prefValue);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getListView is only valid once the view exists, so padding and background are applied
        // after creation.
        if (getView() != null) {
            RecyclerView rl = getListView();
            if (rl != null) {
                rl.setPadding(0, 0, 0, 0);
                rl.setBackgroundColor(Color.parseColor("#e4e9ea"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView != null) {
            rootView.setBackgroundColor(Color.WHITE);
        }

        if(getActivity()!=null) {
            getActivity().setTitle(R.string.LAB_USER_EDIT_PROFILE);
        }
        // Applies the bundled Ubuntu font to the views under the root view.
        Utils.setFontToView(getActivity(), rootView, "fonts/Ubuntu-Regular.ttf");
        return rootView;
    }

    /**
     * Empties the whole back stack by popping inclusively back to its first entry; does nothing
     * when the stack is empty or no activity is attached.
     */
    public void clearBackStack() {
        if (getActivity() != null) {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            if (manager.getBackStackEntryCount() > 0) {
                FragmentManager.BackStackEntry first = manager.getBackStackEntryAt(0);
                manager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    /**
     * Pops only the top back stack entry.
     */
    public void popBackStack() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        listener = null;
        // Without a network connection, an alert with ALERT_SAVING_CHANGES is shown, and the sent
        // check below still runs.
        if (!Utils.isInternetActive(getActivity())) {
            Utils.showSimpleAlertDialog(getActivity(), "", getActivity().getString(R.string.ALERT_SAVING_CHANGES), getActivity().getString(R.string.LAB_OK), "", "", false, null, null, null);
        }

        // onPreferenceChange clears this flag on every user edit, so any edit made here leads to
        // updateExtraInfo when the fragment stops.
        boolean isUserSent = CorePreferences.getSentPref(getActivity(), false);

        if (!isUserSent) {
            ProfileHelper.updateExtraInfo(getContext(), username);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Stores the value for the five profile keys, casting newValue to String; other keys are
        // not stored here. Returning true lets the preference keep the new value as well.
        String key = preference.getKey();
        switch (key) {
            case "profile_settings_name":
                CorePreferences.setProfileSettingsName(getActivity(), (String) newValue);
                break;
            case "profile_settings_gender":
                CorePreferences.setGenderPref(getActivity(), (String) newValue);
                break;
            case "profile_settings_country":
                CorePreferences.setCountryPref(getActivity(), (String) newValue);
                break;
            case "profile_settings_birthday":
                CorePreferences.setUserBirthdayPref(getActivity(), (String) newValue);
                break;
            case "profile_settings_surname":
                CorePreferences.setSurname(getActivity(), (String) newValue);
                break;
        }
        // The sent and modified bookkeeping keys are excluded, so only user fields reset the sent
        // flag and record the modified time in Unix seconds.
        if (!key.equals("profile_settings_sent") && !key.equals("profile_settings_modified")) {
            setPreferenceSummary(key);
            CorePreferences.setSentPref(getActivity(), false);
            CorePreferences.setModifiedPref(getActivity(), System.currentTimeMillis() / 1000L);
        }
        return true;
    }
}
