/*
 * Builds the three widget text styles: title, body text and description. Each one takes an
 * optional colour that overrides a theme default when it is non-null. Only the title takes its
 * font family from the caller, and the other two always use the Ubuntu family.
 */
package com.syrivan.core.ui.compose.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.syrivan.core.ui.compose.theme.ThemeFontFamily
import com.syrivan.core.ui.compose.theme.widgetDescriptionColor
import com.syrivan.core.ui.compose.theme.widgetTextColor
import com.syrivan.core.ui.compose.theme.widgetTitleColor

class WidgetStyle {
    /**
     * A null customColor falls back to widgetTitleColor. ExtraBold is not among the four weights
     * that ThemeFontFamily declares, so with those families the closest declared weight is used.
     */
    fun getTitleStyle(customColor: Color?, fontFamily: FontFamily) = TextStyle(
        color = customColor ?: widgetTitleColor,
        fontSize = 20.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = fontFamily,
        lineHeight = 21.3.sp
    )

    fun getTextStyle(customColor: Color?) = TextStyle(
        color = customColor ?: widgetTextColor,
        fontSize = 9.5.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ThemeFontFamily.ubuntuFontFamily,
        letterSpacing = 0.4.sp,
        lineHeight = 12.sp
    )

    /**
     * Bold here comes from the Bold entry declared in ubuntuFontFamily.
     */
    fun getDescriptionStyle(customColor: Color?) = TextStyle(
        color = customColor ?: widgetDescriptionColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ThemeFontFamily.ubuntuFontFamily,
        letterSpacing = 0.4.sp,
        lineHeight = 14.sp
    )
}
