/*
 * Parcelable pair of nullable winter and summer cover strings with no defaults.
 */
package com.syrivan.core.domain.model.resort

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cover(
        val winterCover: String?,
        val summerCover: String?
): Parcelable
