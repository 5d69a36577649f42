/*
 * Holds a temperature as pre-formatted Celsius and Fahrenheit strings and returns the one matching
 * the stored temperature setting, optionally with its unit letter stripped. Both strings are
 * written to a Parcel in the order the Parcel constructor reads them.
 */
package com.syrivan.core.domain.model.shared.report

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.syrivan.skitudelibrary.apputils.CorePreferences

data class TemperatureReport(
    val celsiusValue: String?,
    val fahrenheitValue: String?,
) : Parcelable {

    fun getTemperatureValue(context: Context, hideUnit: Boolean = false): String? {
        // Only the exact setting "celsius" picks celsiusValue; any other setting falls to
        // Fahrenheit.
        return if (CorePreferences.getTemperatureUnitSystem(context) == "celsius") {
            getTemperatureDependingOnUnitVisibility(celsiusValue, hideUnit, "C")
        } else {
            getTemperatureDependingOnUnitVisibility(fahrenheitValue, hideUnit, "F")
        }
    }

    private fun getTemperatureDependingOnUnitVisibility(value: String?, hideUnit: Boolean, unit: String): String? {
        return if (hideUnit) {
            // Drops the unit letter only when it is the last character, so "-3C" becomes "-3"; a
            // null value stays null.
            value?.removeSuffix(unit)
        } else {
            value
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TemperatureReport> {
            override fun createFromParcel(parcel: Parcel) = TemperatureReport(parcel)
            override fun newArray(size: Int) = arrayOfNulls<TemperatureReport?>(size)
        }
    }

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(celsiusValue)
        parcel.writeString(fahrenheitValue)
    }

    override fun describeContents() = 0
}
