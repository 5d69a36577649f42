/*
 * Draws a bold 18 sp section title across the full width. The top padding is larger than the
 * bottom one, so the title sits closer to the items below it than to those above.
 */
package com.syrivan.core.ui.compose.composable.shared.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.syrivan.core.ui.compose.theme.bigPadding
import com.syrivan.core.ui.compose.theme.mediumPadding
import com.syrivan.core.ui.compose.theme.skitudeBlack

/**
 * Section title shown above a group of list items.
 */
@Composable
fun Header(title: String) {
    // Filling the width makes long titles wrap inside the padded row.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = bigPadding, end = bigPadding, top = bigPadding, bottom = mediumPadding),
        color = skitudeBlack,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}
