/*
 * Screen state the view model publishes: a loaded flag, the sorted objects and an optional error.
 */
package com.syrivan.core.app.viewmodels.touristicobject

import com.syrivan.core.domain.model.touristicobject.TouristicObject

data class TouristicObjectUiState(
    var containsData: Boolean = false,
    var data: List<TouristicObject> = listOf(),
    val error: String? = null)
