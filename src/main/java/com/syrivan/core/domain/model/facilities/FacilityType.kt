/*
 * Lists the facility kinds, each paired with a lowercase string value, and lets them pass through
 * an Android Parcel. fromString turns a string value back into a constant, while parcelling uses
 * the constant name instead.
 */
package com.syrivan.core.domain.model.facilities

import android.os.Parcel
import android.os.Parcelable

enum class FacilityType(val value: String) : Parcelable {

    LIFT("lift"),
    SLOPE("slope"),
    BIKE_PARK("bikepark-trail"),
    PARKING("parking"),
    ROAD("road"),
    ACTIVITY("activity"),
    LINK("link"),
    ITINERARY("itinerary");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name, not value, so createFromParcel can rebuild it with valueOf.
        dest.writeString(name)
    }

    companion object {

        /**
         * Matches exact strings only: "bikepark-trail" gives BIKE_PARK, while "bikepark" or "Lift"
         * give null.
         */
        fun fromString(value: String): FacilityType? =
            when (value) {
                LIFT.value -> LIFT
                SLOPE.value -> SLOPE
                BIKE_PARK.value -> BIKE_PARK
                PARKING.value -> PARKING
                ROAD.value -> ROAD
                ACTIVITY.value -> ACTIVITY
                ITINERARY.value -> ITINERARY
                LINK.value -> LINK
                else -> null
            }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FacilityType> {
            override fun createFromParcel(parcel: Parcel): FacilityType {
                return FacilityType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FacilityType?> {
                return arrayOfNulls(size)
            }
        }
    }

}
