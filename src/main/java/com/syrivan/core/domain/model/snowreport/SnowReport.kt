/*
 * Bundles one snow report: three Long values, its provider, general reports, the widget data and
 * per-zone report lists. Only the announcement may be null.
 */
package com.syrivan.core.domain.model.snowreport

import com.syrivan.core.domain.model.shared.Provider
import com.syrivan.core.domain.model.shared.report.Report

data class SnowReport(
    val updated: Long,
    val outdated: Long,
    val expiry: Long,
    val provider: Provider,
    val type: String,
    val timeOfYear: String,
    val announcement: String?,
    val generalData: List<Report>,
    val widgetData: SnowReportWidget,
    val zones: List<SnowReportZone>
)
