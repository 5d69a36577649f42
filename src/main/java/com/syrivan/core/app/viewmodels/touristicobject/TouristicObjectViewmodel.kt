/*
 * Loads touristic objects from the local real-time database, maps them to domain models, narrows
 * them by free-text search and keyed filters, and sorts them with TouristicObjectComparator.
 * getData runs this in a background job and publishes the result through uiState, while
 * getDataAsync returns the list directly. The age and height filters parse the visitor's limit out
 * of the selected option's label and compare it with each object's bounds.
 */
package com.syrivan.core.app.viewmodels.touristicobject

import android.content.Context

import androidx.lifecycle.ViewModel

import com.syrivan.core.data.touristicobject.mapper.TouristicObjectMapper
import com.syrivan.core.domain.model.touristicobject.TouristicObject
import com.syrivan.core.domain.model.touristicobject.TouristicObjectFilter
import com.syrivan.core.ui.compose.utils.ResourceUtils
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.apache.commons.lang3.tuple.MutablePair

class TouristicObjectViewmodel : ViewModel() {

    private val _uiState = MutableStateFlow(TouristicObjectUiState())
    val uiState: StateFlow<TouristicObjectUiState> = _uiState.asStateFlow()

    private val comparator = TouristicObjectComparator()

    /**
     * Holds the running load so that a newer getData call or onCleared can cancel it; the scope is
     * not viewModelScope, so this cancel is the only thing that stops it.
     */
    private var getTouristicObjectList: Job? = null

    override fun onCleared() {
        getTouristicObjectList?.cancel()
        super.onCleared()
    }

    fun getData(context: Context, configFilter: String, searchFilter: String? = null, filter: List<TouristicObjectFilter> = emptyList()) {
        // Runs on the IO dispatcher in a scope not tied to viewModelScope; an earlier job is
        // cancelled before a new one starts, so only the latest call publishes its result.
        getTouristicObjectList?.cancel()
        getTouristicObjectList = CoroutineScope(Dispatchers.IO).launch {
            val objects2 = getTouristicObjects(context, configFilter, searchFilter, filter)
            // Throws if this job was cancelled while the query ran, so a superseded load never
            // overwrites the state set by a newer one.
            ensureActive()

            _uiState.value = TouristicObjectUiState(
                containsData = true,
                data = objects2.sortedWith(comparator),
                error = null,
            )
        }
    }

    /**
     * Runs the same query, filtering and sort as getData, but on the caller's thread and without
     * touching uiState, so it blocks until the database read finishes.
     */
    fun getDataAsync(context: Context, configFilter: String, searchFilter: String? = null, filter: List<TouristicObjectFilter> = emptyList()) : List<TouristicObject> {
        return getTouristicObjects(context, configFilter, searchFilter, filter).sortedWith(comparator)
    }

    private fun getTouristicObjects(context: Context, configFilter: String, searchFilter: String?, filters: List<TouristicObjectFilter>) : List<TouristicObject> {
        val objects = DBManagerRtData.getTouristicObjects(context, arrayListOf<ListDialogItem>(), configFilter, false)
        val mapper = TouristicObjectMapper(context)
        var objects2: List<TouristicObject> = mapper.toModel(objects!!)

        // Keeps objects whose localized or plain name contains the text, plus objects whose
        // translated type label does, ignoring case; distinct drops objects matched both ways and
        // keeps name matches first.
        if (searchFilter?.isNotEmpty() == true) {
            val list1 =   objects2.filter { t -> t.languageResources.name?.contains(searchFilter, true) == true || t.name.contains(searchFilter, true) }
            val list2 =   objects2.filter { t -> ResourceUtils.getStringByName(t.type, context).contains(searchFilter, true) }
            objects2 = (list1 + list2).distinct()
        }

        // Each filter narrows the previous result, and unknown keys are ignored. An object stays
        // if any checked value accepts it, so a filter with no checked value removes everything.
        filters.forEach { filter ->
            when(filter.key) {
                "LAB_TOURISTIC_OBJECT_VISITOR_AGE" -> {
                    // If user does not change filter
                    if(filter.values.firstOrNull { p -> p.value }?.key == null) {
                        // This mutates the caller's filter so that its first option becomes
                        // checked; first() throws if the filter has no values.
                        filter.values.first().setValue(true)
                    }
                    objects2 = objects2.filter { t ->  filter.values.any { p -> p.value == true && filterByAge(t, p, context) } }
                }
                "LAB_TOURISTIC_OBJECT_VISITOR_HEIGHT" -> {
                    if(filter.values.firstOrNull { p -> p.value }?.key == null) {
                        filter.values.first().setValue(true)
                    }
                    objects2 = objects2.filter { t ->  filter.values.any { p -> p.value == true && filterByHeight(t, p, context) } }
                }
                "type" -> {
                    objects2 = objects2.filter { t ->  filter.values.any { p -> p.key == t.type && p.value } }
                }
                "zone" -> {
                    // Objects with no zone pass whenever any value is checked; audience and thrill
                    // level below treat null the same way.
                    objects2 = objects2.filter { t ->  filter.values.any { p -> (p.key == t.zone || t.zone == null) && p.value } }
                }
                "ride_audience" -> {
                    objects2 = objects2.filter { t ->  filter.values.any { p -> (p.key == t.languageResources.rideAudience || t.languageResources.rideAudience == null) && p.value } }
                }
                "thrill_level" -> {
                    objects2 = objects2.filter { t ->  filter.values.any { p -> (p.key == t.languageResources.rideThrill || t.languageResources.rideThrill == null) && p.value } }
                }
            }
        }

        return objects2
    }

