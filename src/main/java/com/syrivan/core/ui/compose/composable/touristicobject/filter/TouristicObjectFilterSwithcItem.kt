/*
 * Draws one filter row with a teal icon, a title and a Switch. The row keeps no state, so the
 * caller must feed the new value back into isUiModelActivated when the callback fires, or the
 * switch will not move.
 */
package com.syrivan.core.ui.compose.composable.touristicobject.filter

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syrivan.core.ui.compose.theme.skitudeBlack
import com.syrivan.core.ui.compose.theme.skitudeTeal

@Composable
private fun TouristicObjectFilterSwitchItem(
    imageVector: ImageVector,
    title: String,
    isUiModelActivated: Boolean,
    onUiModelActivationChanged: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .height(64.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes screen readers skip the icon, so the title alone
        // describes the row.
        Icon(
            imageVector = imageVector,
            tint = skitudeTeal,
            contentDescription = null,
        )
        // weight(1f) gives the title all width left after the icon and switch, which keeps the
        // switch at the row's end edge.
        Text(
            text = title,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            color = skitudeBlack,
            style = MaterialTheme.typography.bodyLarge,
        )
        // A tap only calls onUiModelActivationChanged.
        Switch(isUiModelActivated, onUiModelActivationChanged)
    }
}
