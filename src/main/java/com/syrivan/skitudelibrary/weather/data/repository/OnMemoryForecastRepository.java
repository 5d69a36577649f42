/*
 * Builds a fixed set of sample forecasts in memory and hands them to the caller. getForecasts
 * moves a Calendar from Monday through Saturday and turns each weekday into its full display name
 * in the default locale. For each name, getDummyForecastFor returns an identical forecast labelled
 * with that day. The list goes to the callback's success method on the calling thread before
 * getForecasts returns.
 */
package com.syrivan.skitudelibrary.weather.data.repository;

import android.content.Context;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.weather.data.Callback;
import com.syrivan.skitudelibrary.weather.model.Forecast;
import com.syrivan.skitudelibrary.weather.model.Metric;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class OnMemoryForecastRepository implements ForecastRepository {

    public OnMemoryForecastRepository(Context context) {

    }

    @Override
    public void getForecasts(Callback<List<Forecast>> callback, TypeUnitsForTemperature typeUnitsForTemperature, TypeUnitsSystem typeUnitsSystem) {
        // The capacity matches the six weekdays added below, Monday to Saturday; Sunday is not
        // included.
        List<Forecast> forecastList = new ArrayList<>(6);

        DateFormatSymbols symbols = new DateFormatSymbols();
        Calendar calendar = Calendar.getInstance(Locale.getDefault());

        // Setting DAY_OF_WEEK moves the calendar to that weekday within its current week.
        // getDisplayName then recomputes the fields, so the name matches the day just set, for
        // example "Monday" under an English locale.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        forecastList.add(getDummyForecastFor(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        forecastList.add(getDummyForecastFor(calendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.LONG, Locale.getDefault())));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        forecastList.add(getDummyForecastFor(calendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.LONG, Locale.getDefault())));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        forecastList.add(getDummyForecastFor(calendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.LONG, Locale.getDefault())));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        forecastList.add(getDummyForecastFor(calendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.LONG, Locale.getDefault())));

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        forecastList.add(getDummyForecastFor(calendar.getDisplayName(Calendar.DAY_OF_WEEK,Calendar.LONG, Locale.getDefault())));

        callback.onSuccess(forecastList);
    }

    /**
     * Builds one sample forecast: a sunny morning at 25º/19º, then a snowy afternoon and a stormy
     * night, both at 9º/2º, each with no extra metrics and the "single" layout.
     */
    private Forecast getDummyForecastFor(String day) {
        ArrayList<Metric> metrics = new ArrayList<>();

        Metric maxTemperatureMetric = new Metric("maximum_temperature", R.string.temp_max, "25º", "single");
        Metric minTemperatureMetric = new Metric("minimum_temperature", R.string.temp_min, "19º", "single");

        // The same empty metrics list is passed to all three parts; the PartsOfTheDay constructor
        // copies it, so the parts do not share one list.
        Forecast.PartsOfTheDay morning = new Forecast.PartsOfTheDay(
                R.drawable.mto_ic_sunny,
                R.string.sunny,
                maxTemperatureMetric,
                minTemperatureMetric,
                metrics,
                "single");

        // New Metric objects are created here rather than reusing the morning ones, so each part
        // holds its own temperature values.
        maxTemperatureMetric = new Metric("maximum_temperature", R.string.temp_max, "9º", "single");
        minTemperatureMetric = new Metric("minimum_temperature", R.string.temp_min, "2º", "single");

        Forecast.PartsOfTheDay afternoon = new Forecast.PartsOfTheDay(
                R.drawable.mto_ic_snowing,
                R.string.snowing,
                maxTemperatureMetric,
                minTemperatureMetric,
                metrics,
                "single");

        maxTemperatureMetric = new Metric("maximum_temperature", R.string.temp_max, "9º", "single");
        minTemperatureMetric = new Metric("minimum_temperature", R.string.temp_min, "2º", "single");
        Forecast.PartsOfTheDay night = new Forecast.PartsOfTheDay(
                R.drawable.mto_ic_storm,
                R.string.storm,
                maxTemperatureMetric,
                minTemperatureMetric,
                metrics,
                "single");

        // Every generated forecast carries the same provider, an empty image, updatedDate 1 and a
        // fixed timestamp, and none is flagged as today's.
        return new Forecast(day, morning, afternoon, night, "snowforecast.com", "https://snowforecast.com/", "", 1, 1505980800, false);
    }


}
