/*
 * Renders a touristic object list in Compose. The public composable flattens every filter's values
 * into chips and then draws each object through the private card composable. The list keeps no
 * state of its own. Removing a chip or tapping a card only calls back to the caller, so the view
 * changes only when the caller passes new filters or items. Labels are looked up by resource name
 * through ResourceUtils with the given context, and cover images load through Glide into an
 * embedded ImageView.
 */
package com.syrivan.core.ui.compose.composable.touristicobject.list

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.syrivan.core.data.touristicobject.model.TouristicObjectDto
import com.syrivan.core.domain.model.touristicobject.TouristicObjectFilter
import com.syrivan.core.ui.compose.theme.bigPadding
import com.syrivan.core.ui.compose.theme.mediumPadding
import com.syrivan.core.ui.compose.theme.skitudeBlack
import com.syrivan.core.ui.compose.theme.skitudeGrey3
import com.syrivan.core.ui.compose.theme.smallIconSize
import com.syrivan.core.ui.compose.theme.smallPadding
import com.syrivan.core.ui.compose.utils.ResourceUtils
import com.syrivan.skitudelibrary.R
import org.apache.commons.lang3.tuple.MutablePair

/**
 * The switched-on filter values as removable chips above one card per touristic object. Removing a
 * chip hands its value to onDeleteFilter; tapping a card hands its id to onItemClick. With no
 * objects a no-results message is shown.
 */
@Composable
fun TouristicObjectList(
    items: List<TouristicObjectDto>,
    filters: List<TouristicObjectFilter>?,
    onDeleteFilter: (MutablePair<String, Boolean>) -> Unit,
    onItemClick: (Int) -> Unit,
    context: Context
) {
    Column {
        // A null filter list counts as empty. Only values whose flag is true become chips. For
        // example, filters {a=true, b=false} and {c=true} give chips a and c, in that order.
        val enabledValues = filters.orEmpty().flatMap { it.values }.filter { it.value == true }
        // With no switched-on values the chip row is left out, so no empty horizontal strip takes
        // space.
        if (enabledValues.isNotEmpty()) {
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = bigPadding),
                horizontalArrangement = Arrangement.spacedBy(smallPadding)
            ) {
                // Chip order follows filter order, then value order within each filter. Each chip
                // hands back the very pair it was built from, so the caller can switch that value
                // off directly.
                enabledValues.forEach { value ->
                    InputChip(
                        selected = true,
                        onClick = { onDeleteFilter(value) },
                        label = { Text(ResourceUtils.getStringByName(value.key, context)) },
                        trailingIcon = { Text("✕") }
                    )
                }
            }
        }
        // The message is drawn in addition to the LazyColumn, which then simply has no rows.
        if (items.isEmpty()) {
            Text(
                text = stringResource(R.string.LAB_NO_RESULTS_FILTERS),
                modifier = Modifier.fillMaxWidth().padding(bigPadding),
                color = skitudeGrey3
            )
        }
        LazyColumn {
            // Every row shares the same click handler and context. No item key is given, so rows
            // are tracked by position.
            items(items) { item -> TouristicObjectListItem(item, onItemClick, context) }
        }
    }
}

@Composable
private fun TouristicObjectListItem(item: TouristicObjectDto, onItemClick: (Int) -> Unit, context: Context) {
    // The whole card is the tap target, and it passes the object's own id rather than its index.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = bigPadding, vertical = mediumPadding).clickable { onItemClick(item.id) }) {
        // With an empty cover string no image view is created, and the title becomes the top of
        // the card.
        if (item.coverImage.isNotEmpty()) {
            // The ImageView is made once per card with centre crop. Update loads the cover again
            // through Glide, using the passed context rather than the view's, whenever this view
            // updates.
            AndroidView(
                factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                update = { Glide.with(context).load(item.coverImage).into(it) },
                modifier = Modifier.fillMaxWidth().height(140.dp)
            )
        }
        Text(
            text = item.title,
            modifier = Modifier.padding(start = bigPadding, end = bigPadding, top = mediumPadding),
            color = skitudeBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Column(modifier = Modifier.padding(horizontal = bigPadding, vertical = mediumPadding)) {
            // Each info entry is split into an icon resource id and its text, giving one row per
            // entry.
            item.info.forEach { (icon, text) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // An icon id of zero or below means no icon. Only the text is drawn, still
                    // with its start padding.
                    if (icon > 0) {
                        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(smallIconSize))
                    }
                    Text(text = text, modifier = Modifier.padding(start = smallPadding), color = skitudeGrey3, fontSize = 13.sp)
                }
            }
        }
    }
}
