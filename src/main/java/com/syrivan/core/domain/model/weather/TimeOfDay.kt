/*
 * Groups weather reports under one time of day, passable as a Parcelable.
 */
package com.syrivan.core.domain.model.weather

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeOfDay(val type: TimeOfDayType, val report: List<WeatherReport>) : Parcelable
