package com.syrivan.core.ui.compose.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * Look of a home widget: title font and text, corner radius (px) and colours. A null border or
 * background colour leaves it transparent.
 */
data class WidgetUiProperties(
    val titleFontFamily: FontFamily,
    val cornerRadius: Float,
    val titleTextColor: Color,
    val textColor: Color,
    val descriptiveTextColor: Color,
    val accentColor: Color,
    val title: String,
    val backgroundColor: Color?,
    val borderColor: Color? = null
)
