/*
 * Holds the proportions and counts that size the home screen grid: columns, cell and text ratios,
 * paddings, spacing, corner radius and banner height. The values start at the constructor
 * defaults, and fromJson overwrites most of them in place from a server JSON object. The object is
 * Parcelable, so writeToParcel and CREATOR.createFromParcel must keep one identical field order
 * for a round trip to restore the same values.
 */
package com.syrivan.core.domain.model.menu

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class HomeLayout(
    var homeColumnsNumber: Int = 2,
    var homeCellHeightAspectRatio: Double = 0.0,
    var homeWidgetCornerRadius: Double = 0.0,
    var homeCellTextHeightRelation: Double = 0.0,
    var homeCellTextBottomMarginRelation: Double = 0.0,
    var homeCellTextLateralMarginRelation: Double = 0.0,
    var homePaddingAspectRatio: Double = 0.0,
    var homeSpacingAspectRatio: Double = 0.0,
    var homeGeneralPaddingAspectRatio: Double = 0.0,
    var homeCellGeneralPaddingAspectRatio: Double = 0.0,
    var homeWidgetPaddingHorizontalAspectRatio: Double = 0.0,
    var homeWidgetPaddingVerticalAspectRatio: Double = 0.0,
    var bannerHeightAspectRatio: Double = 0.4,
    var hasHomeLayout: Boolean = false
) : Parcelable {

    /**
     * Sets hasHomeLayout to true even when the object holds none of these keys.
     * bannerHeightAspectRatio is not read, so it keeps its earlier value, 0.4 by default.
     */
    fun fromJson(json: JSONObject) {
        hasHomeLayout = true
        // optInt returns 0 for a missing or non-numeric key, so a payload without this key gives 0
        // columns, not the default 2.
        homeColumnsNumber = json.optInt("homeColumnsNumber")
        // optDouble without a fallback returns NaN for a missing key, and this holds for every
        // ratio below except the corner radius.
        homeCellHeightAspectRatio = json.optDouble("homeCellHeightAspectRatio")
        // The explicit fallback makes a missing radius 0.0 rather than NaN.
        homeWidgetCornerRadius = json.optDouble("homeWidgetCornerRadius", 0.0)
        homeCellTextHeightRelation = json.optDouble("homeCellTextHeightRelation")
        homeCellTextBottomMarginRelation = json.optDouble("homeCellTextBottomMarginRelation")
        homeCellTextLateralMarginRelation =
            json.optDouble("homeCellTextLateralMarginRelation")
        homePaddingAspectRatio = json.optDouble("homePaddingAspectRatio")
        homeSpacingAspectRatio = json.optDouble("homeSpacingAspectRatio")
        homeGeneralPaddingAspectRatio = json.optDouble("homeGeneralPaddingAspectRatio")
        homeCellGeneralPaddingAspectRatio =
            json.optDouble("homeCellGeneralPaddingAspectRatio")
        homeWidgetPaddingHorizontalAspectRatio =
            json.optDouble("homeWidgetPaddingHorizontalAspectRatio")
        homeWidgetPaddingVerticalAspectRatio =
            json.optDouble("homeWidgetPaddingVerticalAspectRatio")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written in constructor order, so createFromParcel can pass the reads straight
     * to the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(homeColumnsNumber)
        dest.writeDouble(homeCellHeightAspectRatio)
        dest.writeDouble(homeWidgetCornerRadius)
        dest.writeDouble(homeCellTextHeightRelation)
        dest.writeDouble(homeCellTextBottomMarginRelation)
        dest.writeDouble(homeCellTextLateralMarginRelation)
        dest.writeDouble(homePaddingAspectRatio)
        dest.writeDouble(homeSpacingAspectRatio)
        dest.writeDouble(homeGeneralPaddingAspectRatio)
        dest.writeDouble(homeCellGeneralPaddingAspectRatio)
        dest.writeDouble(homeWidgetPaddingHorizontalAspectRatio)
        dest.writeDouble(homeWidgetPaddingVerticalAspectRatio)
        dest.writeDouble(bannerHeightAspectRatio)
        // Parcel has no boolean writer here, so the flag goes out as 1 or 0 and is read back as
        // readInt() != 0.
        dest.writeInt(if (hasHomeLayout) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeLayout> = object :
            Parcelable.Creator<HomeLayout> {
            override fun createFromParcel(parcel: Parcel): HomeLayout {
                // Each read takes the next constructor argument, so adding or reordering a field
                // means changing both this list and writeToParcel.
                return HomeLayout(
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HomeLayout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
