package com.syrivan.core.domain.model.menu

import android.os.Parcel
import android.os.Parcelable

/**
 * One banner of the home carousel or of the interstitials; width and height are the image's own
 * size, as stored.
 */
data class BannerItem(
    var uuid: String?,
    var image: String?,
    var url: String?,
    var width: String?,
    var height: String?,
    var impressionFrequency: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeString(width)
        parcel.writeString(height)
        parcel.writeInt(impressionFrequency)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BannerItem> {
        override fun createFromParcel(parcel: Parcel): BannerItem = BannerItem(parcel)
        override fun newArray(size: Int): Array<BannerItem?> = arrayOfNulls(size)
    }
}
