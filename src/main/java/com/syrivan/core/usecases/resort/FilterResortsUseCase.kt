/*
 * Narrows a list of resorts by filter flags read from shared preferences through the base class,
 * then sorts it and hands the result to resortListCallback. applyFilter reads every flag first,
 * then runs the enabled filters in a fixed order: country, powder snow, future snowfall, recent
 * snowfall, favourites. Each filter builds a new list, so one filter's output feeds the next.
 */
package com.syrivan.core.usecases.resort

import android.content.Context
import com.syrivan.core.domain.model.resort.Resort

class FilterResortsUseCase(
    context: Context,
    private var favouritesFilterIsActive: Boolean,
    private val resortListCallback: (ArrayList<Resort>) -> Unit,
    private var favouriteResortIds: String = ""
) : GlobalResortSelectorBaseUseCase(
    context, favouritesFilterIsActive, favouriteResortIds
) {
    /**
     * Results come back only through the callback. When no filter is enabled, tmpList is still the
     * caller's list, so the sort reorders that list in place.
     */
    fun applyFilter(list: ArrayList<Resort>) {
        var tmpList = list

        val filterByAllCountries = checkIfHasToFilterByAllCountries()
        val filterByPowderSnow = getFilterByPowderSnow()
        val filterByFutureSnowfall = getFilterByFutureSnowfall()
        val filterByRecentSnowfall = getFilterByRecentSnowfall()

        // The favourites filter runs if either the stored favs_filter flag or the constructor flag
        // is set.
        val filterByFavourites =
            getFilterByFavouriteResorts() || favouritesFilterIsActive

        if (isSkitudeApp) {
            if (!filterByAllCountries) {
                tmpList = filterByCountry(tmpList)
            }
        }

        if (filterByPowderSnow) {
            tmpList = filterByPowderSnow(tmpList)
        }

        if (filterByFutureSnowfall) {
            tmpList = filterByFutureSnowfall(tmpList)
        }

        if (filterByRecentSnowfall) {
            tmpList = filterByRecentSnowfall(tmpList)
        }

        if (filterByFavourites) {
            // With the filter on but no ids, the result is an empty list rather than the
            // unfiltered one.
            tmpList = if (favouriteResortIds.isNotEmpty()) {
                filterByFavouriteResorts(tmpList)
            } else {
                arrayListOf()
            }
        }

        val sortType = getOrderType()

        sortList(sortType, tmpList)

        resortListCallback.invoke(tmpList)
    }

    private fun filterByCountry(
        resortList: ArrayList<Resort>
    ): ArrayList<Resort> {
        val filteredList = arrayListOf<Resort>()

        for (item in resortList) {
            // Keeps a resort only if its per-country preference is true; every resort here must
            // have a non-null country and country code.
            if (checkIfCountryIsEnabled(item.country!!.code!!)) {
                filteredList.add(item)
            }
        }

        return filteredList
    }

    private fun filterByPowderSnow(
        resortList: ArrayList<Resort>
    ): ArrayList<Resort> {
        val filteredList = arrayListOf<Resort>()

        for (item in resortList) {
            if (item.snowType == "pulverschnee") {
                filteredList.add(item)
            }
        }

        return filteredList
    }

    private fun filterByFutureSnowfall(
        resortList: ArrayList<Resort>
    ): ArrayList<Resort> {
        val filteredList = arrayListOf<Resort>()

        for (item in resortList) {
            // Only an alert value of exactly 1 passes, and both conditions and the alert must be
            // non-null.
            if (item.conditions!!.futureSnowfallAlert!! == 1) {
                filteredList.add(item)
            }
        }

        return filteredList
    }

    private fun filterByRecentSnowfall(
        resortList: ArrayList<Resort>
    ): ArrayList<Resort> {
        val filteredList = arrayListOf<Resort>()

        for (item in resortList) {
            if (item.conditions!!.recentSnowfallAlert!! == 1) {
                filteredList.add(item)
            }
        }

        return filteredList
    }

    private fun filterByFavouriteResorts(
        resortList: ArrayList<Resort>
    ): ArrayList<Resort> {
        val filteredList = arrayListOf<Resort>()

        // Ids are comma-separated, so "3,17" becomes [3, 17], and each resort's id is matched
        // against that list.
        val favouriteResortIds = favouriteResortIds.split(",")

        val favouriteIntList = arrayListOf<Int>()

        for (id in favouriteResortIds) {
            favouriteIntList.add(id.toInt())
        }

        for (item in resortList) {
            if (favouriteIntList.contains(item.id)) {
                filteredList.add(item)
            }
        }

        return filteredList
    }
}
