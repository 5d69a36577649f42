/*
 * Pairs an integer group number with its list of legend entries.
 */
package com.syrivan.core.domain.model.facilities.legend

data class FacilityLegendSection(
    val group: Int,
    val data: List<Legend>
)
