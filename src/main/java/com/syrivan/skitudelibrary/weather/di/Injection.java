/*
 * Keeps one Context and builds the weather module's repository from it for a given URL.
 */
package com.syrivan.skitudelibrary.weather.di;

import android.content.Context;

import com.syrivan.skitudelibrary.weather.data.repository.ForecastRepository;
import com.syrivan.skitudelibrary.weather.data.repository.OnDiskJsonForecastRepository;

public class Injection {
    private final Context appContext;
    public Injection(Context context) {
        appContext = context;
    }

    /**
     * Nothing is cached: each call, even with the same URL, returns a new repository instance.
     */
    public ForecastRepository provideForecastRepository(String url) {

        return new OnDiskJsonForecastRepository(appContext, url);
    }
}
