/*
 * Adapts a pair of timestamps and a WeatherFragment into a composable lambda that draws a
 * DateStatusLabel, routing the label's callback to the fragment's outdated-report message.
 */
package com.syrivan.core.ui.xml.weather.views.fragments

import androidx.compose.runtime.Composable
import com.syrivan.core.ui.compose.composable.shared.date.DateStatusLabel

internal class WeatherFragmentDateStatusLabelContent(
    private val outdatedTimestamp: Long,
    private val updatedTimestamp: Long,
    private val f: WeatherFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DateStatusLabel(
            this.outdatedTimestamp,
            this.updatedTimestamp,
            { f.showMessageReportOutdated() }
        )
    }
}
