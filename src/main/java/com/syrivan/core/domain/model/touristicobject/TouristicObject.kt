/*
 * Holds one touristic object's identity, place, dates, limits, images, selections and language
 * resources, and turns it into a Parcel and back. writeToParcel and the Parcel constructor must
 * visit the fields in exactly the same order. Optional numbers and coordinates are preceded by a 0
 * or 1 flag, and the selection list by its count, so the reader knows how much data follows.
 */
package com.syrivan.core.domain.model.touristicobject

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.syrivan.core.domain.model.shared.Coordinates

data class TouristicObject(
    val uuid: String,
    val name: String,
    val category: String,
    val type: String,
    val zone: String?,
    val address: String?,
    val coordinates: Coordinates?,
    val startDate: String?,
    val endDate: String?,
    val priority: Int,
    val timeOfYear: String,
    val images: List<String>?,
    val selections: List<TouristicObjectSelection>,
    val tickets: Int?,
    val minHeight: Int?,
    val maxHeight: Int?,
    val minAge: Int?,
    val languageResources: TouristicObjectLanguageResource,
) : Parcelable {
    /**
     * The required strings use !!, so a parcel that yields null for any of them throws instead of
     * building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Coordinates>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        kotlin.run {
            // The count written before the selections sets how many nested reads happen; for
            // example, a count of 2 reads two selection records and then moves on to the tickets
            // flag.
            val size = parcel.readInt()
            val result = ArrayList<TouristicObjectSelection>(size)
            for (i in 0 until size){
                result.add(TouristicObjectSelection.CREATOR.createFromParcel(parcel))
            }
            result
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        TouristicObjectLanguageResource.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(uuid)
        writeString(name)
        writeString(category)
        writeString(type)
        writeString(zone)
        writeString(address)
        if (coordinates == null) writeInt(0) else {
            writeInt(1)
            coordinates.writeToParcel(this, flags)
        }
        writeString(startDate)
        writeString(endDate)
        writeInt(priority)
        writeString(timeOfYear)
        // writeStringList stores a null list as null, so createStringArrayList on the reading side
        // gives back null rather than an empty list.
        writeStringList(images)
        writeInt(selections.size)
        selections.forEach { it.writeToParcel(this, flags) }
        // Tickets, minHeight, maxHeight and minAge each take one int when null and two when set,
        // which matches the reader's flag checks.
        if (tickets == null) writeInt(0) else {
            writeInt(1)
            writeInt(tickets)
        }
        if (minHeight == null) writeInt(0) else {
            writeInt(1)
            writeInt(minHeight)
        }
        if (maxHeight == null) writeInt(0) else {
            writeInt(1)
            writeInt(maxHeight)
        }
        if (minAge == null) writeInt(0) else {
            writeInt(1)
            writeInt(minAge)
        }
        // Language resources are written last, so the reader reads them after the four optional
        // ints.
        languageResources.writeToParcel(this, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TouristicObject> {
        override fun createFromParcel(parcel: Parcel): TouristicObject = TouristicObject(parcel)
        override fun newArray(size: Int): Array<TouristicObject?> = arrayOfNulls(size)
    }
}
