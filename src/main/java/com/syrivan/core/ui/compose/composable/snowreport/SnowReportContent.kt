/*
 * Builds a snow report screen as one scrolling list: general report rows with the announcement,
 * then an "all zones" header and per-zone rows when any zones exist, then the provider credit
 * last. All of this sits inside a single LazyColumn item, so the list holds exactly one item. Once
 * the content enters composition, an effect scrolls that list back to item 0. Two previews feed it
 * sample data: one with many report kinds and two zones, one with only two reports and no zones.
 */
package com.syrivan.core.ui.compose.composable.snowreport

import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.syrivan.core.domain.model.shared.Provider
import com.syrivan.core.domain.model.shared.report.ReferenceSystemReport
import com.syrivan.core.domain.model.shared.report.Report
import com.syrivan.core.domain.model.snowreport.SnowReportZone
import com.syrivan.core.ui.compose.composable.shared.Provider
import com.syrivan.core.ui.compose.composable.shared.header.Header
import com.syrivan.skitudelibrary.R
import kotlinx.coroutines.launch

/**
 * Takes no state of its own beyond the list position; the data and context are passed straight
 * through to the child composables, so it redraws only from its arguments.
 */
@Composable
fun SnowReportContent(
    generalData:List<Report>,
    dataByZones: List<SnowReportZone>,
    announcement: String?,
    provider: Provider,
    context: Context)  {

    // The list state is remembered so the same scroll position survives recomposition and the
    // effect below can drive it.
    val listState = rememberLazyListState()
    LazyColumn(
        state = listState) {
        // Every section is placed in this one item block rather than in separate items, so the
        // whole report composes as a single entry. Index 0 therefore means the top of the entire
        // report.
        item{
            SnowReportGeneralData(generalData, announcement, context)
            // With an empty zone list, both the header and the zone rows are skipped. For example,
            // the smaller preview passes an empty list and shows only the general data and the
            // provider.
            if (dataByZones.isNotEmpty()) {
                Header(stringResource(R.string.LAB_ALL_ZONES))
                SnowReportZoneData(dataByZones, context)
            }
            // The provider credit is drawn on every render, after any zone data.
            Provider(provider = provider)
        }
    }
    // The scroll below is launched in this composition-bound scope, not directly in the effect's
    // own coroutine, so it is tied to this composable's lifetime in composition.
    val scope = rememberCoroutineScope()
    // This launch runs once when the content enters composition, so the list starts at the top.
    LaunchedEffect(Unit) {
        scope.launch {
            // Because the list has a single item, scrolling to index 0 means scrolling to the very
            // top of the content.
            listState.animateScrollToItem(0)
        }
    }
}

/**
 * Exercises the full layout with many report kinds, long texts, emoji and two zones, so the zone
 * header is shown.
 */
