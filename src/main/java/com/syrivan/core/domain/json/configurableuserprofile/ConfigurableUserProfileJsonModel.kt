/*
 * Holds home-screen layout settings as one mutable data class whose fields all have defaults, so
 * it can be built with no arguments and any subset set afterwards.
 */
package com.syrivan.core.domain.json.configurableuserprofile

/**
 * Only the column count has a nonzero default (2); every ratio starts at 0.0 unless assigned.
 */
data class ConfigurableUserProfileJsonModel(
    var homeColumnsNumber: Int = 2,
    var homeCellHeightAspectRatio: Double = 0.0,
    var homeWidgetCornerRadius: Double = 0.0,
    var homeCellTextHeightRelation: Double = 0.0,
    var homeCellTextBottomMarginRelation: Double = 0.0,
    var homeCellTextLateralMarginRelation: Double = 0.0,

    var homePaddingAspectRatio: Double = 0.0,
    var homeSpacingAspectRatio: Double = 0.0,

    var homeGeneralPaddingAspectRatio: Double = 0.0,

    var homeWidgetPaddingHorizontalAspectRatio: Double = 0.0,
    var homeWidgetPaddingVerticalAspectRatio: Double = 0.0,
)
