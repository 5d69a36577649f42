/*
 * Holds a weather forecast as nested immutable data classes: per-day lists of heights, each with
 * hourly entries or time-of-day report lists, plus zone details. Temperature and Measure store
 * both unit variants and choose one when read, based on the user's stored preference, so reading
 * them needs a Context.
 */
package com.syrivan.core.domain.json.weather

import android.content.Context
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.google.gson.JsonElement

data class ForecastJsonModel(
    val outdated: Int,
    val updated: Int,
    val provider: String?,
    val provider_url: String?,
    val days: List<HeightList>,
    val zones: List<Zone>
) {
    data class HeightList(
        val heights: List<Height>, val timestamp: Int
    )

    /**
     * Both hours and tod are nullable, so a height may carry either form of forecast, both or
     * neither.
     */
    data class Height(
        val hours: List<Hour>?, val tod: TimeOfDay?, val height: String
    )

    data class Hour(
        val timestamp: Int,
        val weather_symbol: String,
        val temperature: Temperature,
        val wind_direction: String,
        val wind_speed: Measure,
        val precipitation: Measure,
    )

    data class Temperature(val celsius: String, val fahrenheit: String) {
        fun getTemperatureValue(context: Context): String {
            // Any stored value other than "celsius" yields Fahrenheit, including an unset or
            // unrecognised preference.
            return when (CorePreferences.getTemperatureUnitSystem(context)) {
                "celsius" -> celsius
                else -> fahrenheit
            }
        }

    }

    data class Measure(val metric: String, val imperial: String) {
        fun getMeasureValue(context: Context): String {
            // Only "metric" selects the metric string; every other value falls back to imperial.
            return when (CorePreferences.getUnitSystem(context)) {
                "metric" -> metric
                else -> imperial
            }
        }
    }

    data class TimeOfDay(
        val morn: ReportList?, val after: ReportList?, val night: ReportList?
    )

    data class ReportList(
        val report: List<Report>
    )

    /**
     * Every value variant is optional; key is the only field that is never null.
     */
    data class Report(
        val layout: String?,
        val value: String?,
        val value_celsius: String?,
        val value_fahrenheit: String?,
        val value_metric: String?,
        val value_imperial: String?,
        val key: String,
        val conversion: String?
    )

    /**
     * i18n stays a raw JsonElement, so its shape is left for the reader to interpret.
     */
    data class Zone(
        val height: String?, val i18n: JsonElement?, val name: String?
    )
}
