/*
 * Parcelable pair of nullable avatar strings, so it can be passed in a Parcel.
 */
package com.syrivan.core.domain.model.resort

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Avatar(
        val avatar: String?,
        val avatarUrl: String?
): Parcelable
