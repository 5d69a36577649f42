/*
 * Carries webcam and banner lists through an Android Parcel. The secondary constructor must read
 * exactly what writeToParcel writes, in the same order: a webcam count, then the webcams, then a
 * banner count and the banners.
 */
package com.syrivan.core.domain.model.menu.widget

import android.os.Parcel
import android.os.Parcelable
import com.syrivan.core.domain.model.menu.BannerItem
import com.syrivan.skitudelibrary.webcams.model.WebcamItem

data class MenuWidgets(
    var webcamList: ArrayList<WebcamItem>,
    var bannersList: ArrayList<BannerItem>
) : Parcelable {

    // Each list is read as its element count followed by the elements
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<WebcamItem>(count).apply {
                // Webcams are written raw by their own writeToParcel, so they are read straight
                // through WebcamItem's creator.
                repeat(count) { add(WebcamItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { count ->
            ArrayList<BannerItem>(count).apply {
                // writeParcelable stores each banner's class name, so reading needs readParcelable
                // with a class loader; a null entry throws.
                repeat(count) { add(parcel.readParcelable<BannerItem>(MenuWidgets::class.java.classLoader)!!) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(webcamList.size)
        webcamList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(bannersList.size)
        bannersList.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MenuWidgets> {
        override fun createFromParcel(parcel: Parcel): MenuWidgets = MenuWidgets(parcel)
        override fun newArray(size: Int): Array<MenuWidgets?> = arrayOfNulls(size)
    }
}
