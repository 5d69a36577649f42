/*
 * Pairs an icon name string with an associated value string, immutably.
 */
package com.syrivan.core.domain.model.menu.widget

data class IconWithValue(
    val iconName: String,
    val value: String
)
