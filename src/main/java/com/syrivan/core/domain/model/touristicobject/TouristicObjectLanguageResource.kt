/*
 * Holds one language's text, contact and tag data for a touristic object and moves it across
 * Android Parcels. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Any field that is added, removed or
 * moved must therefore change in both places together. Requirements travel as a count followed by
 * each item in Requirement's own parcel format.
 */
package com.syrivan.core.domain.model.touristicobject

import android.os.Parcel
import android.os.Parcelable

data class TouristicObjectLanguageResource(
    val name: String?,
    val highlight: String?,
    val phone: String?,
    val otherPhone: String?,
    val email: String?,
    val otherEmail: String?,
    val webLink: String?,
    val reservationLink: String?,
    val description: String?,
    val servicesTags: List<String>?,
    val equipmentsTags: List<String>?,
    val comfortTags: List<String>?,
    val accessibilityTags: List<String>?,
    val rates: String?,
    val paymentsModeTags: List<String>?,
    val schedule: String?,
    val rideThrill: String?,
    val rideAudience: String?,
    val requirements: List<Requirement>
) : Parcelable {
    /**
     * Each read must line up with the write at the same position. Null strings and null tag lists
     * come back as null, because writeString and writeStringList record the null and the matching
     * reads return it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<Requirement>(size).apply {
                // The count written first sets how many items are read. For example, a count of 2
                // makes two createFromParcel calls, and each consumes exactly one item's data
                // before the next begins.
                for (index in 0 until size) {
                    add(Requirement.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(highlight)
        parcel.writeString(phone)
        parcel.writeString(otherPhone)
        parcel.writeString(email)
        parcel.writeString(otherEmail)
        parcel.writeString(webLink)
        parcel.writeString(reservationLink)
        parcel.writeString(description)
        parcel.writeStringList(servicesTags)
        parcel.writeStringList(equipmentsTags)
        parcel.writeStringList(comfortTags)
        parcel.writeStringList(accessibilityTags)
        parcel.writeString(rates)
        parcel.writeStringList(paymentsModeTags)
        parcel.writeString(schedule)
        parcel.writeString(rideThrill)
        parcel.writeString(rideAudience)

        // Requirements are written as a count followed by each item
        parcel.writeInt(requirements.size)
        // Items are written with no per-item null marker, which matches the reader calling
        // Requirement.CREATOR directly for each one.
        requirements.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TouristicObjectLanguageResource> {
            override fun createFromParcel(parcel: Parcel): TouristicObjectLanguageResource =
                TouristicObjectLanguageResource(parcel)

            override fun newArray(size: Int): Array<TouristicObjectLanguageResource?> =
                arrayOfNulls(size)
        }
    }
}
