/*
 * Builds the settings screen that filters and sorts the resort list. The screen comes from a
 * preference XML file and is adapted to the favouritesFilter argument, the summer flag and the
 * legal_name string resource. Favourites mode uses a parallel set of keys ending in "Favorites",
 * so its choices are stored in the default SharedPreferences separately from the regular list's.
 * setScreen runs from onCreatePreferences: it removes or reveals XML preferences, adds one switch
 * per country when the all-countries switch is off, and adds a sort-order ListPreference whose
 * options depend on location permission. While its view exists, the fragment listens for
 * preference changes to keep the sort title current and to add or remove the country switches.
 */
package com.syrivan.skitudelibrary.resort;

import android.Manifest;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.facebook.FacebookSdk;

import java.util.ArrayList;

public class ResortListFilter extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Parallel lists: the name at index i belongs to the code at index i. They are loaded only
     * inside setScreen's legal_name branch.
     */
    ArrayList<String> countryList, countryCodes;
    /**
     * Taken from the "favouritesFilter" argument, and false when there are no arguments. It picks
     * which key set the screen reads and writes.
     */
    private boolean favouritesFilter;
    private ListPreference customListPref;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        if (getActivity() != null) {
            getActivity().setTitle(getString(R.string.LAB_RESORTSELECTOR_FILTER_TITLE));
        }
        // The XML must be loaded before setScreen, which finds preferences by key.
        addPreferencesFromResource(R.xml.picker_estacions_filter);
        setScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Registered here and again at the end of setScreen, and unregistered in onDestroyView.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

        Utils.sendScreenNameToAnalytics("resort_selector_filter", getActivity(), null);

        if (view != null) {
            view.setBackgroundColor(Color.WHITE);
        }

        Utils.setFontToViewUbuntuRegular(FacebookSdk.getApplicationContext(), view);
        return view;
    }

    private void setScreen() {

        Preference preferenceSwitchAllSkiResorts = findPreference("allCountries");
        PreferenceCategory categoryCountries = (PreferenceCategory) findPreference("pref_countries");
        PreferenceCategory preferenceCategoryFilters = (PreferenceCategory) findPreference("pref_key_filter");
        Preference preferenceSwitchAllSkiResortsFavorites = findPreference("favs_filter");

        Bundle args = getArguments();

        if (args != null) {
            favouritesFilter = args.getBoolean("favouritesFilter", false);

        }

        if (favouritesFilter) {
            //Esta en Favoritos
            if (getString(R.string.legal_name).equals("Skitude")) {
                // With the matching legal_name, favourites mode removes favs_filter and the
                // regular all-countries switch, and shows allCountriesFavorites instead. From here
                // on, preferenceSwitchAllSkiResorts refers to the favourites switch.
                preferenceCategoryFilters.removePreference(preferenceSwitchAllSkiResortsFavorites);
                categoryCountries.removePreference(preferenceSwitchAllSkiResorts);
                preferenceSwitchAllSkiResorts = findPreference("allCountriesFavorites");
                preferenceSwitchAllSkiResorts.setVisible(true);
            }

            // Snow filters exist only outside summer. In favourites mode the regular ones are
            // always removed and the favourites copies are shown only outside summer; otherwise,
            // in summer, they are removed outright.
            preferenceCategoryFilters.removePreference(findPreference("neuPols"));
            preferenceCategoryFilters.removePreference(findPreference("previsioNevades"));
            preferenceCategoryFilters.removePreference(findPreference("nevadesRecents"));
            if (!CorePreferences.isSummer(FacebookSdk.getApplicationContext())) {
                findPreference("neuPolsFavorites").setVisible(true);
                findPreference("previsioNevadesFavorites").setVisible(true);
                findPreference("nevadesRecentsFavorites").setVisible(true);
            }

            //NO ESTA en favoritos. Es verano
        } else if (CorePreferences.isSummer(FacebookSdk.getApplicationContext())) {

            // Outside favourites mode the lookups are null-checked, so a missing key is skipped
            // rather than failing.
            PreferenceCategory category = (PreferenceCategory) findPreference("pref_key_filter");
            Preference preference1 = findPreference("neuPols");
            Preference preference2 = findPreference("previsioNevades");
            Preference preference3 = findPreference("nevadesRecents");

            if (category != null) {
                if (preference1 != null) {
                    category.removePreference(preference1);
                }
                if (preference2 != null) {
                    category.removePreference(preference2);
                }
                if (preference3 != null) {
                    category.removePreference(preference3);
                }
            }
        }

        //Si no es LITE añadimos los filtros de paises
        if (getString(R.string.legal_name).equals("Skitude")) {

            // The country lists are loaded only here. The listener's add and remove of country
            // switches depend on them being set.
            CountryItem iAuxCountries = DBManagerAppData.getCountriesString(FacebookSdk.getApplicationContext());
            countryList = iAuxCountries.getCountryList();
            countryCodes = iAuxCountries.getCountryCodes();

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
            // A switch that has never been set counts as on, so no per-country switches are added
            // until the user turns it off.
            boolean isChecked = sharedPref.getBoolean(favouritesFilter ? "allCountriesFavorites" : "allCountries", true);

            if (!isChecked) {
                addCountries();
            }
        } else {
            // Without the matching legal_name, the whole countries category is removed from the
            // screen.
            if (preferenceSwitchAllSkiResorts != null && categoryCountries != null) {
                categoryCountries.removePreference(preferenceSwitchAllSkiResorts);
                getPreferenceScreen().removePreference(categoryCountries);
            }
        }

        // Sort order selector
        PreferenceCategory preferenceCategoryOrder = (PreferenceCategory) findPreference("pref_key_order");

        // Built in code rather than in the XML, because its options and key depend on permission
        // and mode. It is added to the pref_key_order category below.
        customListPref = new ListPreference(FacebookSdk.getApplicationContext());

        CharSequence[] optionsPicker = null;

        // Either location permission enables sorting by distance. Without one, only A-Z and Z-A
        // are offered.
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getActivity()) ||
                PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, getActivity())) {

            optionsPicker = new CharSequence[]{
                    getString(R.string.LAB_RESORTSELECTOR_FILTER_DISTANCE),
                    getString(R.string.LAB_RESORTSELECTOR_FILTER_AZ),
                    getString(R.string.LAB_RESORTSELECTOR_FILTER_ZA)
            };

            // The title shows the stored label. It falls back to the distance label when nothing
            // has been stored yet.
            customListPref.setTitle(PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                    .getString(
                            favouritesFilter ? "orderPickerEstacionsFavorites" : "orderPickerEstacions",
                            getString(R.string.LAB_RESORTSELECTOR_FILTER_DISTANCE)
                    )
            );
        } else {
            optionsPicker = new CharSequence[]{
                    getString(R.string.LAB_RESORTSELECTOR_FILTER_AZ),
                    getString(R.string.LAB_RESORTSELECTOR_FILTER_ZA)
            };

            customListPref.setTitle(PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                    .getString(
                            favouritesFilter ? "orderPickerEstacionsFavorites" : "orderPickerEstacions",
                            getString(R.string.LAB_RESORTSELECTOR_FILTER_AZ)
                    )
            );
        }

        // Set dialog content
        customListPref.setEntries(optionsPicker);
        // Entries and values are the same label strings, so the stored value is the displayed
        // text. For example, choosing the A-Z option stores that label, and the listener then
        // shows it as the title.
        customListPref.setEntryValues(optionsPicker);
        // The key follows the mode, so the regular list and favourites keep separate sort orders.
        customListPref.setKey(favouritesFilter ? "orderPickerEstacionsFavorites" : "orderPickerEstacions");
        customListPref.setIcon(R.drawable.arrow_drop_down_black);

        // Persistence makes the chosen label be written to the shared preferences, which fires
        // onSharedPreferenceChanged.
        customListPref.setPersistent(true);

        customListPref.setIconSpaceReserved(false);


        if (preferenceCategoryOrder != null)
            preferenceCategoryOrder.addPreference(customListPref);

        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // A sort change only refreshes the title. The return keeps it out of the country handling
        // below.
        if ((key.equals("orderPickerEstacions") || key.equals("orderPickerEstacionsFavorites"))
                && customListPref != null) {

            customListPref.setTitle(PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                    .getString(
                            favouritesFilter ? "orderPickerEstacionsFavorites" : "orderPickerEstacions",
                            getString(R.string.LAB_RESORTSELECTOR_FILTER_DISTANCE)
                    )
            );
            return;
        }

        // Add or remove countries
        if (key.equals("allCountries") || key.equals("allCountriesFavorites")) {
            // Reads the current mode's key. When it is on, the per-country switches are removed;
            // when it is off, they are added.
            boolean isChecked = sharedPreferences.getBoolean(
                    favouritesFilter ?
                            "allCountriesFavorites" :
                            "allCountries", false);

            if (isChecked) {
                deleteCountries();
            } else {
                addCountries();
            }
        }
    }

    private void deleteCountries() {

        // Keys are the country code plus an optional suffix, so in favourites mode "FR" becomes
        // "FRFavorites".
        for (int i = 0; i < countryCodes.size(); i++) {
            //Para favoritos se añade un sufijo
            deleteCountrySelector(countryCodes.get(i) + (favouritesFilter ? "Favorites" : ""));
        }
    }

    private void deleteCountrySelector(String keyCountry) {

        PreferenceCategory category = (PreferenceCategory) findPreference("pref_countries");
        // Does nothing when the switch or the category is missing.
        Preference preference = findPreference(keyCountry);

        if (preference != null && category != null) {
            category.removePreference(preference);
        }
    }

    private void addCountries() {

        // Loops over the names and indexes the codes with the same i, so countryCodes must be at
        // least as long as countryList.
        for (int i = 0; i < countryList.size(); i++) {
            //Para favoritos se añade un sufijo al key
            addCountrySelector(countryCodes.get(i) + (favouritesFilter ? "Favorites" : ""), countryList.get(i));
        }
    }

    private void addCountrySelector(String keyCountry, String title) {
        PreferenceCategory category = (PreferenceCategory) findPreference("pref_countries");

        // Because a key is set, the switch keeps its on/off state in the shared preferences under
        // that key.
        SwitchPreference preference = new SwitchPreference(FacebookSdk.getApplicationContext());
        preference.setKey(keyCountry);
        preference.setTitle(title);
        preference.setIconSpaceReserved(false);

        if (category != null) {
            category.addPreference(preference);
        }
    }

    public boolean customOnBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops change callbacks once the view is gone, matching the registration in onCreateView.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }
}
