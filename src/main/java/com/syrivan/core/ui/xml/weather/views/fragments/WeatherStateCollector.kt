/*
 * Reacts to each emitted WeatherUiState, skipping states without data; otherwise it hides the
 * spinner before rendering weather, selected zone and day summaries.
 */
package com.syrivan.core.ui.xml.weather.views.fragments

import com.syrivan.core.app.viewmodels.weather.WeatherUiState
import kotlinx.coroutines.flow.FlowCollector

internal class WeatherStateCollector(private val f: WeatherFragment) : FlowCollector<WeatherUiState> {
    override suspend fun emit(value: WeatherUiState) {
        if (!value.containsData) return
        f.hideLoadingSpinner()
        // Weather must be non-null whenever containsData is true, or the non-null assertion
        // throws.
        f.renderView(value.weather!!, value.selectedZone, value.daySummaries)
    }
}