@Preview
@Composable
fun SnowReportContentPreview() {
    // The sample repeats keys such as snow_type and resort_opening_status. One status value
    // matches neither "open" nor "closed", so that row gets no status icon. The rows also cover
    // date and reference_system conversions.
    val generalData = listOf(
            Report(
                key = "snow_type",
                icon = "snow_type",
                value = "pulverschnee"
            ),
            Report(
                    key = "last_snowfall",
                    icon = "last_snowfall",
                    value = "1711234800",
                    conversion = "date"
            ),
        Report(
            key = "base_snow",
            icon = "base_snow",
            value = "999",
            conversion = "reference_system",
            referenceSystemReport = ReferenceSystemReport(
                metricValue = "17 in",
                imperialValue = "44 cm"
            )
        ),Report(
            key = "snow_depth",
            icon = "snow_depth",
            value = "random_value_do_not_show",
            conversion = "reference_system",
            referenceSystemReport = ReferenceSystemReport(
                metricValue = "17 in",
                imperialValue = "44 cm"
            )
        ),
        Report(
            key = "snow_type",
            icon = "snow_type",
            value = "packedpowder"
        ),
        Report(
            key = "snow_type",
            icon = "resort_opening_status",
            value = "closed"
        ),
        Report(
            key = "resort_opening_status",
            icon = "resort_opening_status",
            value = "open"
        ),
        Report(
            key = "resort_opening_status",
            icon = "resort_opening_status",
            value = "Abuctumuru"
        )
    ,
        Report(
            key = "avalanche_risk",
            icon = "avalanche_risk",
            value = "1/5"
        ),
        Report(
            key = "conditions_info",
            icon = "conditions_summary",
            value = "\"Humanes Mereixedors són d'honor glòria e. Se tractarà de certs virtuosos actes de cavalleria. La primera part del llibre de Tirant la. Trobant-se lo virtuós Comte en edat avançada de cinquanta-cinc anys. Fortíssim Judes Macabeu E aquell. E valent cavaller d'honor e glòria. Lo món molt triümfava nomenat lo comte. Recita aquell gran orador Tul·li Llegim en. Deuen haver sobre lo poble La primera part serà del. Habitava un cavaller valentíssim noble. Bé es tenia un fill de. La molta amor que li portava;. E manifestà a la Comtessa e. E estrenu cavaller pare de cavalleria lo comte Guillem de."
        ),
        Report(
            key = "conditions_info",
            icon = "conditions_summary",
            value = "Humanes Mereixedors són d'honor glòria e. Se tractarà de certs virtuosos actes de cavalleria. La primera part del llibre de Tirant la. "
        )
    )

    // Two zones make dataByZones non-empty, which brings in the zone header and the zone rows.
    val zoneData = listOf(
            SnowReportZone(name = "Frontside", listOf(
                    Report(
                            key = "resort_opening_status",
                            icon = "resort_opening_status",
                            value = "open"
                    ),
                    Report(
                            key = "last_snowfall",
                            icon = "last_snowfall",
                            value = "1711407600",
                            conversion = "date"
                    ),
                Report(
                    key = "avalanche_risk",
                    icon = "avalanche_risk",
                    value = "3/5"
                )
            )),
        SnowReportZone(name = "Backside", listOf(
                Report(
                        key = "resort_opening_status",
                        icon = "resort_opening_status",
                        value = "closed"
                ),
                Report(
                        key = "snow_type",
                        icon = "snow_type",
                        value = "pulverschnee"

                ),
            Report(
                key = "avalanche_risk",
                icon = "avalanche_risk",
                value = "1/5"
            )
        )))

    // Sample provider credit shown at the bottom of the list.
    val provider = Provider(
        name = "Mont Frypan",
        url = "www.mountainnews.com"
    )

   SnowReportContent(
       generalData = generalData,
       dataByZones = zoneData,
       announcement = "\uD83D\uDE04 \uD83E\uDD13Recordació sia estat aquell valentíssim cavaller Tirant lo. E tants llibres són estats fets. És dels actes e costumes que a. \uD83E\uDD13De molta poca edat E havia fet fer. Les sues grandíssimes virtuts e cavalleries. Longitud de temps envellits mas encara los. Espills molt clars exemples e virtuosa. Com tot cristià deu anar si li és.",
        provider = provider,
        context = LocalContext.current
    )
}

/**
 * Shows the sparse case: two general reports, no zones and a provider with an empty url.
 */
@Preview
@Composable
fun SnowReportContentPreviewLessInfo() {
    val generalData = listOf(
        Report(
            key = "snow_type",
            icon = "snow_type",
            value = "pulverschnee"
        ),
        Report(
            key = "last_snowfall",
            icon = "last_snowfall",
            value = "1711234800",
            conversion = "date"
        )
    )

    // An empty zone list hides the "all zones" header.
    val zoneData = listOf<SnowReportZone>()

    // The url is left empty, so the Provider composable gets a blank link value.
    val provider = Provider(
        name = "Mont Frypan",
        url = ""
    )

    SnowReportContent(
        generalData = generalData,
        dataByZones = zoneData,
        announcement = "\uD83D\uDE04 \uD83E\uDD13Recordació sia estat aquell valentíssim cavaller Tirant lo. E tants llibres són estats fets. És dels actes e costumes que a. \uD83E\uDD13De molta poca edat E havia fet fer. Les sues grandíssimes virtuts e cavalleries. Longitud de temps envellits mas encara los. Espills molt clars exemples e virtuosa. Com tot cristià deu anar si li és.",
        provider = provider,
        context = LocalContext.current
    )
}
