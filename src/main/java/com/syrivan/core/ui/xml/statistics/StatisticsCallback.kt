/*
 * Notifies the owner when a header picker changes the applied statistics filter.
 */
package com.syrivan.core.ui.xml.statistics

import com.syrivan.core.domain.model.statistics.StatisticFilter

interface StatisticsCallback {
    fun onFilterChanged(statisticFilter: StatisticFilter)
}
