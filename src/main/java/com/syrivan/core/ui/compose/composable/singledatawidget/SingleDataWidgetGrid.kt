/*
 * Renders a rounded card holding an optional title above a fixed-column grid of WidgetReport
 * entries, plus a preview with sample data. SingleDataWidgetGrid reads colors, font, corner radius
 * and title from WidgetUiProperties and builds the title style once per composition. It then hands
 * each report to SingleDataWidgetItem through NonLazyGrid, which supplies an index into the data
 * list. The caller's modifier is reused on the column, the title and every item, and the click
 * callback is forwarded unchanged to each item.
 */
package com.syrivan.core.ui.compose.composable.singledatawidget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrivan.core.domain.model.singledatawidget.WidgetReport
import com.syrivan.core.ui.compose.composable.shared.layout.NonLazyGrid
import com.syrivan.core.ui.compose.model.WidgetUiProperties
import com.syrivan.core.ui.compose.styles.WidgetStyle
import com.syrivan.core.ui.compose.theme.bigPadding
import com.syrivan.core.ui.compose.theme.mediumPadding
import com.syrivan.core.ui.compose.theme.ThemeFontFamily
import com.syrivan.skitudelibrary.R

/**
 * Single data widget composable container and components
 *
 * @param modifier [Compose modifier][Modifier]
 * @param widgetUiProperties widget UI properties
 * @param data list data
 * @param onClick emits the [String] of the single data click
 * @param columns number of grid columns
 */
@Composable
fun SingleDataWidgetGrid(
    modifier: Modifier = Modifier,
    widgetUiProperties: WidgetUiProperties,
    data: List<WidgetReport>,
    onClick: (String) -> Unit = {},
    columns: Int = 2
) {
    // The title color comes from textColor and the font from titleFontFamily; titleTextColor is
    // not read anywhere in this function.
    val widgetStyle = WidgetStyle()
    val titleStyle = widgetStyle.getTitleStyle(
        customColor = widgetUiProperties.textColor,
        fontFamily = widgetUiProperties.titleFontFamily
    )
    // A null borderColor falls back to Color.Transparent, so the card still gets a 1 dp stroke,
    // just drawn invisibly.
    Card(
        shape = RoundedCornerShape(widgetUiProperties.cornerRadius),
        border = BorderStroke(1.dp, widgetUiProperties.borderColor ?: Color.Transparent)
    ) {
        // The same modifier is also applied to the title and each item, so in the preview the
        // white background is drawn behind the column, the title and every grid item.
        Column(
            modifier = modifier.padding(bigPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title removes the text and its bottom padding. Switching the title between
            // empty and non-empty animates the change instead of snapping.
            AnimatedVisibility(widgetUiProperties.title.isNotEmpty()) {
                Text(
                    text = widgetUiProperties.title,
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(bottom = mediumPadding),
                    style = titleStyle,
                )
            }
            // itemCount is data.size, so every index passed to content lies in 0 until data.size.
            // With an empty list, content is never given an index and no items are shown.
            NonLazyGrid(
                columns = columns,
                itemCount = data.size,
                content = { index ->
                    SingleDataWidgetItem(
                        modifier = modifier,
                        data = data[index],
                        descriptiveTextColor = widgetUiProperties.descriptiveTextColor,
                        accentColor = widgetUiProperties.accentColor,
                        onClick = onClick
                    )
                }
            )
        }
    }
}

@Preview
@Composable
fun SingleDataWidgetPreview() {
    val data = listOf(
        WidgetReport(R.drawable.sunny, "Weather", "15-20ºC", ""),
        WidgetReport(R.drawable.sw, "South", "30 km/h", ""),
        WidgetReport(R.drawable.snow_depth, "Snow depth", "30-80 cm", ""),
        WidgetReport(R.drawable.open_lifts_vs_total, "Total lifts", "26/36", ""),
        WidgetReport(R.drawable.snow_type, "Snow type", "Packed powder", ""),
    )
    // Here descriptiveTextColor is transparent, so anything SingleDataWidgetItem draws in that
    // color will not show. columns and onClick keep their defaults of 2 and a no-op.
    SingleDataWidgetGrid(
        modifier = Modifier
            .background(Color.White),
        widgetUiProperties = WidgetUiProperties(
            titleFontFamily = ThemeFontFamily.interTightFontFamily,
            cornerRadius = 24f,
            titleTextColor = Color(0xFF1D1D1B),
            textColor = Color(0xFF1D1D1B),
            descriptiveTextColor = Color.Transparent,
            accentColor = Color(0xFF4BAE91),
            title = "Live conditions",
            backgroundColor = null
        ),
        data = data,
    )
}
