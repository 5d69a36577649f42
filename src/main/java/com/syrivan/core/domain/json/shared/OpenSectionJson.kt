/*
 * Wraps a single non-null section string; ReportJson references it nullably.
 */
package com.syrivan.core.domain.json.shared

data class OpenSectionJson(
    val section: String
)
