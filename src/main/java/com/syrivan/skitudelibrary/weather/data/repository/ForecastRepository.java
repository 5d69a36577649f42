/*
 * Defines a forecast source that delivers its list through a Callback rather than a return value,
 * with the temperature scale and unit system chosen by the caller.
 */
package com.syrivan.skitudelibrary.weather.data.repository;

import com.syrivan.skitudelibrary.weather.data.Callback;
import com.syrivan.skitudelibrary.weather.model.Forecast;

import java.util.List;

public interface ForecastRepository {

    void getForecasts(Callback<List<Forecast>> callback, TypeUnitsForTemperature typeUnitsForTemperature, TypeUnitsSystem typeUnitsSystem);

    enum TypeUnitsSystem {
        IMPERIAL,
        METRIC
    }

    enum TypeUnitsForTemperature {
        FAHRENHEIT,
        CELSIUS
    }
}