    /**
     * Passes for the localized all-ages option, or when the label's number is not below the
     * object's minAge; for example, "<6" parses to 6, so an object with minAge 8 is dropped and
     * one with no minAge stays.
     */
    private fun filterByAge(touristicObject: TouristicObject, filter: MutablePair<String, Boolean>, context: Context): Boolean {
        return (allAgesAllowed(filter, context)
                || touristcObjectMinAgeIsLowerThanVisitorAge(touristicObject, filter, context))
    }

    private fun touristcObjectMinAgeIsLowerThanVisitorAge(touristicObject: TouristicObject, filter: MutablePair<String, Boolean>, context: Context): Boolean {
        if(touristicObject.minAge != null && getVisitorValue(filter.key) < touristicObject.minAge) {
            return false
        }
        return true
    }

    private fun allAgesAllowed(filter: MutablePair<String, Boolean>, context: Context): Boolean {
        return filter.key == ResourceUtils.getStringByName("LAB_TOURISTIC_OBJECT_ALL_AGES", context)
    }

    /**
     * Passes for the all-heights option, or when the visitor's height lies within the object's
     * bounds, with each null bound skipped; for example, "120 cm" in metric passes minHeight 100
     * and maxHeight 140 but fails minHeight 130.
     */
    private fun filterByHeight(touristicObject: TouristicObject, filter: MutablePair<String, Boolean>, context: Context): Boolean {
        return (allHeightsAllowed(filter, context)
                || (touristcObjectMinHeightIsLowerThanVisitorHeight(touristicObject, filter, context)
                && touristcObjectMaxHeightIsHigherThanVisitorHeight(touristicObject, filter, context)))
    }

    private fun allHeightsAllowed(filter: MutablePair<String, Boolean>, context: Context): Boolean {
        return filter.key == ResourceUtils.getStringByName("LAB_TOURISTIC_OBJECT_ALL_HEIGHTS", context)
    }

    private fun touristcObjectMinHeightIsLowerThanVisitorHeight(touristicObject: TouristicObject, filter: MutablePair<String, Boolean>, context: Context): Boolean {
        if(touristicObject.minHeight != null && getVisitorValue(filter.key) < convertToInches(context, touristicObject.minHeight)) {
            return false
        }
        return true
    }

    private fun touristcObjectMaxHeightIsHigherThanVisitorHeight(touristicObject: TouristicObject, filter: MutablePair<String, Boolean>, context: Context): Boolean {
        if(touristicObject.maxHeight != null && convertToInches(context, touristicObject.maxHeight) < getVisitorValue(filter.key)) {
            return false
        }
        return true
    }

    /**
     * Object heights are held in centimetres and are converted only under the imperial unit
     * system, so they are compared in the active unit.
     */
    private fun convertToInches(context: Context, cm: Int): Int =
        if(CorePreferences.getUnitSystem(context) == "imperial") UnitConverter.cmToInches(cm) else cm

    /**
     * Strips "<", ">", "+", " cm" and the left double quote, then parses what remains; "+12" gives
     * 12, and any other leftover text makes toInt throw NumberFormatException.
     */
    private fun getVisitorValue(value: String): Int {
        return value.replace("<", "")
            .replace(">", "")
            .replace("+", "")
            .replace(" cm", "")
            .replace("\u201c", "")
            .toInt()
    }
}
