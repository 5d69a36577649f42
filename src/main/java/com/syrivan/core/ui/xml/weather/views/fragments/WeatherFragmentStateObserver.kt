package com.syrivan.core.ui.xml.weather.views.fragments

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the UI state flow of a [WeatherFragment] and refreshes the UI whenever state
 * with data arrives.
 */
internal class WeatherFragmentStateObserver(private val f: WeatherFragment) :
    suspend (CoroutineScope) -> Unit {
    /**
     * A new WeatherStateCollector is built on each call, so every restarted collection gets its
     * own collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flow emits; the scope argument is never used, so
        // cancellation of the calling coroutine ends collection.
        f.viewModel.uiState.collect(WeatherStateCollector(f))
    }
}
