/*
 * Loads a resort forecast through FirestoreDb, maps it to a Weather model and publishes it, with
 * per-day summaries, as a WeatherUiState through uiState. getWeather must run first, because it
 * stores the Context that loadDaySummaries reads and fills weather, which changeZone later reuses.
 * Both public calls write the shared _selectedZone, rebuild daySummaries through loadDaySummaries
 * and replace the whole state object. The summary list starts with a title entry, followed by one
 * entry per day after firstDay, built from the first time-of-day report of the selected zone.
 */
package com.syrivan.core.app.viewmodels.weather

import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import com.syrivan.core.data.weather.correctWeatherJsonValue
import com.syrivan.core.data.weather.mappers.WeatherMapper
import com.syrivan.core.domain.json.weather.ForecastJsonModel
import com.syrivan.core.domain.model.weather.DaySummary
import com.syrivan.core.domain.model.weather.Precipitation
import com.syrivan.core.domain.model.weather.PrecipitationType
import com.syrivan.core.domain.model.weather.Weather
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.database.FirestoreDb
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WeatherViewModel: ViewModel() {
    private lateinit var context: Context
    private var getWeatherJob: Job? = null
    private var changeZoneJob: Job? = null
    /**
     * Last mapped forecast, kept between calls so changeZone can rebuild summaries without
     * fetching again.
     */
    private var weather: Weather? = null

    private val _uiState = MutableStateFlow(WeatherUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Zone used to filter each day's zoneDayDetails; when blank, the first zone of each day is
     * used instead.
     */
    private val _selectedZone: MutableStateFlow<String> = MutableStateFlow("")
    private var daySummaries: List<DaySummary> = emptyList()

    override fun onCleared() {
        // The jobs run in standalone CoroutineScopes that are not tied to this ViewModel, so they
        // are cancelled here explicitly.
        getWeatherJob?.cancel()
        changeZoneJob?.cancel()
        super.onCleared()
    }

    fun getWeather(context: Context) {
        this.context = context
        getWeatherJob = CoroutineScope(Dispatchers.IO).launch {
            val database = FirestoreDb()
            database.getResortForecast(context) { response ->
                if (response.isNotBlank()) {
                    // Parse weather Json
                    val parsedModel = Gson().fromJson(response.correctWeatherJsonValue(), ForecastJsonModel::class.java)
                    // Mapper model to domain
                    val mapper = WeatherMapper(context)
                    weather = mapper.toModel(parsedModel!!)
                    // Every successful load resets the selection to the first zone, discarding any
                    // zone chosen earlier through changeZone.
                    _selectedZone.value = weather?.zones?.firstOrNull()?.zone ?: ""
                }
                // This also runs on a blank response, so the summaries come from the previously
                // stored weather, which is null on a first failed call and gives an empty list.
                daySummaries = loadDaySummaries(weather)
                // containsData is true only for a non-blank response; error keeps its default.
                val state = WeatherUiState(response.isNotBlank(), weather, _selectedZone.value, daySummaries)
                _uiState.value = state
            }
        }
    }

    fun changeZone(zone: String) {
        changeZoneJob = CoroutineScope(Dispatchers.IO).launch {
            _selectedZone.value = zone
            daySummaries = loadDaySummaries(weather)
            // containsData is set to true regardless of whether weather was ever loaded.
            val state = WeatherUiState(true, weather, _selectedZone.value, daySummaries)
            _uiState.value = state
        }
    }

    private fun loadDaySummaries(weather: Weather?): List<DaySummary> {
        val daySummaries: MutableList<DaySummary> = mutableListOf()
        daySummaries.add(DaySummary(title = context.getString(R.string.LAB_WEATHER_DAYS_SUBTITLE)))
        // If firstDay is not in days, indexOf returns -1 and subList starts at 0. For example,
        // with 5 days and firstDay at index 0, the list covers indices 1 to 4.
        val selectedDayIndex = weather?.days?.indexOf(weather.firstDay) ?: -1
        val nextDays =
            if (weather != null && weather.days != null) weather.days.subList(selectedDayIndex + 1, weather.days.size) else null
        nextDays?.forEach { nextDay ->
            // Summarized data
            val zoneDay = if (_selectedZone.value.isNotBlank()) {
                // Find zone
                nextDay.zoneDayDetails?.firstOrNull { it.zone == _selectedZone.value }
            } else {
                // Get first zone
                nextDay.zoneDayDetails?.firstOrNull()
            }
            // A summary exists only when the zone has at least one time-of-day entry; otherwise
            // day stays null, every assignment below is skipped and the day is not added.
            val day = zoneDay?.timesOfDay?.firstOrNull()?.run { DaySummary() }
            zoneDay?.timesOfDay?.firstOrNull()?.report?.forEach { report ->
                when (report.key) {
                    "weather_symbol" -> {
                        day?.weatherIconName = report.getIconName("s")
                    }

                    "wind_direction" -> {
                        day?.windDirectionIconName = report.getIconName(color = "black")
                    }

                    "temperature" -> {
                        day?.temperature = report.getTemperatureValue(context, true) ?: ""
                    }

                    "wind_speed" -> {
                        day?.windSpeed = report.getReferenceSystemValue(context) ?: ""
                    }

                    "rain" -> {
                        day?.precipitations?.add(
                            Precipitation(
                                report.getIconName("s"),
                                report.getReferenceSystemValue(context) ?: "",
                                PrecipitationType.RAIN
                            )
                        )
                    }

                    "precipitation_snow" -> {
                        day?.precipitations?.add(
                            Precipitation(
                                report.getIconName("s"),
                                report.getReferenceSystemValue(context) ?: "",
                                PrecipitationType.SNOW
                            )
                        )
                    }

                    "probability_precipitation" -> {
                        day?.precipitations?.add(
                            Precipitation(
                                report.getIconName("s"),
                                report.value ?: "",
                                PrecipitationType.GENERAL
                            )
                        )
                    }

                    "maximum_temperature" -> {
                        day?.maximumTemperature = report.getTemperatureValue(context, true) ?: ""
                    }

                    "minimum_temperature" -> {
                        day?.minimumTemperature = report.getTemperatureValue(context, true) ?: ""
                    }
                }
            }

            // Create model
            val calendar = Calendar.getInstance().apply {
                // The timestamp is in seconds, so it is multiplied by 1000 to get the milliseconds
                // Calendar expects.
                timeInMillis = nextDay.timeStamp.toLong() * 1000
            }
            // The abbreviated weekday name has its first letter title-cased in the default locale.
            day?.day =  DateFormat.format("EEE", calendar).toString().replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
            day?.date = DateFormat.format("dd MMM", calendar).toString()
            day?.let( daySummaries::add)
        }

        // When only the title entry was added, the list is emptied so no header appears without
        // days.
        if (daySummaries.size == 1) daySummaries.clear()

        return daySummaries
    }
}
