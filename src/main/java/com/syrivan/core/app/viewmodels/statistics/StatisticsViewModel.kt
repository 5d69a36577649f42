/*
 * Loads one user's statistics through TrackStatistics on an IO coroutine and publishes them to
 * collectors of uiState. The inner listener flattens the season-grouped response into Statistic
 * rows, fills in labels and display values, and builds the season list and default selections.
 * filterChanged and notifyUi then work on the same shared lists and filter object. Track-type
 * options are found by clearing the track type for a moment, re-filtering and then restoring it.
 * retrieveStatistics has to finish before filterChanged has any rows to work on.
 */
package com.syrivan.core.app.viewmodels.statistics

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.syrivan.core.domain.model.statistics.Statistic
import com.syrivan.core.domain.model.statistics.StatisticAvailableFilters
import com.syrivan.core.domain.model.statistics.StatisticFilter
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.TrackStatistics
import com.melmenex.v4.models.UserStatisticResponseObject
import com.melmenex.v4.models.UserStatisticResponseObjectSkitudeStatisticsInner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StatisticsViewModel : ViewModel() {

    /**
     * Holds the most recently launched fetch so that onCleared can cancel it.
     */
    private var job: Job? = null

    /**
     * Collectors see this no-data state until onComplete or onError replaces it.
     */
    private val _uiState = MutableStateFlow(StatisticsUiState(containsData = false))
    val uiState: StateFlow<StatisticsUiState> = _uiState.asStateFlow()

    /**
     * The full parsed rows, which are replaced on each successful response; filteredStatistics is
     * the subset that matches filter.
     */
    private var statistics = ArrayList<Statistic>()
    private var filteredStatistics = ArrayList<Statistic>()
    private var seasons = ArrayList<String>()
    private var trackTypes = ArrayList<String>()
    private var filter = StatisticFilter()

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    fun retrieveStatistics(activity: AppCompatActivity, user: String, preselectedTrackType: String) {
        val context = activity.baseContext
        val privateListener: TrackStatistics.StatisticsListener = ApiCallbackImplementation(context)

        // Set before the fetch so that setTrackTypeSpinnerSelection can read it; an empty string
        // makes it pick the first available type once the data loads.
        filter.trackType = preselectedTrackType

        // The scope is created here rather than tied to the ViewModel, so the stored job is the
        // only way to cancel it.
        job = CoroutineScope(Dispatchers.IO).launch {
            TrackStatistics.getUserStatistics(activity, user, privateListener)
        }
    }

    fun filterChanged(filter: StatisticFilter) {
        // Keep the requested track type only if it is still available after applying the other filters
        val previousTrackType = filter.trackType
        // The caller's object becomes the live filter and is changed in place, so the caller also
        // sees its trackType cleared.
        this.filter = filter
        this.filter.trackType = null

        filterStatistics()
        // The requested type comes back only if it is among the types left under the season
        // filter. For example, if "ski" is requested but the season has only "snowboard" rows,
        // trackType stays null and every row of that season is shown.
        trySelectingPreviousTrackType(previousTrackType)

        notifyUi()
    }

    // region Private Functions

    private fun notifyUi() {
        _uiState.value = StatisticsUiState(
            containsData = true,
            statistics = filteredStatistics,
            availableFilters = StatisticAvailableFilters(seasons, getAvailableTrackTypes()),
            appliedFilters = filter
        )
    }

    private fun filterData() {
        filterStatistics()
    }

    private fun filterStatistics() {
        // A row is kept only if it passes every predicate; with no predicates, all() returns true
        // and every row is kept.
        val filterPredicates: List<(Statistic) -> Boolean> = getSuitableFilterPredicates()
        filteredStatistics = ArrayList(
            statistics.filter { statistic ->
                filterPredicates.all { filterPredicate ->
                    filterPredicate(statistic)
                }
            }
        )
    }

    private fun getSuitableFilterPredicates(): List<(Statistic) -> Boolean> {
        val filterPredicates = arrayListOf<(Statistic) -> Boolean>()

        if (filter.season != null) {
            filterPredicates.add(filter.applySeasonFilter)
        }
        if (filter.trackType != null) {
            filterPredicates.add(filter.applyTrackTypeFilter)
        }

        return filterPredicates
    }

    /**
     * Lists the track types present under the other filters alone. It then restores trackType and
     * filters again, so filteredStatistics ends up with the same content it had before the call.
     */
    private fun getAvailableTrackTypes(): ArrayList<String> {
        val previousTrackType = filter.trackType
        filter.trackType = null
        filterStatistics()

        val availableTrackTypes = ArrayList(filteredStatistics.mapNotNull { statistic -> statistic.trackType }.distinct())

        filter.trackType = previousTrackType
        filterStatistics()

        return availableTrackTypes
    }

    private fun trySelectingPreviousTrackType(previousTrackType: String?) {
        trackTypes = getAvailableTrackTypes()
        if (previousTrackType != null && trackTypes.contains(previousTrackType)) {
            filter.trackType = previousTrackType
            filterStatistics()
        }
    }

    // endregion

    // region inner class

    inner class ApiCallbackImplementation(private val context: Context) :
        TrackStatistics.StatisticsListener {

        override fun onComplete(item: UserStatisticResponseObject) {
            // Replaces any earlier rows instead of merging with them.
            statistics = parseStatisticsApiResponse(item?.skitudeStatistics)

            // Runs before filterData because it sets filter.season and the track type that the
            // filtering uses.
            completeDataAfterApiResponse()
            filterData()

            notifyUi()
        }

        /**
         * Emits a new state object carrying the error, so collectors are notified by this call.
         */
        override fun onError(error: String) {
            _uiState.value = StatisticsUiState(containsData = false).also { it.error = error }
        }

        // region Private Functions

        private fun parseStatisticsApiResponse(statisticsGroupedBySeason: List<UserStatisticResponseObjectSkitudeStatisticsInner>?): ArrayList<Statistic> {
            val statistics = arrayListOf<Statistic>()

            // Each stat of each activity in each season group becomes one row. For example, 2
            // seasons with 3 activities of 4 stats each give 24 rows; null levels add nothing.
            statisticsGroupedBySeason?.forEach { statisticsGroup ->
                statisticsGroup.activities?.forEach { activity ->
                    activity.stats?.forEach { stat ->
                        statistics.add(
                            Statistic(
                                key = stat.key,
                                value = stat.value,
                                resortId = activity.resortUuid,
                                season = statisticsGroup.season,
                                trackType = activity.activityType
                            )
                        )
                    }
                }
            }

            return statistics
        }

        private fun completeDataAfterApiResponse() {
            completeStatisticsAndCorrectValues()
            loadSeasons()
            setSpinnerSelections()
        }

        private fun completeStatisticsAndCorrectValues() {
            for (statistic in statistics) {
                // getIdentifier returns 0 when no string resource matches the key.
                statistic.labelResourceId = context.resources.getIdentifier(statistic.key, "string", context.packageName)
                statistic.value = getCorrectedValue(statistic.value)
            }
        }

        private fun loadSeasons() {
            seasons = ArrayList(statistics.mapNotNull { statistic -> statistic.season }.distinct())

            correctSeasonList()
            addAllSeasonsElement()

            sortSeasons()
        }

        private fun correctSeasonList() {
            // Only the last position is checked, and this runs before sorting, so whether a "0"
            // entry is dropped depends on where it falls in the response order.
            if (seasons.isNotEmpty() && seasons.last() == "0") {
                seasons.removeAt(seasons.lastIndex)
            }
        }

        private fun addAllSeasonsElement() {
            seasons.add(context.getString(R.string.LAB_ALL_SEASONS))
        }

        private fun sortSeasons() {
            // Sorting and then reversing gives descending string order; the all-seasons label is
            // sorted with the rest, so its position depends on its text.
            seasons.sort()
            seasons.reverse()
        }

        private fun setSpinnerSelections() {
            setSeasonSpinnerSelection()
            setTrackTypeSpinnerSelection()
        }

        private fun setSeasonSpinnerSelection() {
            if (seasons.isNotEmpty()) {
                // loadSeasons has just added the all-seasons entry, so the list is non-empty here
                // and the season is set to "0".
                filter.season = "0"
            }
        }

        private fun setTrackTypeSpinnerSelection() {
            // Only an empty string triggers the automatic pick; null or an already named type is
            // left as it is. The choice is made under the season that was just set.
            if (filter.trackType?.isEmpty() == true) {
                trackTypes = getAvailableTrackTypes()
                if (trackTypes.isNotEmpty()) {
                    val preselectedTrackType = trackTypes.first()
                    filter.trackType = preselectedTrackType
                }
            }
        }

        private fun getCorrectedValue(value: String?): String? {
            // Null, empty and the literal text "null" all display as "-".
            return if (value.isNullOrEmpty() || value == "null") "-" else value
        }

        // endregion
    }

    // endregion
}
