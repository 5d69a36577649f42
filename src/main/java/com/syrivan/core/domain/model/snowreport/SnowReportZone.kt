/*
 * Pairs a zone name with that zone's own list of reports.
 */
package com.syrivan.core.domain.model.snowreport

import com.syrivan.core.domain.model.shared.report.Report

data class SnowReportZone(
    val name: String,
    val data: List<Report>
)
