/*
 * Holds a resort summary text and its symbol, both nullable, as a Parcelable value.
 */
package com.syrivan.core.domain.model.resort

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class Summary(val summary: String?, val summarySymbol: String?) :
    Parcelable
