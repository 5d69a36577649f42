/*
 * Parcelable pair of a selection string and its integer weight, written as the string and then the
 * int, and read back in that order through CREATOR.
 */
package com.syrivan.core.domain.model.touristicobject

import android.os.Parcel
import android.os.Parcelable

data class TouristicObjectSelection(
    val selection: String,
    val weight: Int
) : Parcelable {
    /**
     * The !! holds because writeToParcel always writes the non-null selection, so readString
     * returns a value at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selection)
        parcel.writeInt(weight)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TouristicObjectSelection> {
            override fun createFromParcel(parcel: Parcel): TouristicObjectSelection =
                TouristicObjectSelection(parcel)

            override fun newArray(size: Int): Array<TouristicObjectSelection?> =
                arrayOfNulls(size)
        }
    }
}
