/*
 * Holds a title with its list of reports as a single immutable value.
 */
package com.syrivan.core.domain.model.singledatawidget

import com.syrivan.core.domain.model.shared.report.Report

data class SingleDataWidget(
    val title: String,
    val data: List<Report>
)
