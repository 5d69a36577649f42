/*
 * Builds the two text styles for a legend, a title and a description. Both use the Ubuntu family
 * with 0.4 sp letter spacing, and each call returns a new TextStyle.
 */
package com.syrivan.core.ui.compose.styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.syrivan.core.ui.compose.theme.ThemeFontFamily
import com.syrivan.core.ui.compose.theme.skitudeBlack
import com.syrivan.core.ui.compose.theme.skitudeGrey3

class LegendStyle {
    fun getTitleStyle() = TextStyle(
        color = skitudeBlack,
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeFontFamily.ubuntuFontFamily,
        letterSpacing = 0.4.sp,
        lineHeight = 12.sp
    )

    /**
     * The Light weight matches an entry declared in ubuntuFontFamily.
     */
    fun getDescriptionStyle() = TextStyle(
        color = skitudeGrey3,
        fontSize = 13.sp,
        fontWeight = FontWeight.Light,
        fontFamily = ThemeFontFamily.ubuntuFontFamily,
        letterSpacing = 0.4.sp,
        lineHeight = 20.sp
    )
}
