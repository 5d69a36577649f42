/*
 * Holds an optional season and track type and provides predicates that test a Statistic against
 * each.
 */
package com.syrivan.core.domain.model.statistics

data class StatisticFilter(var season: String? = null, var trackType: String? = null) {

    companion object {
        const val ALL_SEASONS = "0"

        /**
         * Both fields null, so each predicate matches only statistics whose field is also null.
         */
        val EMPTY = StatisticFilter()
    }

    /**
     * Reads season at call time, so later changes to season take effect.
     */
    val applySeasonFilter: (Statistic) -> Boolean = {
        it.season == season
    }

    val applyTrackTypeFilter: (Statistic) -> Boolean = {
        it.trackType == trackType
    }
}
