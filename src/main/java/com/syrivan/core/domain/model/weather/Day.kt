/*
 * Holds one day's list of zone details and an integer timestamp, and writes them into a Parcel and
 * back. writeToParcel writes the list size, then each ZoneDayDetail through its own writeToParcel,
 * then the timestamp. CREATOR reads in that same order, so the two sides must change together.
 */
package com.syrivan.core.domain.model.weather

import android.os.Parcel
import android.os.Parcelable

data class Day(val zoneDayDetails: List<ZoneDayDetail>,
               val timeStamp: Int)

    : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

            dest.apply {

                // The count tells the reader how many zone records to read; an empty list writes 0
                // and reads back as empty.
                dest.writeInt(zoneDayDetails.size)

                for(zone in zoneDayDetails) {
                    zone.writeToParcel(this, flags)
                }

                dest.writeInt(timeStamp)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Day> = object : Parcelable.Creator<Day> {
                override fun createFromParcel(parcel: Parcel): Day {

                    parcel.apply {

                        val zoneDayDetails = mutableListOf<ZoneDayDetail>()
                        val zoneDayDetailsSize = readInt()
                        for(i in 0 until  zoneDayDetailsSize)  {
                            zoneDayDetails.add(ZoneDayDetail.CREATOR.createFromParcel(this))
                        }

                        // The timestamp is read only after the loop has consumed every zone
                        // record.
                        return Day(
                            zoneDayDetails,
                            readInt()
                        )
                    }
                }

                override fun newArray(size: Int): Array<Day?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
