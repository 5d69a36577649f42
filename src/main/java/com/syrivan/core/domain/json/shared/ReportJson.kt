/*
 * One report entry: only key and value_imperial are non-null; other fields may be null.
 */
package com.syrivan.core.domain.json.shared

data class ReportJson(
    val icon: String?,
    val key: String,
    val value: String?,
    val value_metric: String?,
    val value_imperial: String,
    val value_celsius: String?,
    val value_fahrenheit: String?,
    val conversion: String?,
    val open_section: OpenSectionJson?
)
