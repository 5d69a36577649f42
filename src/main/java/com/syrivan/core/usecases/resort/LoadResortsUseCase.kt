/*
 * Loads resort summaries from the app database, tags each resort with its distance from the last
 * known location, sorts them and passes them to the caller's callback. loadData drives the flow
 * through getResortList and the inherited sortList, and the SQL is built from the stored season
 * mode and getOrderType.
 */
package com.syrivan.core.usecases.resort

import android.content.Context

import com.syrivan.core.domain.model.resort.Resort
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData

class LoadResortsUseCase(private val context: Context, private var favouritesFilterIsActive: Boolean, private val resortListCallback: (ArrayList<Resort>)->Unit, private var favouriteResortIds: String = "")
    : GlobalResortSelectorBaseUseCase(context, favouritesFilterIsActive, favouriteResortIds) {

    private var resortList = ArrayList<Resort>()

    fun loadData(){
        getResortList()
        sortList(getOrderType(), resortList)
        resortListCallback(resortList)
    }

    private fun getResortList() {

        DBManagerAppData.getResortList(context, generateAllResortsQuery()) {
            this.resortList = it
            for (resort in this.resortList) {
                val location = Globalvariables.getmLastLocation()
                // Resorts get Int.MAX_VALUE when no location is known, and resortLocation must be
                // non-null or this throws. The distance is truncated with toInt.
                resort.distance = if (location != null) Utils.distanceBetween(
                    resort.resortLocation!!.latitude,
                    resort.resortLocation!!.longitude, location.latitude,
                    location.longitude
                ).toInt() else Int.MAX_VALUE
            }
        }
    }

    private fun generateAllResortsQuery(): String {

        val timeOfYearFilter = getTimeOfYearFilter()
        // The filter is built but not applied; the query uses an empty filter
        getFilter()
        val order = getOrderType()

        val querySelect =
            "SELECT * FROM resort_conditions_summary WHERE (timeofyear = 'always' OR timeofyear = '%1\$s' OR timeofyear IS NULL) %2\$s ORDER BY name %3\$s"

        // Example: with season mode "summer", the WHERE clause keeps rows whose timeofyear is
        // 'always', 'summer' or NULL, and the second slot is filled with an empty string.
        return String.format(
            querySelect,
            timeOfYearFilter,
            "",
            order
        )
    }

    private fun getTimeOfYearFilter():String{
        // Reads the season mode from CorePreferences, passing "winter" as the second argument.
        return CorePreferences.getSeasonMode(context, "winter")
    }

    private fun getFilter(): String {
        var filter = java.lang.StringBuilder()
        val hasToFilterByAllCountries = checkIfHasToFilterByAllCountries()

        if (isSkitudeApp && !hasToFilterByAllCountries) {

            val countries = DBManagerAppData.getCountries(context).mapNotNull { it.code }

            // Example: for codes ES, FR and AD with only ES and AD enabled, the filter is
            // initialized once at ES and then ES and AD are appended. With no country enabled it
            // stays empty. Null country codes were already dropped by mapNotNull.
            for (country in countries) {
                if (checkIfCountryIsEnabled(country)) {
                    if (filter.isEmpty()) {
                        filter = initializeCountryFilter()
                    }
                    filter = appendCountryCode(filter, country)
                }
            }

            filter = correctCommaExcess(filter)
        }

        // Favourite ids are appended whatever the app type or country setting, even onto an empty
        // filter.
        if (favouriteResortIds.isNotEmpty()) {
            filter = appendFavouriteResortids(filter)
        }
        return filter.toString()
    }
}
