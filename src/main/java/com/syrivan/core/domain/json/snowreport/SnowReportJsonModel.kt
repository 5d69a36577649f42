/*
 * Immutable data classes model a snow report payload: the top-level model carries timestamps,
 * provider details and a list of reports, and each report nests conditions holding a widget,
 * general entries and named zones, all built from the shared ReportJson type.
 */
package com.syrivan.core.domain.json.snowreport

import com.syrivan.core.domain.json.shared.OpenSectionJson
import com.syrivan.core.domain.json.shared.ReportJson

data class SnowReportJsonModel(
    val updated: Long,
    val outdated: Long,
    val expiry: Long,
    val provider: String,
    val provider_url: String,
    val reports: List<SnowReportJson>
) {
    data class SnowReportJson(
        val type: String,
        val timeofyear: String,
        val conditions: SnowReportConditionJson,
        val facilities: String?
    )

    /**
     * Only announcement is nullable here; general and zones are non-null lists that may still be
     * empty.
     */
    data class SnowReportConditionJson(
        val widget: SnowReportWidgetJson,
        val announcement: String?,
        val general: List<ReportJson>,
        val zones: List<SnowReportZoneJson>
    )

    data class SnowReportWidgetJson(
        val title: String,
        val slide: String,
        val open_section: OpenSectionJson,
        val data: List<ReportJson>
    )

    data class SnowReportZoneJson(
        val name: String,
        val data: List<ReportJson>
    )
}
