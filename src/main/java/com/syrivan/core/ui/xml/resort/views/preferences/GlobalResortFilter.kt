/*
 * Builds a resort-selector filter screen from an XML preference resource, then edits it in code
 * according to two independent choices. One is whether the screen filters favourite resorts, read
 * from the fragment arguments; the other is whether the app's legal name matches a fixed name.
 * onCreatePreferences reads the arguments before configuring, because the favourites flag decides
 * which preferences are removed or shown and which keys the sort list and country switches use. A
 * shared-preference listener, registered at the end of configuration and unregistered in
 * onDestroy, reacts to later changes by flagging resort filters as changed, retitling the sort
 * list and adding or removing per-country switches.
 */
package com.syrivan.core.ui.xml.resort.views.preferences

import android.Manifest
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import com.syrivan.core.domain.model.resort.Country
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.helper.PermissionsHelper

class GlobalResortFilter : PreferenceFragmentCompat() {

    private var sortPreferenceCategory: PreferenceCategory? = null
    private var preferenceList: ListPreference? = null
    /**
     * Filled once by getCountries, and only on the matching-app path; later used to add or delete
     * one switch per country.
     */
    private val countryList: ArrayList<Country> = arrayListOf()
    /**
     * Registered in configureSortPreferences and unregistered in onDestroy on the same shared
     * preferences instance.
     */
    private var sharedPreferenceListener = CustomSharedPreferenceListener()
    private var favouritesPreference: Preference? = null
    private var countriesPreference: Preference? = null
    private var countriesPreferenceCategory: PreferenceCategory? = null
    private var filtersPreferenceCategory: PreferenceCategory? = null
    /**
     * Set from the fragment arguments. It selects the "Favorites"-suffixed keys for the sort
     * order, the all-countries switch and the per-country switches, so the favourites filter and
     * the regular filter persist separately.
     */
    var filterFavouriteResorts : Boolean = false

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        activity?.title = activity?.getString(R.string.LAB_RESORTSELECTOR_FILTER_TITLE)
        addPreferencesFromResource(R.xml.picker_estacions_filter)
        // Must run before configurePreferences, because until the arguments are read
        // filterFavouriteResorts stays false and the regular layout and keys would be used.
        retrieveArguments()
        configurePreferences()

    }

    /**
     * Each time the view is created, it reports the screen name to analytics, sets a white
     * background and applies the app font to the view tree.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val viewSettings = super.onCreateView(inflater, container, savedInstanceState)
        sendAnalyticsInfo()
        viewSettings?.setBackgroundColor(Color.WHITE)
        Utils.setFontToViewUbuntuRegular(context, viewSettings)
        return viewSettings
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in configureSortPreferences, so change callbacks stop once
        // the fragment is destroyed.
        preferenceManager.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(
                sharedPreferenceListener
        )
    }

    private fun configurePreferences() {
        favouritesPreference = findPreference(PREFERENCE_FAVOURITES)
        countriesPreference = findPreference(PREFERENCE_COUNTRIES)
        countriesPreferenceCategory = findPreference(PREFERENCE_CATEGORY_COUNTRIES)
        filtersPreferenceCategory = findPreference(PREFERENCE_CATEGORY_FILTERS)
        // In favourites mode the regular snow filters always go and only winter shows their
        // favourites copies, while in regular mode only summer hides them.
        if (filterFavouriteResorts) {
            configureFavouriteResortsPreferences()
        } else {
            configureRegularPreferences()
        }
        if (appIsSkitude()) {
            configureSkitudeApp()
        } else {
            configureRegularApp()
        }
        // Runs last because it registers the change listener, so callbacks only begin once the
        // screen has been built.
        configureSortPreferences()
    }

    private fun retrieveArguments() {
        arguments?.let {
            filterFavouriteResorts = it.getBoolean(FAVOURITES_APPLIED_BUNDLE_KEY)
        }
    }

    /**
     * For the matching app, first swaps in the favourites all-countries switch. The regular snow
     * filters are then removed, and in winter their favourites copies are made visible.
     */
    private fun configureFavouriteResortsPreferences() {
        if (appIsSkitude()) {
            loadFavouriteCountriesPreference()
        }
        removeSnowPreferences()
        if (CorePreferences.isWinter(context)) {
            loadFavouriteSnowPreferences()
        }
    }

    private fun configureRegularPreferences() {
        if (CorePreferences.isSummer(context)) {
            removeSnowPreferences()
        }
    }

    /**
     * Fills countryList before the check. When the all-countries switch is off, one switch per
     * country is added; its stored default is on, so nothing is added until the user turns it off.
     */
    private fun configureSkitudeApp() {
        getCountries()
        if (!checkIfHasToShowAllCountries()) {
            addCountriesPreferences()
        }
    }

    private fun configureRegularApp() {
        // Other apps get no country filtering: the switch is removed, then its whole category.
        // Both assertions expect these keys to exist in the loaded XML.
        countriesPreferenceCategory?.removePreference(countriesPreference!!)
        preferenceScreen.removePreference(countriesPreferenceCategory!!)
    }

    private fun configureSortPreferences() {
        sortPreferenceCategory = findPreference(PREFERENCE_CATEGORY_SORT)
        // Built in code so that its options, title and key depend on location permission and
        // favourites mode. The entry values equal the visible labels, so the stored value is the
        // localised label text. For example, with fine location granted the options are distance,
        // A–Z and Z–A, and the title shows the stored choice.
        preferenceList = ListPreference(requireContext()).apply {
            title = getSortPreferenceCategoryTitle()
            entries = loadSortOptions()
            entryValues = entries
            key = getSortPreferenceName()
            setIcon(R.drawable.arrow_drop_down_black)
            isPersistent = true
            isIconSpaceReserved = false
        }
        sortPreferenceCategory?.addPreference(preferenceList!!)
        preferenceManager.sharedPreferences!!.registerOnSharedPreferenceChangeListener(
                sharedPreferenceListener
        )
    }

    /**
     * Removes the regular favourites switch and the regular all-countries switch, then points
     * countriesPreference at the favourites all-countries switch and makes it visible.
     */
    private fun loadFavouriteCountriesPreference() {
        filtersPreferenceCategory?.removePreference(favouritesPreference!!)
        countriesPreferenceCategory?.removePreference(countriesPreference!!)
        countriesPreference = findPreference(PREFERENCE_COUNTRIES_FAVOURITES)
        countriesPreference?.setVisible(true)
    }

    private fun removeSnowPreferences() {
        // Every lookup is asserted non-null, so all three regular snow keys must still be present
        // in the hierarchy when this runs.
        filtersPreferenceCategory?.removePreference(findPreference<Preference>(PREFERENCE_POWDER_SNOW)!!)
        filtersPreferenceCategory?.removePreference(findPreference<Preference>(PREFERENCE_SNOW_FORECAST)!!)
        filtersPreferenceCategory?.removePreference(findPreference<Preference>(PREFERENCE_RECENT_SNOWFALL)!!)
    }

    private fun loadFavouriteSnowPreferences() {
        findPreference<Preference>(PREFERENCE_POWDER_SNOW_FAVOURITE)?.isVisible = true
        findPreference<Preference>(PREFERENCE_SNOW_FORECAST_FAVOURITE)?.isVisible = true
        findPreference<Preference>(PREFERENCE_RECENT_SNOWFALL_FAVOURITE)?.isVisible = true
    }

    private fun getCountries() {
        // With no attached context, or no result from the database, countries is null and
        // countryList stays empty.
        val countries = context?.let { DBManagerAppData.getCountries(it) }
        val countriesCodes = countries?.mapNotNull { it.code }
        val countriesNames = countries?.mapNotNull { it.name }
        // Pair names and codes by position
        if (countriesCodes != null) {
            // Walks the codes list by index and takes the name at the same index for each Country.
            for (i in 0 until countriesCodes.size) {
                countryList.add(Country(countriesNames!![i], countriesCodes[i]))
            }
        }

    }

    private fun addCountriesPreferences() {
        for (country in countryList) {
            addCountryPreference(country)
        }
    }

    private fun deleteCountriesPreferences() {
        for (country in countryList) {
            deleteCountryPreference(country)
        }
    }

    /**
     * The switch key is the country code, suffixed in favourites mode by getCountryCode, so its
     * on/off state is stored separately for each mode.
     */
    private fun addCountryPreference(country: Country) {
        val switchPreferenceCompat = SwitchPreference(requireContext()).apply {
            key = country.code?.let { getCountryCode(it) }
            title = country.name
            isIconSpaceReserved = true
        }
        countriesPreferenceCategory?.addPreference(switchPreferenceCompat)
    }

    private fun deleteCountryPreference(country: Country) {
        // Looks the switch up by the same derived key that addCountryPreference set. The assertion
        // expects the country to have a code and its switch to be present in the hierarchy.
        countriesPreferenceCategory?.removePreference(country.code?.let { findPreference<Preference>(getCountryCode(it)) }!!)
    }

    /**
     * The distance option is offered only when fine or background location permission is granted;
     * otherwise only the two alphabetical orders are listed, in the same label order.
     */
    private fun loadSortOptions(): Array<CharSequence> {
        return if (hasFineLocationPermission() || hasBackgroundLocationPermission()) {
            arrayOf(
                    getString(R.string.LAB_RESORTSELECTOR_FILTER_DISTANCE),
                    getString(R.string.LAB_RESORTSELECTOR_FILTER_AZ),
                    getString(R.string.LAB_RESORTSELECTOR_FILTER_ZA)
            )
        } else {
            arrayOf(
                    getString(R.string.LAB_RESORTSELECTOR_FILTER_AZ),
                    getString(R.string.LAB_RESORTSELECTOR_FILTER_ZA)
            )
        }
    }

    private fun getSortPreferenceCategoryTitle(): String? {
        // The default mirrors the first option from loadSortOptions under the same permission
        // test. For example, with no location permission the title falls back to the A–Z label
        // until a choice is stored.
        val defaultSortOrderText: String = if (hasFineLocationPermission() || hasBackgroundLocationPermission()) {
            getString(R.string.LAB_RESORTSELECTOR_FILTER_DISTANCE)
        } else {
            getString(R.string.LAB_RESORTSELECTOR_FILTER_AZ)
        }
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(
                getSortPreferenceName(), defaultSortOrderText
        )
    }

    private fun sendAnalyticsInfo() {
        Utils.sendScreenNameToAnalytics("resort_selector_filter", activity, null)
    }

    private inner class CustomSharedPreferenceListener :
            SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Any change the listener sees, whatever its key, sets the global resort-filters-changed
         * flag before the key-specific handling below.
         */
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            Globalvariables.setResortFiltersChanged(true)
            if (sortPreferenceHasChanged(key)) {
                preferenceList?.title = getSortPreferenceCategoryTitle()
            } else if (countriesPreferenceHasChanged(key)) {
                // Turning all-countries off adds the per-country switches from countryList, and
                // turning it back on removes them again.
                if (!checkIfHasToShowAllCountries()) {
                    addCountriesPreferences()
                } else {
                    deleteCountriesPreferences()
                }
            } else if (favouriteResortsPreferenceHasChanged(key)) {
                // The mode comes from the arguments, not from this switch, so it is reread from
                // them; it also leaves the screen as it was, since configurePreferences has already
                // run.
                retrieveArguments()
            }
        }

        private fun sortPreferenceHasChanged(key: String?): Boolean {
            // These literal keys are the two values getSortPreferenceName returns, so a change in
            // either mode retitles the list.
            return key == "orderPickerEstacions" || key == "orderPickerEstacionsFavorites"
        }

        private fun countriesPreferenceHasChanged(key: String?): Boolean {
            // Matches both the regular and the favourites all-countries keys, which are the values
            // getAllCountriesPreferenceName returns.
            return key == PREFERENCE_COUNTRIES || key == PREFERENCE_COUNTRIES_FAVOURITES
        }

        private fun favouriteResortsPreferenceHasChanged(key: String?): Boolean {
            return key == PREFERENCE_FAVOURITES
        }
    }

    private fun checkIfHasToShowAllCountries(): Boolean {
        // Defaults to true, so until the switch has been stored, all countries are treated as
        // selected and no per-country switches are added.
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean(getAllCountriesPreferenceName(), true)
    }

    private fun getCountryCode(countryCode: String): String {
        // Gives favourites mode a separate key per country, for example "ES" becomes
        // "ESFavorites".
        return if (filterFavouriteResorts) countryCode + "Favorites" else countryCode
    }

    private fun hasFineLocationPermission(): Boolean {
        return PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, requireContext())
    }

    private fun hasBackgroundLocationPermission(): Boolean {
        return PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, requireContext())
    }

    private fun appIsSkitude(): Boolean {
        // Compares the legal_name string resource with a fixed name. True leads
        // configurePreferences to the country-filter setup; false removes the countries category.
        return this.getString(R.string.legal_name) == "Skitude"
    }

    private fun getAllCountriesPreferenceName(): String {
        // Picks the all-countries key for the current mode, which is read both by the listener's
        // add/remove logic and by configureSkitudeApp.
        return if (filterFavouriteResorts) PREFERENCE_COUNTRIES_FAVOURITES else PREFERENCE_COUNTRIES
    }

    private fun getSortPreferenceName(): String {
        // Regular and favourites sort choices are stored under different keys, so each mode keeps
        // its own order.
        return if (filterFavouriteResorts) "orderPickerEstacionsFavorites"
        else "orderPickerEstacions"
    }

    /**
     * These keys are looked up with findPreference against the preferences loaded from
     * picker_estacions_filter, and several lookups are asserted non-null. Each favourites key is
     * the regular key with "Favorites" appended, the same suffix getCountryCode uses.
     */
    companion object {

        const val PREFERENCE_CATEGORY_SORT = "pref_key_order"
        const val PREFERENCE_CATEGORY_FILTERS = "pref_key_filter"
        const val PREFERENCE_FAVOURITES = "favs_filter"
        const val FAVOURITES_APPLIED_BUNDLE_KEY = "favouritesFilter"
        const val PREFERENCE_COUNTRIES = "allCountries"
        const val PREFERENCE_COUNTRIES_FAVOURITES = "allCountriesFavorites"
        const val PREFERENCE_CATEGORY_COUNTRIES = "pref_countries"
        const val PREFERENCE_POWDER_SNOW = "neuPols"
        const val PREFERENCE_POWDER_SNOW_FAVOURITE = "neuPolsFavorites"
        const val PREFERENCE_RECENT_SNOWFALL = "nevadesRecents"
        const val PREFERENCE_RECENT_SNOWFALL_FAVOURITE = "nevadesRecentsFavorites"
        const val PREFERENCE_SNOW_FORECAST = "previsioNevades"
        const val PREFERENCE_SNOW_FORECAST_FAVOURITE = "previsioNevadesFavorites"

    }
}
