package com.syrivan.core.ui.compose.screens.facilities.legend

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrivan.core.domain.model.facilities.legend.FacilityLegendSection
import com.syrivan.core.ui.compose.composable.shared.ListItem
import com.syrivan.core.ui.compose.composable.shared.header.Header

/**
 * One titled section per legend group, in list order, each with a row per legend entry.
 */
@Composable
fun FacilityLegendScreen(data: List<FacilityLegendSection>) {
    LazyColumn {
        // Headers and entries are separate lazy items, so each header scrolls with its rows.
        // section.group is a string resource id.
        data.forEach { section ->
            item { Header(stringResource(section.group)) }
            section.data.forEach { legend ->
                item { ListItem(imageRes = listOf(legend.iconId), title = legend.title, content = legend.description) }
            }
        }
    }
}
