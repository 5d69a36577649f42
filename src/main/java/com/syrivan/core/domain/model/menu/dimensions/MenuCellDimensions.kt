package com.syrivan.core.domain.model.menu.dimensions

/**
 * Sizes of one home menu cell; ratios are relative to the screen width, the rest are pixels.
 */
data class MenuCellDimensions(
    var heightAspectRatio: Double = 0.0,
    var cellPaddingAspectRatio: Double = 0.0,
    var cellPaddingInPixels: Int = 0,
    var cellMeasuredWidth: Int = 0,
    var cellMeasuredHeight: Int = 0
)
