/*
 * Shared colour constants read by the style classes; widgetTextColor and widgetDescriptionColor
 * hold the same value.
 */
package com.syrivan.core.ui.compose.theme

import androidx.compose.ui.graphics.Color

val skitudeBlack = Color(0xFF1C1C1C)
val skitudeGrey3 = Color(0xFF7C7C7C)
val skitudeTeal = Color(0xFF00897B)

val widgetTitleColor = Color(0xFF1D1D1B)
val widgetTextColor = Color(0xFF252521)
val widgetDescriptionColor = Color(0xFF252521)
