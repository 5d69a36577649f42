/*
 * Lays out one detail row from left to right: leading icons, a text column with the title,
 * optional content and chips, then trailing icons. The private Icons helper draws all three icon
 * groups, so the rule that skips ids of 0 or less holds for each group. The row keeps no state,
 * and only onClick reports anything back.
 */
package com.syrivan.core.ui.compose.composable.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.syrivan.core.ui.compose.theme.bigPadding
import com.syrivan.core.ui.compose.theme.mediumPadding
import com.syrivan.core.ui.compose.theme.skitudeBlack
import com.syrivan.core.ui.compose.theme.skitudeGrey3
import com.syrivan.core.ui.compose.theme.smallIconSize
import com.syrivan.core.ui.compose.theme.smallPadding

/**
 * One row of a detail list: leading icons, a title, an optional text content, optional chips
 * (icon resources) and optional trailing icons. With an onClick the whole row is clickable; a
 * selectable row lets the user select its content text. Non-positive resource ids are skipped.
 */
@Composable
fun ListItem(
    imageRes: List<Int>,
    title: String,
    content: CharSequence? = null,
    chips: List<Int> = listOf(),
    selectable: Boolean = false,
    trailingIcons: List<Int> = listOf(),
    onClick: (() -> Unit)? = null
) {
    // clickable comes before padding, so the padded area also takes clicks. With a null onClick
    // the row gets no click handling or ripple.
    val rowModifier = Modifier
        .fillMaxWidth()
        .let { if (onClick != null) it.clickable { onClick() } else it }
        .padding(horizontal = bigPadding, vertical = mediumPadding)
    Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
        Icons(imageRes)
        // weight(1f) gives the text column whatever width the two icon groups leave, which keeps
        // the trailing icons at the right edge.
        Column(modifier = Modifier.weight(1f).padding(horizontal = mediumPadding)) {
            Text(text = title, color = skitudeBlack, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            if (content != null) {
                // An AnnotatedString keeps its styles. Any other CharSequence, such as a Spanned,
                // is flattened to plain text through toString().
                val text = content as? AnnotatedString ?: AnnotatedString(content.toString())
                // Only the content text is wrapped for selection, so the title is never
                // selectable.
                if (selectable) {
                    SelectionContainer { Text(text = text, color = skitudeGrey3, fontSize = 13.sp) }
                } else {
                    Text(text = text, color = skitudeGrey3, fontSize = 13.sp)
                }
            }
            // The row of chips is spaced by smallPadding. A list of only non-positive ids still
            // composes an empty row here.
            if (chips.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(smallPadding)) { Icons(chips) }
            }
        }
        Icons(trailingIcons)
    }
}

/**
 * Every image is drawn at smallIconSize with no content description. Filtering out ids of 0 or
 * less lets callers pass 0 as "no icon".
 */
@Composable
private fun Icons(resources: List<Int>) {
    resources.filter { it > 0 }.forEach { res ->
        Image(
            painter = painterResource(res),
            contentDescription = null,
            modifier = Modifier.size(smallIconSize)
        )
    }
}
