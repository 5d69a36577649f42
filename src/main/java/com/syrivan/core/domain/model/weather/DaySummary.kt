/*
 * Mutable holder of display strings for one day's summary; every field has a default, including
 * placeholder icon names, so it can be built empty and filled later.
 */
package com.syrivan.core.domain.model.weather

data class DaySummary(

    var weatherIconName: String = "icon_weather_unknown_weather_s",
    var day: String = "",
    var date: String = "",
    var maximumTemperature: String = "",
    var minimumTemperature: String = "",
    var temperature: String = "",
    var precipitations: MutableList<Precipitation> = mutableListOf(),
    var windDirectionIconName: String = "icon_weather_wind_direction_placeholder_black",
    var windSpeed: String = "",
    var title: String = "")
