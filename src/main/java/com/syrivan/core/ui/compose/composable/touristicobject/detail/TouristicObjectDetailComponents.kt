/*
 * Stateless pieces of a touristic object's detail screen: a call-to-action button, a title with
 * its type icon, a description paragraph and a highlight line. Clicks go out only through the
 * given lambdas. Resource ids of 0 or less skip the image in both the title and the highlight.
 */
package com.syrivan.core.ui.compose.composable.touristicobject.detail

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrivan.core.ui.compose.theme.bigPadding
import com.syrivan.core.ui.compose.theme.mediumPadding
import com.syrivan.core.ui.compose.theme.skitudeBlack
import com.syrivan.core.ui.compose.theme.skitudeGrey3
import com.syrivan.core.ui.compose.theme.smallIconSize

/**
 * Call-to-action button: filled with the colour, or outlined in it.
 */
@Composable
fun TouristicObjectDetailCtaButton(
    modifier: Modifier,
    text: String,
    color: Color,
    onClick: () -> Unit,
    isFilled: Boolean = false
) {
    // Both variants share the 24 dp rounded shape, so switching isFilled changes only colour and
    // border.
    val shape = RoundedCornerShape(24.dp)
    if (isFilled) {
        // In the filled form the background takes the colour and the text is always white, so the
        // colour must contrast with white.
        Button(onClick = onClick, modifier = modifier, shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White)) { Text(text) }
    } else {
        // In the outlined form a 1 dp border and the text take the colour, and the background
        // keeps the outlined button default.
        OutlinedButton(onClick = onClick, modifier = modifier, shape = shape, border = BorderStroke(1.dp, color),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = color)) { Text(text) }
    }
}

/**
 * The object's name beside the pattern icon of its type.
 */
@Composable
fun TouristicObjectDetailTitle(title: String, patternId: Int) {
    // Icon and title are centred vertically, so a title that wraps stays aligned with the icon.
    Row(modifier = Modifier.fillMaxWidth().padding(bigPadding), verticalAlignment = Alignment.CenterVertically) {
        if (patternId > 0) {
            // The type icon is 40 dp, larger than the smallIconSize used on the highlight lines.
            Image(painter = painterResource(patternId), contentDescription = null, modifier = Modifier.size(40.dp))
        }
        // The start padding applies even when there is no icon, so the title is then indented by
        // bigPadding plus mediumPadding.
        Text(text = title, modifier = Modifier.padding(start = mediumPadding), color = skitudeBlack,
            fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * A full-width grey 14 sp paragraph with bigPadding on every side. Long text wraps and is never
 * cut short here.
 */
@Composable
fun TouristicObjectDetailDescription(description: String) {
    Text(text = description, modifier = Modifier.fillMaxWidth().padding(bigPadding), color = skitudeGrey3, fontSize = 14.sp)
}

/**
 * One highlighted line with its icon. A clickable highlight is underlined and calls onClick.
 */
@Composable
fun TouristicObjectDetailHighlight(
    imageId: Int,
    text: String,
    isClickable: Boolean = false,
    onClick: () -> Unit = {},
    context: Context
) {
    // clickable comes before padding, so the whole padded line takes clicks when isClickable is
    // true. Otherwise onClick is never called.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (isClickable) it.clickable { onClick() } else it }
            .padding(horizontal = bigPadding, vertical = mediumPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, the text still keeps its start padding.
        if (imageId > 0) {
            Image(painter = painterResource(imageId), contentDescription = null, modifier = Modifier.size(smallIconSize))
        }
        // The underline is the only visual sign that the line can be clicked.
        Text(text = text, modifier = Modifier.padding(start = mediumPadding), color = skitudeBlack, fontSize = 14.sp,
            textDecoration = if (isClickable) TextDecoration.Underline else null)
    }
}
