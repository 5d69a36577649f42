/*
 * Carries a snow report's widget title, section and reports as a subtype of Widget.
 */
package com.syrivan.core.domain.model.snowreport

import com.syrivan.core.domain.model.menu.widget.Widget
import com.syrivan.core.domain.model.menu.widget.Widget.Companion.ViewType
import com.syrivan.core.domain.model.shared.report.Report

data class SnowReportWidget(
    val title: String,
    val section: String,
    val data: List<Report>
) : Widget() {
    /**
     * Sets the three primary fields first, then five properties inherited from Widget. Data-class
     * equals and toString use only title, section and data, and copy() passes just those three to
     * the constructor, so the inherited values are not compared or carried over.
     */
    constructor(title: String, section: String, data: List<Report>, id: Int, viewType: ViewType, dataType: String, jsonData: String, timeOfYear: String) : this(title, section, data) {
        this.id = id
        this.viewType = viewType
        this.dataType = dataType
        this.jsonData = jsonData
        this.timeOfYear = timeOfYear
    }
}
