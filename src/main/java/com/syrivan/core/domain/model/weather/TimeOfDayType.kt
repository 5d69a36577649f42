/*
 * Parts of the day that weather reports can be grouped under.
 */
package com.syrivan.core.domain.model.weather

enum class TimeOfDayType {
    MORNING,
    AFTERNOON,
    NIGHT
}
