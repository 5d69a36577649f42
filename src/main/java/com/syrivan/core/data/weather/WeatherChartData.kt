/*
 * Shared mutable holder for hourly forecasts, starting empty and visible process-wide.
 */
package com.syrivan.core.data.weather

import com.syrivan.core.domain.model.weather.HourlyForecast

object WeatherChartData {
    var data: List<HourlyForecast> = listOf()
}
