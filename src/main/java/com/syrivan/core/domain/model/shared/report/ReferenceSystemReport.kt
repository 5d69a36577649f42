/*
 * Holds one measurement as a pre-formatted imperial string and a metric string, and picks between
 * them from the stored unit setting. Both strings are written to a Parcel in a fixed order that
 * the Parcel constructor reads back.
 */
package com.syrivan.core.domain.model.shared.report

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.syrivan.skitudelibrary.apputils.CorePreferences

data class ReferenceSystemReport(
    val imperialValue: String?,
    val metricValue: String?
) : Parcelable {

    fun getReferenceSystemValue(context: Context): String? {
        // Only the exact setting "metric" selects metricValue; any other setting yields
        // imperialValue, and either may be null.
        return if (CorePreferences.getUnitSystem(context) == "metric") {
            metricValue
        } else {
            imperialValue
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferenceSystemReport> {
            override fun createFromParcel(parcel: Parcel) = ReferenceSystemReport(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ReferenceSystemReport?>(size)
        }
    }

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imperialValue)
        parcel.writeString(metricValue)
    }

    override fun describeContents() = 0
}
