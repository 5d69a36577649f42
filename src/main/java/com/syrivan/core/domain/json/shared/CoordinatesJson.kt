/*
 * Holds a latitude and longitude pair as two immutable Double values.
 */
package com.syrivan.core.domain.json.shared

data class CoordinatesJson(
    val latitude: Double,
    val longitude: Double,
)
