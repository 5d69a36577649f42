/*
 * Draws the requirement legend in Compose. Each requirement's icon name is turned into a drawable
 * id through ResourceUtils with the given context, then drawn by the shared ListItem together with
 * its name and description.
 */
package com.syrivan.core.ui.compose.screens.touristicobject

import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.syrivan.core.domain.model.touristicobject.Requirement
import com.syrivan.core.ui.compose.composable.shared.ListItem
import com.syrivan.core.ui.compose.utils.ResourceUtils

/**
 * One row per requirement: its icon, name and description.
 */
@Composable
fun TouristicObjectLegendScreen(data: List<Requirement>, context: Context) {
    LazyColumn {
        // The drawable id is wrapped in a one-element list because ListItem takes its images as a
        // list.
        items(data) { requirement ->
            ListItem(
                imageRes = listOf(ResourceUtils.getDrawableId(requirement.icon, context)),
                title = requirement.name,
                content = requirement.description
            )
        }
    }
}
