/*
 * Names the kinds of legend blocks. Some carry optional icon and title prefixes and a subtitle
 * suffix, and blocks without arguments leave all three null.
 */
package com.syrivan.core.domain.model.facilities.legend

enum class FacilityLegendBlockType(
    val iconPrefix: String? = null,
    val titlePrefix: String? = null,
    val subtitleSuffix: String? = null
) {
    DYNAMIC_STATUS(
        iconPrefix = "icon_facilities_status_",
        titlePrefix = "LAB_FACILITIES_STATUS_",
        subtitleSuffix = "_DESCRIPTION"
    ),
    PARKING_STATUS,
    ROAD_STATUS,

    LIFT_TYPE(iconPrefix = "icon_"),
    DIFFICULTY_TYPE(iconPrefix = "icon_facilities_difficulty_", titlePrefix = "LAB_FACILITIES_DIFFICULTY_"),
    PARKING_TYPE,
    ROAD_TYPE,
    QUEUE_TYPE
}
