package com.syrivan.core.domain.model.menu.dimensions

/**
 * Everything the home menu grid is laid out with, computed from the screen width and the home
 * layout (see MenuStyler).
 */
data class MenuDimensions(
    var columnNumber: Int = 1,
    var generalPaddingAspectRatio: Double = 0.0,
    var generalPaddingInPixels: Int = 0,
    var gridHorizontalPaddingInPixels: Int = 0,
    var cells: MenuCellDimensions = MenuCellDimensions(),
    var textDimensions: MenuTextDimensions = MenuTextDimensions(),
    var banner: MenuBannerDimensions = MenuBannerDimensions()
)
