/*
 * Holds a resort's details in a mutable data class whose properties are all nullable, and flattens
 * it into an Android Parcel so it can be passed between components. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them back in exactly that order,
 * so the two methods must change together. Each nullable number, boolean or nested object is
 * preceded by an int presence flag. Nested objects are written by their own writeToParcel and read
 * back through their creators.
 */
package com.syrivan.core.domain.model.resort

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Resort(
    var id: Int? = null,
    var uuid: String? = null,
    var isFavourite: Boolean? = null,
    var type: String? = null,
    var title: String? = null,
    var country: Country? = null,
    var resortLocation: ResortLocation? = null,
    var takeMeThereLocation: ResortLocation? = null,
    var avatar: Avatar? = null,
    var cover: Cover? = null,
    var snowType: String? = null,
    var weather: Weather? = null,
    var conditions: Conditions? = null,
    var skiablePercentage: String? = null,
    var summary: Summary? = null,
    var leader: Leader? = null,
    var distance: Int? = null
) : Parcelable {

    /**
     * Rebuilds a Resort from a parcel. Kotlin evaluates constructor arguments left to right, so
     * each argument consumes the next value in the stream, and the argument order must mirror the
     * write order.
     */
    class Creator : Parcelable.Creator<Resort> {
        override fun createFromParcel(parcel: Parcel): Resort {
            // Each readInt() == 0 check consumes a presence flag, and a nonzero flag is followed
            // by the value itself. Reading one flag too many or too few would shift every later
            // field.
            return Resort(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Country>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ResortLocation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ResortLocation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Avatar>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Cover>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Weather>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Conditions>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Summary>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Leader>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns a null-filled array of the requested size for the platform to fill when it reads
         * a typed array of Resort.
         */
        override fun newArray(size: Int): Array<Resort?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Resort> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight through writeString, which stores null on its own. Every other nullable
     * field is written as 0 for null, or as 1 followed by the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For id = 42 the stream gets 1 then 42, and for null only 0, matching the two reads in
        // createFromParcel.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(uuid)
        if (isFavourite == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The boolean is stored as 1 or 0 after its presence flag, so false becomes 1, 0 and
            // null becomes a single 0.
            dest.writeInt(if (isFavourite!!) 1 else 0)
        }
        dest.writeString(type)
        dest.writeString(title)
        if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested objects append their own fields using the same flags, and the reader must use
            // the matching creator to consume exactly those values.
            country!!.writeToParcel(dest, flags)
        }
        if (resortLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resortLocation!!.writeToParcel(dest, flags)
        }
        if (takeMeThereLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            takeMeThereLocation!!.writeToParcel(dest, flags)
        }
        if (avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            avatar!!.writeToParcel(dest, flags)
        }
        if (cover == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cover!!.writeToParcel(dest, flags)
        }
        dest.writeString(snowType)
        if (weather == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            weather!!.writeToParcel(dest, flags)
        }
        if (conditions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            conditions!!.writeToParcel(dest, flags)
        }
        dest.writeString(skiablePercentage)
        if (summary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            summary!!.writeToParcel(dest, flags)
        }
        if (leader == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            leader!!.writeToParcel(dest, flags)
        }
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // distance is the last field written and read, so any new field must be added at the
            // same position in both methods.
            dest.writeInt(distance!!)
        }
    }
}
