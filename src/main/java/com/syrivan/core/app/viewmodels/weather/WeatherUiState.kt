/*
 * Holds one snapshot of weather screen data: the mapped forecast, the selected zone, day summaries
 * and an error text.
 */
package com.syrivan.core.app.viewmodels.weather

import com.syrivan.core.domain.model.weather.DaySummary
import com.syrivan.core.domain.model.weather.Weather

data class WeatherUiState (
    var containsData: Boolean = false,
    var weather: Weather? = null,
    var selectedZone: String = "",
    var daySummaries: List<DaySummary> = emptyList(),
    var error: String = ""
)
