/*
 * Describes one filter, made of a key, an Int name, a list of value and flag pairs, and a switch
 * or dropdown type, and copies it through a Parcel. The list size is written first and each
 * MutablePair is then written as a Java Serializable. The type is stored by its enum constant
 * name.
 */
package com.syrivan.core.domain.model.touristicobject

import android.os.Parcel
import android.os.Parcelable
import org.apache.commons.lang3.tuple.MutablePair

data class TouristicObjectFilter(
    val key: String,
    val name: Int,
    val values: List<MutablePair<String, Boolean>>,
    val type: TouristicObjectFilterType
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<MutablePair<String, Boolean>>().apply {
            val valuesSize = parcel.readInt()
            for (i in 0 until valuesSize) {
                // The cast assumes that every serialized item is a MutablePair; any other object
                // throws ClassCastException.
                add(parcel.readSerializable() as MutablePair<String, Boolean>)
            }
        },
        TouristicObjectFilterType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeInt(name)
        writeInt(values.size)
        values.forEach { writeSerializable(it) }
        writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TouristicObjectFilter> {
        override fun createFromParcel(parcel: Parcel): TouristicObjectFilter = TouristicObjectFilter(parcel)
        override fun newArray(size: Int): Array<TouristicObjectFilter?> = arrayOfNulls(size)
    }
}
