/*
 * Shows a list of snow reports as a tabbed screen, with a date status row on top and one tab per
 * report whose body shows that report's general data, zones and announcement. Everything is tied
 * together by position: the tab labels come from mapping the list in order, and the selected tab
 * index is used to index that same list. The dates and the provider are read from the first report
 * only, and every tab shares them. Two previews pass hard-coded lists (one with three entries, one
 * with a single entry) together with the preview's own context.
 */
package com.syrivan.core.ui.compose.screens.snowreport

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.syrivan.core.domain.model.shared.Provider
import com.syrivan.core.domain.model.shared.report.ReferenceSystemReport
import com.syrivan.core.domain.model.shared.report.Report
import com.syrivan.core.domain.model.snowreport.SnowReport
import com.syrivan.core.domain.model.snowreport.SnowReportWidget
import com.syrivan.core.domain.model.snowreport.SnowReportZone
import com.syrivan.core.ui.compose.composable.shared.date.DateStatusLabel
import com.syrivan.core.ui.compose.composable.shared.layout.TabNavigator
import com.syrivan.core.ui.compose.composable.snowreport.SnowReportContent
import com.syrivan.core.ui.compose.utils.ResourceUtils
import com.syrivan.core.ui.compose.utils.fromResourceId
import com.syrivan.skitudelibrary.appcolors.AppColors

/**
 * Takes the full report list and a Context that is used for label and color lookups. The caller
 * owns both, and the function keeps no state. Nothing is wrapped in remember, so each
 * recomposition reads the first entry again, repeats every label lookup and resolves the accent
 * color again. An empty list still gets past the first three values: the dates fall back to 0L and
 * the label list is empty. Only the provider is left null.
 */
@Composable
fun SnowReportScreen(data: List<SnowReport>, context: Context) {
    // Only the first report's value is read, so later entries never change the label. On an empty
    // list, firstOrNull gives null and the elvis operator turns it into 0L, so DateStatusLabel
    // always receives a non-null Long.
    val outdated = data.firstOrNull()?.outdated ?: 0L
    // Follows the same first-entry rule as outdated. For example, in the first preview the first
    // entry's second timestamp argument is 1811791490 while the other two entries carry
    // 1711791490. Whichever tab is open, only the first entry's values reach the label.
    val updated = data.firstOrNull()?.updated ?: 0L
    // Each report's type key, such as "report_type_daily", is passed with the context to
    // ResourceUtils.getStringByName, and the results become the tab labels. Because map keeps both
    // size and order, label i always belongs to data[i], which is what lets the content lambda
    // index data with the selected tab index. If this list is filtered or reordered without doing
    // the same to data, reports would appear under the wrong labels. Two reports with the same
    // type key produce two tabs with identical labels.
    val reportTypes = data.map { ResourceUtils.getStringByName(it.type, context) }
    // Left nullable here and taken from the first report only, then reused for every tab, so a
    // different provider on a later entry is never shown. The content lambda applies !! to it, so
    // any list whose tab content gets drawn must have a non-null provider on its first entry.
    val provider = data.firstOrNull()?.provider
    // Column lays out its children top to bottom in the order they are declared, so the date label
    // sits above the tab row and the tab content.
    Column {
        // Placed outside TabNavigator, so switching tabs does not change it and it always reflects
        // the first report's outdated and updated values. An empty list reaches it as two zeros.
        DateStatusLabel(outdated = outdated, updated = updated)
        // TabNavigator receives the labels and colors and calls the trailing lambda with the
        // selected tab index. That index is applied only to data, which stays in range as long as
        // the labels and data have the same length. The unselected color is a fixed ARGB literal.
        // The selected color is the accent_color from AppColors for this context, converted with
        // Color.fromResourceId. The arguments to SnowReportContent are positional and must match
        // its parameter order: the selected report's general data, zones and announcement, then
        // the shared provider and the context.
        TabNavigator(
            tabs = reportTypes,
            unselectedColor = Color(0xFF1C1C1C),
            selectedColor = Color.fromResourceId(AppColors.getInstance(context).accent_color)
        ) { selectedIndex ->
            SnowReportContent(
                data[selectedIndex].generalData,
                data[selectedIndex].zones,
                data[selectedIndex].announcement,
                provider!!,
                context
            )
        }
    }
}

