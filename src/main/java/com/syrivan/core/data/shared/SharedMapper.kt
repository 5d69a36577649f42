package com.syrivan.core.data.shared

import com.syrivan.core.domain.json.shared.ReportJson
import com.syrivan.core.domain.model.shared.report.ReferenceSystemReport
import com.syrivan.core.domain.model.shared.report.Report
import com.syrivan.core.domain.model.shared.report.TemperatureReport

/**
 * SharedMapper maps the report entries that several JSON models share to the domain model.
 */
class SharedMapper {

    /**
     * Maps a list of [ReportJson] to a list of [Report], keeping their order. The celsius and
     * fahrenheit values become a [TemperatureReport] and the metric and imperial values a
     * [ReferenceSystemReport]; the open section gives the report's section.
     */
    fun mapDataFromJsonModel(jsonData: List<ReportJson>): List<Report> {
        // A missing icon falls back to the key. ReferenceSystemReport takes the imperial value
        // first, then the metric one. A missing open_section gives a null section.
        return jsonData.map { json ->
            Report(
                icon = json.icon ?: json.key,
                key = json.key,
                value = json.value,
                temperatureReport = TemperatureReport(json.value_celsius, json.value_fahrenheit),
                referenceSystemReport = ReferenceSystemReport(json.value_imperial, json.value_metric),
                conversion = json.conversion,
                section = json.open_section?.section
            )
        }
    }
}
