package com.syrivan.core.domain.model.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One banner of the app database (banners table): the image shown, the url opened on a click,
 * its own size (text, may be empty) and how often an interstitial banner is shown.
 */
@Parcelize
data class BannerItem(
    var uuid: String?,
    var image: String?,
    var url: String?,
    var width: String?,
    var height: String?,
    var impressionFrequency: Int
) : Parcelable
