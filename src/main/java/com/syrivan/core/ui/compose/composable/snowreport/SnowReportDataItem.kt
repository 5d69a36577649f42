/*
 * Draws one report as a list row. The row's icon comes from a drawable named by the report's icon,
 * and its title from a string resource named by its key. Its text is the report's value as
 * converted by getValue. Trailing icons are picked from the key and value.
 */
package com.syrivan.core.ui.compose.composable.snowreport

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.syrivan.core.domain.model.shared.report.ReferenceSystemReport
import com.syrivan.core.domain.model.shared.report.Report
import com.syrivan.core.ui.compose.composable.shared.ListItem
import com.syrivan.core.ui.compose.utils.ResourceUtils
import com.syrivan.skitudelibrary.R

@Composable
fun SnowReportDataItem(
    report: Report,
    selectable: Boolean,
    context: Context
) {
    // Shown as the row content; it can be null, as the safe call below shows.
    val value = report.getValue(context)

    value?.length

    // Holds at most one icon, since only one of the two key checks in getTrailingIcons can match.
    val trailingIcons = getTrailingIcons(report, context)

    ListItem(
        imageRes = listOf(ResourceUtils.getDrawableId(report.icon, context, "conditions_info")),
        title = ResourceUtils.getStringByName(report.key, context),
        content = value,
        selectable = selectable,
        trailingIcons = trailingIcons
    )
}

/**
 * Returns the avalanche icon for avalanche_risk and a status icon for resort_opening_status when
 * the value is open or closed; any other report gets an empty list.
 */
private fun getTrailingIcons(
    report: Report,
    context: Context
): List<Int> {

    val trailingIcons = mutableListOf<Int>()

    val value = report.getValue(context)
    // The converted value must match exactly; for example, "3/5" gives avalanche_3, while "3 / 5"
    // or "6/5" falls to avalanche_unknow.
    val icon = if (report.key == "avalanche_risk") {
        when (value) {
            "0/5" -> R.drawable.avalanche_0
            "1/5" -> R.drawable.avalanche_1
            "2/5" -> R.drawable.avalanche_2
            "3/5" -> R.drawable.avalanche_3
            "4/5" -> R.drawable.avalanche_4
            "5/5" -> R.drawable.avalanche_5
            else -> R.drawable.avalanche_unknow
        }
    } else {
        // This fallback is never added, because the icon is only used under the same
        // avalanche_risk check below.
        R.drawable.avalanche_unknow
    }

    if (report.key == "avalanche_risk") {
        trailingIcons.add(icon)
    }

    if (report.key == "resort_opening_status") {
        when {
            // Compares the raw report.value, not the converted one, ignoring case, so "Open" gives
            // status_1. Any other value adds no icon.
            report.value.equals("open", ignoreCase = true) -> {
                trailingIcons.add(R.drawable.icon_facilities_status_1)
            }
            report.value.equals("closed", ignoreCase = true) -> {
                trailingIcons.add(R.drawable.icon_facilities_status_0)
            }
        }
    }
    return trailingIcons
}

@Preview
@Composable
fun SnowReportDataItemPreview(){
    // The empty key gives the row a title looked up by an empty name, while the reference_system
    // conversion drives the shown value.
    val report = Report(
        key = "",
        icon = "snow_depth",
        value = "random_value_do_not_show",
        conversion = "reference_system",
        referenceSystemReport = ReferenceSystemReport(
            metricValue = "17 in",
            imperialValue = "44 cm"
        )
    )
    SnowReportDataItem(
        report = report,
        selectable = false,
        context = LocalContext.current
    )
}
