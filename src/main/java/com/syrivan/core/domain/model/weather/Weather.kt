/*
 * Holds a forecast's days, zones, timestamps and provider, and finds its first current day.
 */
package com.syrivan.core.domain.model.weather

import android.os.Parcelable
import com.syrivan.core.domain.model.shared.Provider
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
data class Weather(
    val days: MutableList<Day>,
    val zones: MutableList<Zone>,
    val updatedTimestamp: Int, val outdatedTimestamp: Int, val provider: Provider
) : Parcelable {

    /**
     * Checks days in list order, turning second timestamps into milliseconds, and returns the
     * first whose day-of-year and year are both no lower than now's; otherwise null.
     */
    val firstDay: Day? get() {
        for (day in days) {
            val dayReferenceCalendar = Calendar.getInstance()
            val zoneReferenceCalendar = Calendar.getInstance()
            dayReferenceCalendar.timeInMillis = day.timeStamp.toLong() * 1000
            if (dayReferenceCalendar.get(Calendar.DAY_OF_YEAR) < zoneReferenceCalendar.get(
                    Calendar.DAY_OF_YEAR
                ) || dayReferenceCalendar.get(Calendar.YEAR) < zoneReferenceCalendar.get(Calendar.YEAR)
            ) {
                continue
            } else {
                return day
            }
        }
        return null
    }

}
