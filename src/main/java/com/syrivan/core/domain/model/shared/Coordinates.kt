/*
 * Holds latitude and longitude as non-null doubles, made Parcelable through @Parcelize.
 */
package com.syrivan.core.domain.model.shared

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class Coordinates(val latitude: Double, val longitude: Double) : Parcelable