/**
 * Renders with a drawn background under UI_MODE_NIGHT_YES, so the night-mode configuration applies
 * to the three-entry list below. The entries' type keys are the daily, forecast and
 * weekend-forecast keys, so TabNavigator receives three labels. All model values are passed
 * positionally into SnowReport, Report, ReferenceSystemReport, SnowReportWidget and
 * SnowReportZone, so the argument order must follow those constructors if their parameters change.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SnowReportScreenPreview() {
    // The three entries share the same provider, report rows and two zones, Frontside and
    // Backside, each with three rows. They differ in four places: the type key, the second
    // timestamp argument, one row keyed snow_type/resort_opening_status (the second entry has
    // "open" where the others have "closed"), and the long text argument, which only the first
    // entry sets while the others pass null. The report lists include repeated keys (two snow_type
    // rows and several opening-status rows), rows whose first and second keys differ, and values
    // such as "random_value_do_not_show". The preview therefore shows whatever SnowReportContent
    // does with such rows. The text uses accented characters and UTF-16 surrogate-pair escapes.
    SnowReportScreen(
        listOf(
            SnowReport(
                1711532290,
                1811791490,
                1712741890,
                Provider("Mont Frypan", null),
                "report_type_daily",
                "winter",
                "\uD83D\uDE04 \uD83E\uDD13Recordaci\u00F3 sia estat aquell valent\u00edssim cavaller Tirant lo. E tants llibres s\u00F3n estats fets. \u00C9s dels actes e costumes que a. \uD83E\uDD13De molta poca edat E havia fet fer. Les sues grand\u00edssimes virtuts e cavalleries. Longitud de temps envellits mas encara los. Espills molt clars exemples e virtuosa. Com tot cristi\u00E0 deu anar si li \u00E9s.",
                listOf(
                    Report(
                        "snow_type",
                        "snow_type",
                        "pulverschnee",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "last_snowfall",
                        "last_snowfall",
                        "1711234800",
                        null,
                        null,
                        "date",
                        null
                    ),
                    Report(
                        "base_snow",
                        "base_snow",
                        "999",
                        null,
                        ReferenceSystemReport(
                            "17 in",
                            "44 cm"
                        ),
                        "reference_system",
                        null
                    ),
                    Report(
                        "snow_depth",
                        "snow_depth",
                        "random_value_do_not_show",
                        null,
                        ReferenceSystemReport(
                            "17 in",
                            "44 cm"
                        ),
                        "reference_system",
                        null
                    ),
                    Report(
                        "snow_type",
                        "snow_type",
                        "packedpowder",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "snow_type",
                        "resort_opening_status",
                        "closed",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "resort_opening_status",
                        "resort_opening_status",
                        "open",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "resort_opening_status",
                        "resort_opening_status",
                        "Abuctumuru",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "avalanche_risk",
                        "avalanche_risk",
                        "1/5",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "conditions_info",
                        "conditions_summary",
                        "\"Humanes Mereixedors s\u00F3n d'honor gl\u00F2ria e. Se tractar\u00E0 de certs virtuosos actes de cavalleria. La primera part del llibre de Tirant la. Trobant-se lo virtu\u00F3s Comte en edat avan\u00E7ada de cinquanta-cinc anys. Fort\u00EDssim Judes Macabeu E aquell. E valent cavaller d'honor e gl\u00F2ria. Lo m\u00F3n molt tri\u00FCmfava nomenat lo comte. Recita aquell gran orador Tul\u00B7li Llegim en. Deuen haver sobre lo poble La primera part ser\u00E0 del. Habitava un cavaller valent\u00EDssim noble. B\u00E9 es tenia un fill de. La molta amor que li portava;. E manifest\u00E0 a la Comtessa e. E estrenu cavaller pare de cavalleria lo comte Guillem de.",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "conditions_info",
                        "conditions_summary",
                        "Humanes Mereixedors s\u00F3n d'honor gl\u00F2ria e. Se tractar\u00E0 de certs virtuosos actes de cavalleria. La primera part del llibre de Tirant la. ",
                        null,
                        null,
                        null,
                        null
                    )
                ),
                SnowReportWidget(
                    "test",
                    "test",
                    emptyList()
                ),
                listOf(
                    SnowReportZone(
                        "Frontside",
                        listOf(
                            Report(
                                "resort_opening_status",
                                "resort_opening_status",
                                "open",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "last_snowfall",
                                "last_snowfall",
                                "1711407600",
                                null,
                                null,
                                "date",
                                null
                            ),
                            Report(
                                "avalanche_risk",
                                "avalanche_risk",
                                "3/5",
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    ),
                    SnowReportZone(
                        "Backside",
                        listOf(
                            Report(
                                "resort_opening_status",
                                "resort_opening_status",
                                "closed",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "snow_type",
                                "snow_type",
                                "pulverschnee",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "avalanche_risk",
                                "avalanche_risk",
                                "1/5",
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    )
                )
            ),
            SnowReport(
                1711532290,
                1711791490,
                1712741890,
                Provider("Mont Frypan", null),
                "report_type_forecast",
                "winter",
                null,
                listOf(
                    Report(
                        "snow_type",
                        "snow_type",
                        "pulverschnee",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "last_snowfall",
                        "last_snowfall",
                        "1711234800",
                        null,
                        null,
                        "date",
                        null
                    ),
                    Report(
                        "base_snow",
                        "base_snow",
                        "999",
                        null,
                        ReferenceSystemReport(
                            "17 in",
                            "44 cm"
                        ),
                        "reference_system",
                        null
                    ),
                    Report(
                        "snow_depth",
                        "snow_depth",
                        "random_value_do_not_show",
                        null,
                        ReferenceSystemReport(
                            "17 in",
                            "44 cm"
                        ),
                        "reference_system",
                        null
                    ),
                    Report(
                        "snow_type",
                        "snow_type",
                        "packedpowder",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "snow_type",
                        "resort_opening_status",
                        "open",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "resort_opening_status",
                        "resort_opening_status",
                        "open",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "resort_opening_status",
                        "resort_opening_status",
                        "Abuctumuru",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "avalanche_risk",
                        "avalanche_risk",
                        "1/5",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "conditions_info",
                        "conditions_summary",
                        "\"Humanes Mereixedors s\u00F3n d'honor gl\u00F2ria e. Se tractar\u00E0 de certs virtuosos actes de cavalleria. La primera part del llibre de Tirant la. Trobant-se lo virtu\u00F3s Comte en edat avan\u00E7ada de cinquanta-cinc anys. Fort\u00EDssim Judes Macabeu E aquell. E valent cavaller d'honor e gl\u00F2ria. Lo m\u00F3n molt tri\u00FCmfava nomenat lo comte. Recita aquell gran orador Tul\u00B7li Llegim en. Deuen haver sobre lo poble La primera part ser\u00E0 del. Habitava un cavaller valent\u00EDssim noble. B\u00E9 es tenia un fill de. La molta amor que li portava;. E manifest\u00E0 a la Comtessa e. E estrenu cavaller pare de cavalleria lo comte Guillem de.",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "conditions_info",
                        "conditions_summary",
                        "Humanes Mereixedors s\u00F3n d'honor gl\u00F2ria e. Se tractar\u00E0 de certs virtuosos actes de cavalleria. La primera part del llibre de Tirant la. ",
                        null,
                        null,
                        null,
                        null
                    )
                ),

                SnowReportWidget(
                    "test",
                    "test",
                    emptyList()
                ),
                listOf(
                    SnowReportZone(
                        "Frontside",
                        listOf(
                            Report(
                                "resort_opening_status",
                                "resort_opening_status",
                                "open",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "last_snowfall",
                                "last_snowfall",
                                "1711407600",
                                null,
                                null,
                                "date",
                                null
                            ),
                            Report(
                                "avalanche_risk",
                                "avalanche_risk",
                                "3/5",
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    ),
                    SnowReportZone(
                        "Backside",
                        listOf(
                            Report(
                                "resort_opening_status",
                                "resort_opening_status",
                                "closed",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "snow_type",
                                "snow_type",
                                "pulverschnee",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "avalanche_risk",
                                "avalanche_risk",
                                "1/5",
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    )
                )
            ),
            SnowReport(
                1711532290,
                1711791490,
                1712741890,
                Provider("Mont Frypan", null),
                "report_type_weekend_forecast",
                "winter",
                null,
                listOf(
                    Report(
                        "snow_type",
                        "snow_type",
                        "pulverschnee",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "last_snowfall",
                        "last_snowfall",
                        "1711234800",
                        null,
                        null,
                        "date",
                        null
                    ),
                    Report(
                        "base_snow",
                        "base_snow",
                        "999",
                        null,
                        ReferenceSystemReport(
                            "17 in",
                            "44 cm"
                        ),
                        "reference_system",
                        null
                    ),
                    Report(
                        "snow_depth",
                        "snow_depth",
                        "random_value_do_not_show",
                        null,
                        ReferenceSystemReport(
                            "17 in",
                            "44 cm"
                        ),
                        "reference_system",
                        null
                    ),
                    Report(
                        "snow_type",
                        "snow_type",
                        "packedpowder",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "snow_type",
                        "resort_opening_status",
                        "closed",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "resort_opening_status",
                        "resort_opening_status",
                        "open",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "resort_opening_status",
                        "resort_opening_status",
                        "Abuctumuru",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "avalanche_risk",
                        "avalanche_risk",
                        "1/5",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "conditions_info",
                        "conditions_summary",
                        "\"Humanes Mereixedors s\u00F3n d'honor gl\u00F2ria e. Se tractar\u00E0 de certs virtuosos actes de cavalleria. La primera part del llibre de Tirant la. Trobant-se lo virtu\u00F3s Comte en edat avan\u00E7ada de cinquanta-cinc anys. Fort\u00EDssim Judes Macabeu E aquell. E valent cavaller d'honor e gl\u00F2ria. Lo m\u00F3n molt tri\u00FCmfava nomenat lo comte. Recita aquell gran orador Tul\u00B7li Llegim en. Deuen haver sobre lo poble La primera part ser\u00E0 del. Habitava un cavaller valent\u00EDssim noble. B\u00E9 es tenia un fill de. La molta amor que li portava;. E manifest\u00E0 a la Comtessa e. E estrenu cavaller pare de cavalleria lo comte Guillem de.",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "conditions_info",
                        "conditions_summary",
                        "Humanes Mereixedors s\u00F3n d'honor gl\u00F2ria e. Se tractar\u00E0 de certs virtuosos actes de cavalleria. La primera part del llibre de Tirant la. ",
                        null,
                        null,
                        null,
                        null
                    )
                ),

                SnowReportWidget(
                    "test",
                    "test",
                    emptyList()
                ),
                listOf(
                    SnowReportZone(
                        "Frontside",
                        listOf(
                            Report(
                                "resort_opening_status",
                                "resort_opening_status",
                                "open",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "last_snowfall",
                                "last_snowfall",
                                "1711407600",
                                null,
                                null,
                                "date",
                                null
                            ),
                            Report(
                                "avalanche_risk",
                                "avalanche_risk",
                                "3/5",
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    ),
                    SnowReportZone(
                        "Backside",
                        listOf(
                            Report(
                                "resort_opening_status",
                                "resort_opening_status",
                                "closed",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "snow_type",
                                "snow_type",
                                "pulverschnee",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "avalanche_risk",
                                "avalanche_risk",
                                "1/5",
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    )
                )
            )
        ), LocalContext.current
    )
}

/**
 * Uses the same dark-mode and background settings, but the list holds a single daily report, so
 * TabNavigator receives exactly one label. Whether one tab still shows a tab bar is decided inside
 * TabNavigator, not here. The single entry matches the first preview's first entry except for the
 * second timestamp argument, which is 1711791490 here instead of 1811791490.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SnowReportScreenPreviewWithoutTabs() {
    // LocalContext.current supplies the preview environment's Context. SnowReportScreen uses it
    // for the ResourceUtils label lookup and for AppColors, so both previews depend on those
    // lookups working in the preview. With one entry, 0 is the only index valid against data. The
    // first-entry provider and dates are then also the shown report's own, so the label and the
    // content always agree in this preview.
    SnowReportScreen(
        listOf(
            SnowReport(
                1711532290,
                1711791490,
                1712741890,
                Provider("Mont Frypan", null),
                "report_type_daily",
                "winter",
                "\uD83D\uDE04 \uD83E\uDD13Recordaci\u00F3 sia estat aquell valent\u00edssim cavaller Tirant lo. E tants llibres s\u00F3n estats fets. \u00C9s dels actes e costumes que a. \uD83E\uDD13De molta poca edat E havia fet fer. Les sues grand\u00edssimes virtuts e cavalleries. Longitud de temps envellits mas encara los. Espills molt clars exemples e virtuosa. Com tot cristi\u00E0 deu anar si li \u00E9s.",
                listOf(
                    Report(
                        "snow_type",
                        "snow_type",
                        "pulverschnee",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "last_snowfall",
                        "last_snowfall",
                        "1711234800",
                        null,
                        null,
                        "date",
                        null
                    ),
                    Report(
                        "base_snow",
                        "base_snow",
                        "999",
                        null,
                        ReferenceSystemReport(
                            "17 in",
                            "44 cm"
                        ),
                        "reference_system",
                        null
                    ),
                    Report(
                        "snow_depth",
                        "snow_depth",
                        "random_value_do_not_show",
                        null,
                        ReferenceSystemReport(
                            "17 in",
                            "44 cm"
                        ),
                        "reference_system",
                        null
                    ),
                    Report(
                        "snow_type",
                        "snow_type",
                        "packedpowder",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "snow_type",
                        "resort_opening_status",
                        "closed",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "resort_opening_status",
                        "resort_opening_status",
                        "open",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "resort_opening_status",
                        "resort_opening_status",
                        "Abuctumuru",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "avalanche_risk",
                        "avalanche_risk",
                        "1/5",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "conditions_info",
                        "conditions_summary",
                        "\"Humanes Mereixedors s\u00F3n d'honor gl\u00F2ria e. Se tractar\u00E0 de certs virtuosos actes de cavalleria. La primera part del llibre de Tirant la. Trobant-se lo virtu\u00F3s Comte en edat avan\u00E7ada de cinquanta-cinc anys. Fort\u00EDssim Judes Macabeu E aquell. E valent cavaller d'honor e gl\u00F2ria. Lo m\u00F3n molt tri\u00FCmfava nomenat lo comte. Recita aquell gran orador Tul\u00B7li Llegim en. Deuen haver sobre lo poble La primera part ser\u00E0 del. Habitava un cavaller valent\u00EDssim noble. B\u00E9 es tenia un fill de. La molta amor que li portava;. E manifest\u00E0 a la Comtessa e. E estrenu cavaller pare de cavalleria lo comte Guillem de.",
                        null,
                        null,
                        null,
                        null
                    ),
                    Report(
                        "conditions_info",
                        "conditions_summary",
                        "Humanes Mereixedors s\u00F3n d'honor gl\u00F2ria e. Se tractar\u00E0 de certs virtuosos actes de cavalleria. La primera part del llibre de Tirant la. ",
                        null,
                        null,
                        null,
                        null
                    )
                ),
                SnowReportWidget(
                    "test",
                    "test",
                    emptyList()
                ),
                listOf(
                    SnowReportZone(
                        "Frontside",
                        listOf(
                            Report(
                                "resort_opening_status",
                                "resort_opening_status",
                                "open",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "last_snowfall",
                                "last_snowfall",
                                "1711407600",
                                null,
                                null,
                                "date",
                                null
                            ),
                            Report(
                                "avalanche_risk",
                                "avalanche_risk",
                                "3/5",
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    ),
                    SnowReportZone(
                        "Backside",
                        listOf(
                            Report(
                                "resort_opening_status",
                                "resort_opening_status",
                                "closed",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "snow_type",
                                "snow_type",
                                "pulverschnee",
                                null,
                                null,
                                null,
                                null
                            ),
                            Report(
                                "avalanche_risk",
                                "avalanche_risk",
                                "1/5",
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    )
                )
            )
        ), LocalContext.current
    )
}
