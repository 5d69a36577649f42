/*
 * Copies the home grid figures parsed from the profile JSON into a HomeLayout in one step, with no
 * checks, scaling or shared state. The result is marked as holding a profile layout. The Context
 * given to the constructor is not read by toModel.
 */
package com.syrivan.core.data.configurableuserprofile.mappers

import android.content.Context
import com.syrivan.core.domain.json.configurableuserprofile.ConfigurableUserProfileJsonModel
import com.syrivan.core.domain.model.menu.HomeLayout

/**
 * Turns the profile layout read from JSON into the HomeLayout the menus are drawn with; fields the
 * JSON does not carry keep the HomeLayout defaults.
 */
class ConfigurableUserProfileMapper(private val context: Context) {

    /**
     * Each of the eleven figures passes through unchanged, so a zero or out-of-range value in the
     * JSON reaches the grid as it is.
     */
    fun toModel(json: ConfigurableUserProfileJsonModel): HomeLayout {
        // Every mapped layout gets hasHomeLayout = true, even one parsed from an empty object that
        // carries no figures.
        return HomeLayout(
            homeColumnsNumber = json.homeColumnsNumber,
            homeCellHeightAspectRatio = json.homeCellHeightAspectRatio,
            homeWidgetCornerRadius = json.homeWidgetCornerRadius,
            homeCellTextHeightRelation = json.homeCellTextHeightRelation,
            homeCellTextBottomMarginRelation = json.homeCellTextBottomMarginRelation,
            homeCellTextLateralMarginRelation = json.homeCellTextLateralMarginRelation,
            homePaddingAspectRatio = json.homePaddingAspectRatio,
            homeSpacingAspectRatio = json.homeSpacingAspectRatio,
            homeGeneralPaddingAspectRatio = json.homeGeneralPaddingAspectRatio,
            homeWidgetPaddingHorizontalAspectRatio = json.homeWidgetPaddingHorizontalAspectRatio,
            homeWidgetPaddingVerticalAspectRatio = json.homeWidgetPaddingVerticalAspectRatio,
            hasHomeLayout = true
        )
    }
}
