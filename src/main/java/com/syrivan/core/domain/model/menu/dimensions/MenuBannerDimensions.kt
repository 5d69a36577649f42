package com.syrivan.core.domain.model.menu.dimensions

/**
 * Size of the home banner in pixels, and its height relative to its width.
 */
data class MenuBannerDimensions(
    var bannerWidth: Int = 0,
    var bannerHeight: Int = 0,
    var bannerHeightAspectRatio: Double = 0.0
)
