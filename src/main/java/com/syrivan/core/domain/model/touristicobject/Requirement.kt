/*
 * Holds five strings that describe one requirement and lets Android pass it between components by
 * writing them into a Parcel and reading them back. The constructor and writeToParcel must handle
 * the fields in the same order, because a Parcel stores no field names.
 */
package com.syrivan.core.domain.model.touristicobject

import android.os.Parcel
import android.os.Parcelable

data class Requirement(
    val icon: String,
    val name: String,
    val key: String,
    val type: String,
    val description: String
) : Parcelable {
    /**
     * Each read uses !!, so a string that comes back null throws NullPointerException instead of
     * building a Requirement.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(icon)
        writeString(name)
        writeString(key)
        writeString(type)
        writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Requirement> {
        override fun createFromParcel(parcel: Parcel): Requirement = Requirement(parcel)

        override fun newArray(size: Int): Array<Requirement?> = arrayOfNulls(size)
    }
}
