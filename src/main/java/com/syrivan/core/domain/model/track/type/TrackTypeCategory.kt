/*
 * Single-letter category codes for track types: main winter, other winter, summer and other.
 */
package com.syrivan.core.domain.model.track.type

object TrackTypeCategory {

    const val MAIN_WINTER_TRACK_TYPES = "P"
    const val OTHER_WINTER_TRACK_TYPES = "H"
    const val SUMMER_TRACK_TYPES = "E"
    const val OTHER_TRACK_TYPES = "O"

}
