package com.syrivan.core.data.snowreport.mappers

import android.content.Context
import com.syrivan.core.data.shared.SharedMapper
import com.syrivan.core.domain.json.snowreport.SnowReportJsonModel
import com.syrivan.core.domain.model.menu.widget.Widget
import com.syrivan.core.domain.model.shared.Provider
import com.syrivan.core.domain.model.snowreport.SnowReport
import com.syrivan.core.domain.model.snowreport.SnowReportWidget
import com.syrivan.core.domain.model.snowreport.SnowReportZone

/**
 * SnowReportMapper is responsible for mapping data between the JSON model and the domain model.
 */
class SnowReportMapper(
    val context: Context
) {

    /**
     * Maps the JSON model for snow report to the domain model.
     *
     * @param jsonModel The SnowReportJsonModel containing the snow report data.
     * @return A list of SnowReport objects mapped from the JSON model.
     */
    fun toModel(jsonModel: SnowReportJsonModel): List<SnowReport> {
        val snowReports = mutableListOf<SnowReport>()
        // Each report's widget position is its index in jsonModel.reports, starting at 0, so the
        // first report gets position 0 and the third gets 2.
        var index = 0
        // Output order and size match jsonModel.reports; an empty reports list yields an empty
        // list.
        jsonModel.reports.forEach { report ->
            val zones = mapZones(report.conditions.zones)
            // Every report copies the shared updated, outdated, expiry and provider fields from
            // the top-level model.
            val snowReport = SnowReport(
                updated = jsonModel.updated,
                outdated = jsonModel.outdated,
                expiry = jsonModel.expiry,
                provider = Provider(
                    name = jsonModel.provider,
                    url = jsonModel.provider_url
                ),
                type = report.type,
                timeOfYear = report.timeofyear,
                announcement = report.conditions.announcement,
                generalData = SharedMapper().mapDataFromJsonModel(report.conditions.general),
                widgetData = SnowReportWidget(
                    title = report.conditions.widget.title,
                    section = report.conditions.widget.open_section.section,
                    data = SharedMapper().mapDataFromJsonModel(report.conditions.widget.data),
                    viewType = Widget.Companion.ViewType.fromValue(report.conditions.widget.slide),
                    dataType = "snow_report",
                    jsonData = "",
                    timeOfYear = report.timeofyear,
                    id = index ++
                ),
                zones = zones
            )

            snowReports.add(snowReport)
        }
        return snowReports
    }
    /**
     * Maps a list of [SnowReportZoneJson] to a list of [SnowReportZone].
     *
     * @param jsonZones A list of [SnowReportJsonModel.SnowReportZoneJson] objects to be mapped.
     * @return A list of [SnowReportZone] objects with the corresponding data.
     */
    private fun mapZones(jsonZones: List<SnowReportJsonModel.SnowReportZoneJson>) : List<SnowReportZone> {
        val zones = mutableListOf<SnowReportZone>()
        // Zone order is kept, and an empty input gives an empty list.
        jsonZones.forEach { jsonZone ->
            zones.add(SnowReportZone(
                name = jsonZone.name,
                data = SharedMapper().mapDataFromJsonModel(jsonZone.data)
            ))
        }
        return zones
    }
}
