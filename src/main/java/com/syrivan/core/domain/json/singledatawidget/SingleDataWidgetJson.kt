/*
 * A titled widget whose data list uses the nested ReportJson, not the shared one.
 */
package com.syrivan.core.domain.json.singledatawidget

data class SingleDataWidgetJson(
    val title: String,
    val data: List<ReportJson>
) {
    /**
     * Here icon and open_section are non-null, unlike the shared type.
     */
    data class ReportJson(
        val icon: String,
        val key: String,
        val value: String?,
        val value_metric: String?,
        val value_imperial: String,
        val value_celsius: String?,
        val value_fahrenheit: String?,
        val conversion: String?,
        val open_section: Section
    )

    data class Section(
        val section: String
    )
}
