/*
 * Statistic entry; only value and labelResourceId are var, so only they can change after
 * construction.
 */
package com.syrivan.core.domain.model.statistics

data class Statistic(
    val key: String?,
    var value: String?,
    val resortId: String?,
    val season: String?,
    val trackType: String?,
    var labelResourceId: Int? = null,
)
