/*
 * Groups an icon id, a title, a description and an internal name as one immutable value.
 */
package com.syrivan.core.domain.model.singledatawidget

data class WidgetReport(
    val iconId: Int,
    val title: String,
    val description: String,
    val internalName: String,
)
