/*
 * Serves as the base for the resort use cases: it reads filter and sort settings from default
 * shared preferences and offers helpers to sort a resort list and to build country and id clause
 * text. Every setting key comes in two variants, and the favouritesFilterIsActive constructor flag
 * picks between them through getFavouriteNameOrDefault, so favourites mode keeps its own copy of
 * each setting. The flag and favouriteResortIds are fixed at construction, and subclasses pass
 * their own copies in.
 */
package com.syrivan.core.usecases.resort

import android.Manifest
import android.content.Context
import androidx.preference.PreferenceManager
import com.syrivan.core.domain.model.resort.Resort
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.helper.PermissionsHelper

open class GlobalResortSelectorBaseUseCase(
    private val context: Context, private var favouritesFilterIsActive: Boolean = false, private var favouriteResortIds: String = ""
) {
    companion object {
        private const val SORT_ASCENDANT = "ASC"
        private const val SORT_DESCENDANT = "DESC"
        // Empty, so a query's ORDER BY keeps its default ascending order; sortList sorts by
        // distance.
        private const val SORT_DISTANCE = ""
    }

    /**
     * Computed once at construction by comparing the legal_name string resource to a literal;
     * FilterResortsUseCase uses it to decide whether the country filter applies.
     */
    protected var isSkitudeApp: Boolean = context.getString(R.string.legal_name) == "Skitude"

    /**
     * Returns "ASC" or "DESC", or SORT_DISTANCE for a stored "distance" or distance label; any
     * unknown value yields "ASC".
     */
    protected fun getOrderType(): String {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)

        // When nothing is stored, the default depends on permissions: with fine or background
        // location granted it is "distance", otherwise it is the A–Z label, which falls through to
        // ascending.
        val orderTypeFromPreferences = when {
            hasFineLocationPermission() || hasBackgroundLocationPermission() ->
                prefs.getString(getFavouritesPreferenceName(), "distance")
            else -> prefs.getString(getFavouritesPreferenceName(),
                context.getString(R.string.LAB_RESORTSELECTOR_FILTER_AZ))
        }

        // For example, a stored Z–A label gives DESC, and a stored "distance" gives SORT_DISTANCE.
        return if (orderTypeFromPreferences != null && isDescendingOrder(orderTypeFromPreferences)) {
            SORT_DESCENDANT
        } else if (orderTypeFromPreferences == "distance" || orderTypeFromPreferences == context.getString(R.string.LAB_RESORTSELECTOR_FILTER_DISTANCE)) {
            SORT_DISTANCE
        } else {
            SORT_ASCENDANT
        }
    }

    private fun hasFineLocationPermission(): Boolean {
        return PermissionsHelper.checkPermission(
            Manifest.permission.ACCESS_FINE_LOCATION, context
        )
    }

    private fun hasBackgroundLocationPermission(): Boolean {
        return PermissionsHelper.checkPermission(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, context
        )
    }

    private fun getFavouritesPreferenceName(): String {
        return getFavouriteNameOrDefault(
            "orderPickerEstacionsFavorites", "orderPickerEstacions"
        )
    }

    private fun getCountriesPreferenceName(): String {
        return getFavouriteNameOrDefault("allCountriesFavorites",
            "allCountries")
    }

    private fun getFutureSnowfallPreferenceName(): String {
        return getFavouriteNameOrDefault(
            "previsioNevadesFavorites", "previsioNevades"
        )
    }

    private fun getRecentSnowfallPreferenceName(): String {
        return getFavouriteNameOrDefault(
            "nevadesRecentsFavorites",
            "nevadesRecents"
        )
    }

    private fun getPowderSnowPreferenceName(): String {
        return getFavouriteNameOrDefault(
            "neuPolsFavorites", "neuPols"
        )
    }

    private fun getFavouriteCountriesPreferenceName(
        countryCode: String
    ): String {
        return getFavouriteNameOrDefault(
            "${countryCode}Favorites", countryCode
        )
    }

    protected fun getFilterByFutureSnowfall(): Boolean {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)

        return sharedPrefs.getBoolean(getFutureSnowfallPreferenceName(), false)
    }

    protected fun getFilterByRecentSnowfall(): Boolean {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)

        return sharedPrefs.getBoolean(getRecentSnowfallPreferenceName(), false)
    }

    /**
     * This flag always uses the single key favs_filter, whatever the value of
     * favouritesFilterIsActive.
     */
    protected fun getFilterByFavouriteResorts(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
            "favs_filter", false
        )
    }

    protected fun getFilterByPowderSnow(): Boolean {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)

        return sharedPrefs.getBoolean(getPowderSnowPreferenceName(), false)
    }

    private fun isDescendingOrder(orderTypeFromPreferences: String): Boolean {
        return orderTypeFromPreferences == context.getString(R.string.LAB_RESORTSELECTOR_FILTER_ZA)
    }

    /**
     * Defaults to true, so with no stored value no country filtering happens.
     */
    protected fun checkIfHasToFilterByAllCountries(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
            getCountriesPreferenceName(), true
        )
    }

    protected fun checkIfCountryIsEnabled(
        countryCode: String
    ): Boolean {
        // Unlike the all-countries flag, a country with no stored value counts as disabled.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
            getFavouriteCountriesPreferenceName(countryCode), false
        )
    }

    /**
     * The three country helpers are used in order: initialize, append each code, then call
     * correctCommaExcess to close the list.
     */
    protected fun initializeCountryFilter(): StringBuilder {
        return StringBuilder("AND country_code in (")
    }

    protected fun appendCountryCode(
        filter: StringBuilder, countryCode: String
    ): StringBuilder {
        filter.append("'")
        filter.append(countryCode)
        filter.append("'")
        filter.append(",")

        return filter
    }

    protected fun correctCommaExcess(filter: StringBuilder): StringBuilder {
        // Replaces the trailing comma with a closing parenthesis and returns a new builder; for
        // example, "AND country_code in ('ES','FR'," becomes "AND country_code in ('ES','FR')".
        // Without a trailing comma, the same builder comes back unchanged.
        return if (filter.toString().endsWith(",")) {
            StringBuilder(filter.substring(0, filter.length - 1).plus(")"))
        } else {
            filter
        }
    }

    protected fun appendFavouriteResortids(filter: StringBuilder): StringBuilder {
        // Inserts the stored id string as it is, so "3,17" gives " AND id in (3,17)".
        filter.append(" AND id in (").append(favouriteResortIds).append(")")
        return filter
    }

    protected fun sortList(
        sortCriteria: String, resortList: ArrayList<Resort>
    ) {
        // Sorts in place. Any criterion other than ASC or DESC, including the empty SORT_DISTANCE,
        // sorts by distance ascending, and lists of zero or one item are left untouched.
        when (sortCriteria) {
            SORT_ASCENDANT -> {
                if (resortList.size > 1) {
                    resortList.sortBy {
                        it.title
                    }
                }
            }
            SORT_DESCENDANT -> {
                if (resortList.size > 1) {
                    resortList.sortByDescending {
                        it.title
                    }
                }
            }
            else -> {
                if (resortList.size > 1) {
                    resortList.sortBy {
                        it.distance
                    }
                }
            }
        }
    }

    private fun getFavouriteNameOrDefault(
        favouriteName: String, defaultName: String
    ): String {
        // For example, with the flag set the powder snow setting is read from "neuPolsFavorites",
        // otherwise from "neuPols".
        return if (!favouritesFilterIsActive) defaultName else favouriteName
    }
}
