/*
 * Kinds of precipitation: a general reading, rain, or snow.
 */
package com.syrivan.core.domain.model.weather

enum class PrecipitationType {
    GENERAL,
    RAIN,
    SNOW
}
