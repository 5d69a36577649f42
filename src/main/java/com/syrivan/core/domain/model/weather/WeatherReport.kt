/*
 * Extends the shared report with weather keys, icon naming and unit checks. setIconName builds the
 * base icon by joining the prefix with key, name, direction and color parts in that order.
 * getIconName then appends color and size to that stored base, so setIconName should run first for
 * the name to carry the prefix. The two checks tell whether a report holds both temperature scales
 * or both reference-system values.
 */
package com.syrivan.core.domain.model.weather

import com.syrivan.core.domain.model.shared.report.ReferenceSystemReport
import com.syrivan.core.domain.model.shared.report.Report
import com.syrivan.core.domain.model.shared.report.TemperatureReport

open class WeatherReport(
    key: String = "", value: String? = null, conversion: String? = null,
    icon: String = "",
    celsiusValue: String? = null, fahrenheitValue: String? = null,
    imperialValue: String? = null, metricValue: String? = null
) : Report(
    icon, key,
    value, TemperatureReport(celsiusValue, fahrenheitValue),
    ReferenceSystemReport(imperialValue, metricValue), conversion
) {

    /**
     * Report keys, icon name parts and sizes, and conversion types; CONVERSION_NULL is the text
     * "null", not a null value.
     */
    companion object {
        const val KEY_TEMPERATURE = "temperature"
        const val KEY_MINIMUM_TEMPERATURE = "minimum_temperature"
        const val KEY_MAXIMUM_TEMPERATURE = "maximum_temperature"
        const val KEY_ATMOSPHERIC_PRESSURE = "atmospheric_pressure"
        const val KEY_HUMIDITY = "humidity"
        const val KEY_RAIN = "rain"
        const val KEY_PRECIPITATION_SNOW = "precipitation_snow"
        const val KEY_PROBABILITY_PRECIPITATION = "probability_precipitation"
        const val KEY_WEATHER_SYMBOL = "weather_symbol"
        const val KEY_WIND_DIRECTION = "wind_direction"
        const val KEY_WIND_SPEED = "wind_speed"
        const val KEY_VISIBILITY = "visibility"

        const val ICON_PATTERN_PREFIX = "icon_weather"
        const val PLACEHOLDER_WIND_DIRECTION = "icon_weather_wind_direction_placeholder_black"
        const val PLACEHOLDER_WIND_DIRECTION_SUMMARY =
            "icon_weather_wind_direction_placeholder_white"
        const val PLACEHOLDER_WEATHER = "icon_weather_unknown_weather"
        const val PLACEHOLDER_PRECIPITATION = "icon_weather_no_probability_precipitation_s"

        const val ICON_SIZE_L = "l"
        const val ICON_SIZE_M = "m"
        const val ICON_SIZE_S = "s"

        const val CONVERSION_TYPE_TEMPERATURE = "temperature"
        const val CONVERSION_DATE = "date"
        const val CONVERSION_REFERENCE_SYSTEM = "reference_system"
        const val CONVERSION_NULL = "null"
    }

    /**
     * True only when both Celsius and Fahrenheit values are set.
     */
    fun isTemperatureReport() = temperatureReport?.celsiusValue != null &&
            temperatureReport?.fahrenheitValue != null

    /**
     * True only when both metric and imperial values are set.
     */
    fun isReferenceSystemReport() = referenceSystemReport?.metricValue != null &&
            referenceSystemReport?.imperialValue != null

    fun setIconName(
        key: String? = null,
        name: String = "", color: String = "",
        direction: String = ""
    ) {
        // A null key falls back to the report's own key; for example key humidity and color black
        // give icon_weather_humidity_black.
        this.icon = (
            "$ICON_PATTERN_PREFIX${this.getIconPropertyName(key
                ?.apply {
                    this.ifEmpty { "" }
                }
                ?: this.key
            )}${
                this.getIconPropertyName(name)
            }${
                this.getIconPropertyName(direction)
            }${
                this.getIconPropertyName(color)
            }"
        )
    }

    /**
     * With size s the example above becomes icon_weather_humidity_black_s.
     */
    fun getIconName(size: String = "", color: String = ""): String {
        return "${icon}${this.getIconPropertyName(color)}${
            this.getIconPropertyName(size)
        }"
    }

    /**
     * Null or empty gives an empty string, otherwise an underscore plus the value.
     */
    private fun getIconPropertyName(property: String?): String {
        return property
            ?.takeIf { it.isNotEmpty() }
            ?.let { "_$property" }
            ?: ""
    }
}
