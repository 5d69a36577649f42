/*
 * Holds one zone's name with its time-of-day and hourly forecast lists, and moves them through an
 * Android Parcel by hand. writeToParcel writes the zone string, then each list as a count followed
 * by its items. Creator.createFromParcel reads them back in exactly that order, so both sides must
 * change together.
 */
package com.syrivan.core.domain.model.weather

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ZoneDayDetail(
    val zone: String,
    val timesOfDay: List<TimeOfDay>,
    val hourlyForecast: List<HourlyForecast>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ZoneDayDetail> {
        override fun createFromParcel(parcel: Parcel): ZoneDayDetail {

            val mZone = parcel.readString()!!

            // The count read first sets the list size, and each element then reads itself from the
            // current parcel position.
            val mTimesOfDay = List(parcel.readInt()) {
                parcelableCreator<TimeOfDay>().createFromParcel(parcel)
            }

            val mHourlyForecast = List(parcel.readInt()) {
                HourlyForecast.CREATOR.createFromParcel(parcel)
            }

            return ZoneDayDetail(
                mZone,
                mTimesOfDay,
                mHourlyForecast,
            )
        }

        override fun newArray(size: Int): Array<ZoneDayDetail?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zone)

        dest.writeInt(timesOfDay.size)
        for (timeOfDay in timesOfDay) {
            timeOfDay.writeToParcel(dest, flags)
        }

        dest.writeInt(hourlyForecast.size)
        for (hourlyForecast in hourlyForecast) {
            hourlyForecast.writeToParcel(dest, flags)
        }
    }
}
