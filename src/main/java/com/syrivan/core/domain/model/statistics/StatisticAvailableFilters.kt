/*
 * Available season and track-type values; each instance gets its own new, empty, mutable lists by
 * default.
 */
package com.syrivan.core.domain.model.statistics

data class StatisticAvailableFilters(
    val seasons: ArrayList<String> = arrayListOf(),
    val trackTypes: ArrayList<String> = arrayListOf(),
)
