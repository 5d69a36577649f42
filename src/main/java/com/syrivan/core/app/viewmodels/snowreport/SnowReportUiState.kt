/*
 * Holds the snow report screen state: a data flag, the reports list and an optional error.
 */
package com.syrivan.core.app.viewmodels.snowreport

import com.syrivan.core.domain.model.snowreport.SnowReport

data class SnowReportUiState (
    var containsData:Boolean = false,
    var data:List<SnowReport> = listOf(),
    val error: String? = null
)
