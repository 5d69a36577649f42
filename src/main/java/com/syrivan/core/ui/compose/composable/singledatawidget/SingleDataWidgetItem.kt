/*
 * Draws one widget datum as a clickable row: an icon tinted with the accent colour, then a column
 * with the title and the value, styled through WidgetStyle. A click hands data.internalName to the
 * caller.
 */
package com.syrivan.core.ui.compose.composable.singledatawidget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrivan.core.domain.model.singledatawidget.WidgetReport
import com.syrivan.core.ui.compose.styles.WidgetStyle
import com.syrivan.core.ui.compose.theme.mediumPadding
import com.syrivan.core.ui.compose.theme.smallIconSize

/**
 * One datum of the widget: its icon tinted with the accent colour, its title and its value.
 * Clicking it emits the datum's internal name.
 */
@Composable
fun SingleDataWidgetItem(
    modifier: Modifier,
    data: WidgetReport,
    descriptiveTextColor: Color?,
    accentColor: Color,
    onClick: (String) -> Unit
) {
    // A new WidgetStyle is built on each composition, not remembered.
    val widgetStyle = WidgetStyle()
    // clickable comes before padding, so the whole padded row takes clicks.
    Row(
        modifier = modifier.clickable { onClick(data.internalName) }.padding(mediumPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An iconId of 0 or less means no icon. The text column then starts at the row padding
        // plus its own start padding.
        if (data.iconId > 0) {
            Image(
                painter = painterResource(data.iconId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(accentColor),
                modifier = Modifier.size(smallIconSize)
            )
        }
        Column(modifier = Modifier.padding(start = mediumPadding)) {
            // The title takes the caller's descriptive colour, which may be null. The value line
            // always asks for the description style with null.
            Text(text = data.title, style = widgetStyle.getTextStyle(descriptiveTextColor))
            Text(text = data.description, style = widgetStyle.getDescriptionStyle(null))
        }
    }
}
