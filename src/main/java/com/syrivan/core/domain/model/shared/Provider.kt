/*
 * Holds a provider name and url, either possibly null, made Parcelable through @Parcelize.
 */
package com.syrivan.core.domain.model.shared

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class Provider(val name: String?, val url: String?) : Parcelable
