/*
 * Builds the snow report lists from Report rows. The general section shows an optional
 * announcement first, and the zone section puts each zone's rows under its bold name. Both hand
 * every row to SnowReportDataItem with selection turned off, passing the Context on.
 */
package com.syrivan.core.ui.compose.composable.snowreport

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.syrivan.core.domain.model.shared.report.Report
import com.syrivan.core.domain.model.snowreport.SnowReportZone
import com.syrivan.core.ui.compose.theme.bigPadding
import com.syrivan.core.ui.compose.theme.mediumPadding
import com.syrivan.core.ui.compose.theme.skitudeBlack

/**
 * The announcement, when there is one, followed by one row per general report, in list order.
 */
@Composable
fun SnowReportGeneralData(generalData: List<Report>, announcement: String?, context: Context) {
    Column {
        // Both null and empty announcements are skipped, so an empty string leaves no blank padded
        // gap.
        if (!announcement.isNullOrEmpty()) {
            Text(
                text = announcement,
                modifier = Modifier.fillMaxWidth().padding(horizontal = bigPadding, vertical = mediumPadding),
                color = skitudeBlack,
                fontSize = 13.sp
            )
        }
        // An empty generalData list shows only the announcement, or nothing at all.
        generalData.forEach { report -> SnowReportDataItem(report, selectable = false, context = context) }
    }
}

/**
 * Each zone's name followed by the rows of its reports, in list order.
 */
@Composable
fun SnowReportZoneData(zones: List<SnowReportZone>, context: Context) {
    Column {
        // A zone with no data still shows its name.
        zones.forEach { zone ->
            Text(
                text = zone.name,
                modifier = Modifier.fillMaxWidth().padding(horizontal = bigPadding, vertical = mediumPadding),
                color = skitudeBlack,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            // The rows are drawn in the order of zone.data, right under their zone's name.
            zone.data.forEach { report -> SnowReportDataItem(report, selectable = false, context = context) }
        }
    }
}
