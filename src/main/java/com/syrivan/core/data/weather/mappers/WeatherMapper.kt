/*
 * Converts a parsed forecast JSON model into the domain Weather model, passing the held Context
 * into the value helpers it calls. toModel maps days and zones separately, and each day becomes
 * per-height details holding time-of-day reports and hourly forecasts. Reports are built in two
 * passes. The first chooses value fields by conversion type, and the second chooses an icon by
 * key, so each report's key must be set before its icon is assigned. Missing time-of-day parts and
 * hour lists yield empty lists rather than errors.
 */
package com.syrivan.core.data.weather.mappers

import android.content.Context
import com.syrivan.core.domain.json.weather.ForecastJsonModel
import com.syrivan.core.domain.model.shared.Provider
import com.syrivan.core.domain.model.weather.Day
import com.syrivan.core.domain.model.weather.HourlyForecast
import com.syrivan.core.domain.model.weather.TimeOfDay
import com.syrivan.core.domain.model.weather.TimeOfDayType
import com.syrivan.core.domain.model.weather.Weather
import com.syrivan.core.domain.model.weather.WeatherReport
import com.syrivan.core.domain.model.weather.Zone
import com.syrivan.core.domain.model.weather.ZoneDayDetail

class WeatherMapper(
    val context: Context
) {
    /**
     * Days and zones are mapped independently; both results are copied into mutable lists, and the
     * provider name and URL are paired into one Provider.
     */
    fun toModel(jsonModel: ForecastJsonModel): Weather {
        val modelDays: List<Day> = mapModelDaysFromJsonModel(jsonModel.days)
        val modelZones: List<Zone> = mapModelZonesFromJsonModel(jsonModel.zones)

        return Weather(
            days = modelDays.toMutableList(),
            zones = modelZones.toMutableList(),
            updatedTimestamp = jsonModel.updated,
            outdatedTimestamp = jsonModel.outdated,
            provider = Provider(jsonModel.provider, jsonModel.provider_url)
        )
    }

    /**
     * Produces one Day per JSON day, in input order, each carrying its per-height details and the
     * day's timestamp.
     */
    private fun mapModelDaysFromJsonModel(jsonDays: List<ForecastJsonModel.HeightList>): List<Day> {
        val modelDays: MutableList<Day> = ArrayList()
        for (jsonDay in jsonDays) {
            val modelZoneDayDetails: List<ZoneDayDetail> =
                mapModelZoneDayDetailsFromJsonModel(jsonDay.heights)
            modelDays.add(
                Day(
                    zoneDayDetails = modelZoneDayDetails,
                    timeStamp = jsonDay.timestamp,
                )
            )
        }
        return modelDays
    }

    /**
     * Each height entry becomes a ZoneDayDetail whose zone is the height value, together with its
     * time-of-day reports and visible hourly forecasts.
     */
    private fun mapModelZoneDayDetailsFromJsonModel(jsonZoneDays: List<ForecastJsonModel.Height>): List<ZoneDayDetail> {
        val modelDays: MutableList<ZoneDayDetail> = ArrayList()
        for (jsonDay in jsonZoneDays) {
            val modelZoneDayDetails: List<TimeOfDay> =
                mapModelTimesOfDayFromJsonModel(jsonDay.tod)
            val modelHourlyForecasts: List<HourlyForecast> =
                mapModelHourlyForecastFromJsonModel(jsonDay.hours)
            modelDays.add(
                ZoneDayDetail(
                    zone = jsonDay.height,
                    timesOfDay = modelZoneDayDetails,
                    hourlyForecast = modelHourlyForecasts
                )
            )
        }
        return modelDays
    }

    /**
     * Output order is always morning, afternoon, night; a null model or a null part is skipped, so
     * the list holds zero to three entries.
     */
    private fun mapModelTimesOfDayFromJsonModel(jsonTimeOfDays: ForecastJsonModel.TimeOfDay?): List<TimeOfDay> {
        val modelDays: MutableList<TimeOfDay> = ArrayList()

        if (jsonTimeOfDays?.morn != null) {
            modelDays.add(
                createTimeOfDay(
                    TimeOfDayType.MORNING,
                    jsonTimeOfDays.morn
                )
            )
        }

        if (jsonTimeOfDays?.after != null) {
            modelDays.add(
                createTimeOfDay(
                    TimeOfDayType.AFTERNOON,
                    jsonTimeOfDays.after
                )
            )
        }

        if (jsonTimeOfDays?.night != null) {
            modelDays.add(
                createTimeOfDay(
                    TimeOfDayType.NIGHT,
                    jsonTimeOfDays.night
                )
            )
        }

        return modelDays
    }

    /**
     * A null hour list yields an empty list; temperature, wind speed and precipitation go through
     * Context-aware value helpers.
     */
    private fun mapModelHourlyForecastFromJsonModel(jsonHours: List<ForecastJsonModel.Hour>?): List<HourlyForecast> {
        val modelDays: MutableList<HourlyForecast> = ArrayList()

        jsonHours?.forEach { hour ->
            val hourlyForecast = HourlyForecast(
                timestamp = hour.timestamp.toLong(),
                weatherSymbol = hour.weather_symbol,
                temperature = hour.temperature.getTemperatureValue(context),
                windDirection = hour.wind_direction,
                windSpeed = hour.wind_speed.getMeasureValue(context),
                precipitation = hour.precipitation.getMeasureValue(context)
            )
            // Hours whose canBeShown returns false are dropped, so the result can be shorter than
            // the input.
            if (hourlyForecast.canBeShown()) {
                modelDays.add(
                    hourlyForecast
                )
            }
        }

        return modelDays.toList()
    }

    private fun createTimeOfDay(
        type: TimeOfDayType,
        jsonReportList: ForecastJsonModel.ReportList
    ): TimeOfDay {
        return TimeOfDay(
            type = type,
            report = mapModelReportFromJsonModel(jsonReportList.report)
        )
    }

    /**
     * The first pass creates every report and sets key and conversion, which the constructor call
     * does not receive. The second pass assigns icons, which depend on the key.
     */
    private fun mapModelReportFromJsonModel(jsonReports: List<ForecastJsonModel.Report>): List<WeatherReport> {
        val modelReports: MutableList<WeatherReport> = ArrayList()
        jsonReports.forEach {
            val modelReport: WeatherReport = createReportItemFromConversion(it)
            modelReport.key = it.key
            modelReport.conversion = it.conversion
            modelReports.add(modelReport)
        }
        jsonReports.forEach {
            // The lookup takes the first report with the same key, so with duplicate keys the
            // first report is handled twice and later ones get no icon here.
            modelReports.first { report ->
                report.key == it.key
            }.apply {
                assignIconToReportItem(this)
            }
        }
        return modelReports
    }

    /**
     * Conversion picks the value fields: temperature keeps Celsius and Fahrenheit, null or the
     * literal string "null" keeps the raw value, and any other string keeps imperial and metric
     * values.
     */
    private fun createReportItemFromConversion(jsonReport: ForecastJsonModel.Report): WeatherReport {
        return when (jsonReport.conversion) {
            "temperature" -> {
                WeatherReport(
                    celsiusValue = jsonReport.value_celsius,
                    fahrenheitValue = jsonReport.value_fahrenheit
                )
            }
            "null", null -> {
                WeatherReport(
                    value = jsonReport.value,
                )
            }
            else -> {
                WeatherReport(
                    imperialValue = jsonReport.value_imperial,
                    metricValue = jsonReport.value_metric
                )
            }
        }
    }

    /**
     * Icons are chosen by key; keys not listed here get the info_placeholder name.
     */
    private fun assignIconToReportItem(weatherReport: WeatherReport) {
        when (weatherReport.key) {
            "temperature" -> {
                weatherReport.setIconName(color = "grey")
            }
            "precipitation_snow" -> {
                // If the reference-system value reads "0 mm", the key becomes
                // no_precipitation_snow; a non-zero value gives precipitation_snow.
                weatherReport.setIconName(
                    key = getYesOrNoIconName(weatherReport.getReferenceSystemValue(context)) +
                            weatherReport.key
                )
            }
            "weather_symbol" -> {
                // Weather symbols use the report value as the icon name with an empty key, or
                // placeholder when the value is null.
                weatherReport.setIconName(
                    key = "",
                    name = weatherReport.value ?: "placeholder"
                )
            }
            "probability_precipitation" -> {
                weatherReport.setIconName(
                    key = getYesOrNoIconName(weatherReport.value) +
                            weatherReport.key
                )
            }
            "rain" -> {
                // A rain value of "1.5 mm" has digits 15, so the key is rain_precipitation; zero
                // or no digits gives no_rain_precipitation.
                weatherReport.setIconName(
                    key = getYesOrNoIconName(weatherReport.getReferenceSystemValue(context)) +
                            weatherReport.key +
                            "_precipitation"
                )
            }
            "humidity" -> {
                weatherReport.setIconName()
            }
            "visibility" -> {
                weatherReport.setIconName()
            }
            "atmospheric_pressure" -> {
                weatherReport.setIconName()
            }
            "maximum_temperature" -> {
                weatherReport.setIconName(color = "white")
            }
            "minimum_temperature" -> {
                weatherReport.setIconName(color = "white")
            }
            "wind_direction" -> {
                // The direction value is lowercased, so "NE" is passed as "ne"; a null value
                // becomes placeholder.
                weatherReport.setIconName(direction = weatherReport.value?.lowercase() ?: "placeholder")

            }
            else -> {
                weatherReport.setIconName(name = "info_placeholder")
            }
        }
    }

    /**
     * Builds one Zone per JSON zone, keeping name and height and storing i18n in its toString
     * form.
     */
    private fun mapModelZonesFromJsonModel(jsonZones: List<ForecastJsonModel.Zone>): List<Zone> {
        val modelZones: MutableList<Zone> = ArrayList()

        jsonZones.forEach {
            modelZones.add(
                Zone(
                    name = it.name,
                    zone = it.height,
                    titleJson = it.i18n.toString()
                )
            )
        }

        return modelZones
    }

    /**
     * Keeps only digits and returns no_ when none remain or they read as zero, else an empty
     * prefix: "0.0" gives "00" and no_, while "-3%" gives "3" and an empty prefix.
     */
    private fun getYesOrNoIconName(value: String?): String {
        val filter = value?.filter { it.isDigit() }
        // A digit run longer than Int allows makes toInt throw NumberFormatException.
        return if (filter.isNullOrEmpty() || filter.toInt() == 0) "no_" else ""
    }
}
