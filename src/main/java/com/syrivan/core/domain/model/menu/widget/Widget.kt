/*
 * Describes a menu widget by view type, data type, JSON payload, id and time of year. fromValue
 * maps string keys to a ViewType and falls back to PROGRESS.
 */
package com.syrivan.core.domain.model.menu.widget

open class Widget {
    companion object {
        enum class ViewType {
            SNOW_REPORT,
            WEATHER,
            ICONS_VALUES,
            PROGRESS;

            companion object {
                /**
                 * Matching is exact and case-sensitive, so any key not listed yields PROGRESS.
                 */
                fun fromValue(value: String): ViewType = when (value) {
                    "weather" -> WEATHER
                    "conditions" -> SNOW_REPORT
                    "iconsvalues" -> ICONS_VALUES
                    else -> PROGRESS
                }
            }
        }
    }

    var viewType: ViewType = ViewType.WEATHER
    var dataType: String = ""
    var jsonData: String = ""

    protected var id: Int = 0
    protected var timeOfYear: String = ""

    /**
     * The no-argument form leaves viewType as WEATHER, the strings empty and id zero.
     */
    constructor()

    constructor(id: Int, viewType: ViewType, dataType: String, jsonData: String, timeOfYear: String) : this() {
        this.id = id
        this.viewType = viewType
        this.dataType = dataType
        this.jsonData = jsonData
        this.timeOfYear = timeOfYear
    }
}
