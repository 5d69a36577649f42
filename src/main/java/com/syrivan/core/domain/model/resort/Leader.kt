/*
 * Parcelable, mutable leader entry with a username, an avatar, and metric and imperial distance
 * strings, which counts as empty only when every field is null.
 */
package com.syrivan.core.domain.model.resort

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Leader (
    var username: String? = null,
    var avatar: String? = null,
    var metricDistance: String? = null,
    var imperialDistance: String? = null
): Parcelable {

    fun isEmpty(): Boolean {
        // Data-class equality compares all four fields against the all-null EMPTY, so a Leader
        // with an empty-string username is not empty.
        return this == EMPTY
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    companion object {

        private val EMPTY: Leader = Leader(null, null, null, null)
    }
}
