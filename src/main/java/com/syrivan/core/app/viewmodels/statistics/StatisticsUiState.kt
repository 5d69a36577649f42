/*
 * Holds the statistics screen state: the data flag, loaded statistics, the filters offered and
 * those applied, and an optional error. Only containsData has no default.
 */
package com.syrivan.core.app.viewmodels.statistics

import com.syrivan.core.domain.model.statistics.Statistic
import com.syrivan.core.domain.model.statistics.StatisticAvailableFilters
import com.syrivan.core.domain.model.statistics.StatisticFilter

data class StatisticsUiState(
    val containsData: Boolean,
    val statistics: ArrayList<Statistic> = ArrayList(),
    val availableFilters: StatisticAvailableFilters = StatisticAvailableFilters(),
    val appliedFilters: StatisticFilter = StatisticFilter(),
    var error: String? = null,
)
