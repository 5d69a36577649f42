/*
 * Holds one summary entry: an optional icon name, two values, optional text and a single-value or
 * multi-value kind.
 */
package com.syrivan.skitudelibrary.installations

data class SummaryItem(
    val iconName: String?,
    val firstValue: String,
    val secondValue: String,
    val text: String?,
    val type: SummaryItemType
) {
    enum class SummaryItemType {
        MONOVALUE, MULTIVALUE
    }

    companion object {
        const val TOTAL: String = "total"
    }
}
