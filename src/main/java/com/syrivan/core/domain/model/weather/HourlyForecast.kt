/*
 * Holds one hour's forecast as text fields plus optional rendered bitmaps, decides whether it is
 * still worth showing, and writes itself into a Parcel. writeToParcel and CREATOR share one field
 * order: timestamp, five strings, then two bitmaps.
 */
package com.syrivan.core.domain.model.weather

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class HourlyForecast(val timestamp: Long,
                          val weatherSymbol: String,
                          val temperature: String,
                          val windDirection: String,
                          val windSpeed: String,
                          val precipitation: String,

                          var weatherBitmap: Bitmap? = null,
                          var windBitmap: Bitmap? = null)

    : Parcelable {

    /**
     * True when the forecast's hour of day is not before the current hour, or the whole instant is
     * not earlier. At 14:30, a 14:00 forecast passes the hour check, and tomorrow's 10:00 passes
     * only the full comparison.
     */
    fun canBeShown(): Boolean {

        val currentHour = Calendar.getInstance()

        val forecastHour = Calendar.getInstance()
        // The timestamp is in seconds, so 3600 becomes 3600000 ms.
        forecastHour.timeInMillis = timestamp * 1000

        return (forecastHour.get(Calendar.HOUR_OF_DAY) >= currentHour.get(Calendar.HOUR_OF_DAY)) ||
                (forecastHour >= currentHour)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.apply {
            writeLong(timestamp)
            writeString(weatherSymbol)
            writeString(temperature)
            writeString(windDirection)
            writeString(windSpeed)
            writeString(precipitation)
            writeParcelable(weatherBitmap, flags)
            writeParcelable(windBitmap, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HourlyForecast> = object : Parcelable.Creator<HourlyForecast> {
            override fun createFromParcel(parcel: Parcel): HourlyForecast {

                parcel.apply {
                    // The strings come from non-null properties, so the reads are asserted
                    // non-null; the bitmaps may be null.
                    return HourlyForecast(
                        readLong(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readParcelable(HourlyForecast::class.java.classLoader),
                        readParcelable(HourlyForecast::class.java.classLoader)
                    )
                }
            }

            override fun newArray(size: Int): Array<HourlyForecast?> {
                return arrayOfNulls(size)
            }
        }
    }
}
