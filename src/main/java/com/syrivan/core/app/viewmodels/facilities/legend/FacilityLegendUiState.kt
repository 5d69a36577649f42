/*
 * Bundles facility legend sections with a has-data flag and optional error text.
 */
package com.syrivan.core.app.viewmodels.facilities.legend

import com.syrivan.core.domain.model.facilities.legend.FacilityLegendSection

/**
 * containsData is set separately, not derived from whether data is empty.
 */
data class FacilityLegendUiState (
    var containsData: Boolean = false,
    var data: List<FacilityLegendSection> = emptyList(),
    val error: String? = null,
)
