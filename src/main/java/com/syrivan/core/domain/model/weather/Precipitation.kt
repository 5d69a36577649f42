/*
 * Pairs a precipitation value and its icon name with a type.
 */
package com.syrivan.core.domain.model.weather

data class Precipitation(
    val iconName: String,
    val value: String,
    val type: PrecipitationType
)
