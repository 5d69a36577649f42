/*
 * Holds three mutable text sizing values, each defaulting to zero.
 */
package com.syrivan.core.domain.model.menu.dimensions

data class MenuTextDimensions(
    var textHeightRelation: Double = 0.0,
    var textBottomMarginRelation: Double = 0.0,
    var textLateralMarginRelation: Double = 0.0
)
