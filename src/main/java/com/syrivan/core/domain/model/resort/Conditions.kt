/*
 * Parcelable conditions holding nullable integer wind and snowfall alerts plus a wind speed
 * string, all null by default.
 */
package com.syrivan.core.domain.model.resort

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Conditions(
    val windAlert: Int? = null,
    val windSpeed: String? = null,
    val recentSnowfallAlert: Int? = null,
    val futureSnowfallAlert: Int? = null
): Parcelable
