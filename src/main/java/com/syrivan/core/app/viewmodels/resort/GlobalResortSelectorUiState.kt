/*
 * resortList holds the filtered resorts, while containsData reflects whether the unfiltered list
 * is non-empty.
 */
package com.syrivan.core.app.viewmodels.resort

import com.syrivan.core.domain.model.resort.Resort

data class GlobalResortSelectorUiState(
    var containsData: Boolean,
    val resortList: ArrayList<Resort> = ArrayList(),
    var error: String? = null
)
