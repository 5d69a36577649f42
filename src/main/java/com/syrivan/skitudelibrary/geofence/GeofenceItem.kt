/*
 * Models a geofenced message decoded from a JSON array with Gson. It also provides the checks that
 * gate display: today's weekday against weekDays, and a 12-hour cooldown since timestampShowed.
 * The message text is a JSON object keyed by language and is read only through getMessage. Items
 * order by ascending distance, both naturally and through GeofenceSort.DISTANCE.
 */
package com.syrivan.skitudelibrary.geofence

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import org.json.JSONObject

class GeofenceItem : Comparable<GeofenceItem> {
    var geofenceLat: Double = 0.0
    var geofenceLon: Double = 0.0
    var radious: Int = 0
    var timestampShowed: Long = 0

    /**
     * This is private so it is read only through getMessage. It is expected to hold a JSON object
     * of translations.
     */
    private var message: String? = ""
    var id: String? = ""
    var resortId: String? = ""
    var messageGroup: String? = ""
    var type: String? = ""
    var subtype: String? = ""
    var weekDays: String? = ""
    var publishStart: String? = ""
    var publishEnd: String? = ""
    var url: String? = ""
    var timezone: String? = ""
    var timestamp: String? = ""
    var freq: String? = ""
    var showWhenAppOpens: Boolean = true
    /**
     * It defaults to the largest Int, so items whose distance was never set sort after all others.
     */
    var distance: Int = Integer.MAX_VALUE

    fun setMessage(message: String) {
        this.message = message
    }

    fun getMessage(lang: String): String {
        // A null or unparseable message returns an empty string instead of throwing.
        val jsonObject = try { JSONObject(message ?: "") } catch (e: Exception) { return "" }
        var locale = lang
        // A missing language falls back to en. For example, asking for fr when only en exists
        // returns the en text.
        if (!jsonObject.has(locale)) {
            locale = "en"
        }

        var translatedMessage = ""
        // If en is missing too, getString throws and the empty string is returned.
        try {
            translatedMessage = jsonObject.getString(locale)
        } catch (e: Exception) {
        }

        return translatedMessage
    }

    fun geofenceDayIsOk(): Boolean {
        var isOk = false
        // A null or empty weekDays makes this return false on every day.
        if (weekDays != null && weekDays != "") {
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

            when (currentDay) {
                // Days match by substring on quoted two-letter codes, so ["mo","fr"] passes only
                // on Monday and Friday. Today is taken in the device's default time zone, not from
                // timezone.
                Calendar.SUNDAY -> isOk = weekDays!!.contains("\"su\"")
                Calendar.MONDAY -> isOk = weekDays!!.contains("\"mo\"")
                Calendar.TUESDAY -> isOk = weekDays!!.contains("\"tu\"")
                Calendar.WEDNESDAY -> isOk = weekDays!!.contains("\"we\"")
                Calendar.THURSDAY -> isOk = weekDays!!.contains("\"th\"")
                Calendar.FRIDAY -> isOk = weekDays!!.contains("\"fr\"")
                Calendar.SATURDAY -> isOk = weekDays!!.contains("\"sa\"")
            }
        }
        return isOk
    }

    fun canBeShown(): Boolean {
        // A zero or negative value means the item was never shown, so it passes at once.
        if (timestampShowed <= 0) {
            return true
        } else {
            // The current time is in seconds, and the window below is 12 hours in seconds.
            val currentTimestamp = System.currentTimeMillis() / 1000
            // For example, shown at 1000 and now 44200 gives a difference of 43200, which is
            // exactly 12 hours, so the item can show again.
            return currentTimestamp - timestampShowed >= 12 * 60 * 60
        }
    }

    /**
     * Ascending order, so sorting puts the nearest item first.
     */
    override fun compareTo(geo2: GeofenceItem): Int {
        return distance.compareTo(geo2.distance)
    }

    enum class GeofenceSort : Comparator<GeofenceItem> {
        DISTANCE {
            override fun compare(g1: GeofenceItem?, g2: GeofenceItem?): Int {
                // A null item throws here because of the !! assertions.
                return g1!!.distance.compareTo(g2!!.distance)
            }
        }
    }

    companion object {
        /**
         * Gson fills fields by matching JSON keys to property names, so keys must be spelled
         * exactly as written, such as radious. It builds the List as an ArrayList, which this
         * return type relies on.
         */
        fun convertJsonToModel(jsonString: String): ArrayList<GeofenceItem> {
            return Gson().fromJson(
                jsonString,
                object : TypeToken<List<GeofenceItem>>(){}.type
            )
        }
    }
}
