/*
 * Collects the list activity's ViewModel UI state, and for each state that contains data it maps
 * the data to items, sets the activity's current filter status and replaces the Compose content
 * with the list. Removing a filter chip switches that value off in the global filters, stores them
 * back and reapplies the filtering. Clicking an item opens the detail activity for the object
 * whose uuid matches the clicked id.
 */
package com.syrivan.core.ui.bridge.touristicobject.list

import com.syrivan.core.ui.bridge.touristicobject.detail.TouristicObjectDetailActivity
import com.syrivan.core.ui.compose.composable.touristicobject.list.TouristicObjectList
import com.syrivan.skitudelibrary.Globalvariables
import kotlinx.coroutines.CoroutineScope

internal class TouristicObjectListActivityStateObserver(
    private val activity: TouristicObjectListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // `collect` suspends until the scope is cancelled; states without data leave the current
        // content unchanged.
        activity.viewModel.uiState.collect { uiState ->
            if (uiState.containsData) {
                val items = activity.mapDataToDto(uiState.data)
                // Stored global filters win; the activity builds an initial status from the data
                // only when they are empty.
                activity.currentFilterStatus = Globalvariables.getTouristicObjectFilters().ifEmpty {
                    activity.setupInitialFilterStatus(uiState.data)
                }

                activity.binding.composeView.setContent {
                    TouristicObjectList(items = items, filters = Globalvariables.getTouristicObjectFilters(), onDeleteFilter = { filter ->
                        val currentFilters = Globalvariables.getTouristicObjectFilters()!!
                        currentFilters.flatMap { it.values }
                            .first { it == filter }
                            .setValue(false)
                        // With every filter switched off, fall back to the initial filter state
                        val noFilterEnabled = currentFilters.flatMap { it.values }.all { it.value == false }
                        Globalvariables.setTouristicObjectFilters(
                            if (noFilterEnabled) {
                                activity.setupInitialFilterStatus(uiState.data)
                            } else {
                                currentFilters
                            }
                        )
                        activity.applyFilters()
                    }, onItemClick = { objectId ->
                        uiState.data.first { it.uuid.toInt() == objectId }.let { touristicObject ->
                            TouristicObjectDetailActivity.open(touristicObject, activity.context)
                        }

                    }, context = activity.context)
                }

            }
        }
    }
}
