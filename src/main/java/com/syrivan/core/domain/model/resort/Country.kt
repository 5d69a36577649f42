/*
 * Parcelable country with a nullable name and code, both null when omitted.
 */
package com.syrivan.core.domain.model.resort

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
        val name: String? = null,
        val code: String? = null
): Parcelable
