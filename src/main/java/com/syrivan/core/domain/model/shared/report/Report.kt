/*
 * Turns a labelled raw report value into display text chosen by its conversion tag, and hands
 * temperature and unit-system choices to the nested reports. writeToParcel and the Parcel
 * constructor must keep the same field order, with a 0/1 marker before each optional nested
 * report.
 */
package com.syrivan.core.domain.model.shared.report

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.syrivan.core.ui.compose.utils.ResourceUtils
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper

import java.util.Date

open class Report(
    var icon: String,
    var key: String,
    val value: String?,
    val temperatureReport: TemperatureReport? = null,
    val referenceSystemReport: ReferenceSystemReport? = null,
    var conversion: String? = null,
    val section: String? = null
) : Parcelable {

    /**
     * Icon and key are written non-null, so their reads are asserted; a 0 marker means that nested
     * report is absent and nothing follows it in the Parcel.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else TemperatureReport.CREATOR.createFromParcel(parcel)},
        parcel.readInt().let { if (it == 0) null else ReferenceSystemReport.CREATOR.createFromParcel(parcel)},
        parcel.readString(),
        parcel.readString(),


    )

    fun getValue(context: Context): String? {
        return when (conversion) {
            CONVERSION_TYPE_TEMPERATURE -> {
                getTemperatureValue(context)
            }
            CONVERSION_DATE -> {
                // The value is taken as whole seconds and scaled to milliseconds, so "90" becomes
                // Date(90000). A null value gives the epoch, and a non-numeric one makes toLong
                // throw.
                DateAndTimeHelper.getFormattedDate(Date((value?.toLong() ?: 0) * 1000), 1, context)
            }
            CONVERSION_REFERENCE_SYSTEM -> {
                getReferenceSystemValue(context)
            }
            else -> {
                // A null conversion or any unmatched tag lands here: the value is looked up as a
                // string resource name, and any exception from that lookup falls back to the raw
                // value.
                try {
                    ResourceUtils.getStringByName(value, context)
                } catch (e: Exception) {
                    value
                }
            }
        }
    }

    fun getTemperatureValue(context: Context, hideUnit: Boolean = false): String? {
        return temperatureReport?.getTemperatureValue(context, hideUnit)
    }

    fun getReferenceSystemValue(context: Context): String? {
        return referenceSystemReport?.getReferenceSystemValue(context)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Report> {
            override fun createFromParcel(parcel: Parcel) = Report(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Report?>(size)
        }

        const val CONVERSION_TYPE_TEMPERATURE = "temperature"
        const val CONVERSION_DATE = "date"
        const val CONVERSION_REFERENCE_SYSTEM = "reference_system"
        const val CONVERSION_NULL = "null"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(key)
        parcel.writeString(value)

        // The marker comes before the nested object so the reader knows whether to call its
        // CREATOR; the reference-system report uses the same scheme.
        if (temperatureReport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            temperatureReport.writeToParcel(parcel, flags)
        }

        if (referenceSystemReport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            referenceSystemReport.writeToParcel(parcel, flags)
        }

        parcel.writeString(conversion)
        parcel.writeString(section)
    }

    override fun describeContents() = 0
}
