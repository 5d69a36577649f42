/*
 * Carries a latitude/longitude pair that is parcelled as two doubles, latitude first, and Creator
 * reads them back in the same order.
 */
package com.syrivan.core.domain.model.resort

import android.os.Parcel
import android.os.Parcelable

/**
 * Both coordinates default to 0.0, so an instance built with no arguments sits at 0.0, 0.0.
 */
data class ResortLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : Parcelable {

    class Creator : Parcelable.Creator<ResortLocation> {
        override fun createFromParcel(parcel: Parcel): ResortLocation {
            return ResortLocation(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ResortLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResortLocation> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Latitude must be written before longitude to match the order of the reader's constructor
        // arguments.
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }
}
