/*
 * Holds weather text, symbol and temperature, each nullable; @Parcelize generates the Parcelable
 * implementation.
 */
package com.syrivan.core.domain.model.resort

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class Weather(
    val weather: String?,
    val weatherSymbol: String?,
    val weatherTemperature: String?
) :
    Parcelable
