/*
 * Describes one track type; a separator can also be expressed in this shape.
 */
package com.syrivan.core.domain.model.track.type

data class TrackType(
    val id: String,
    val type: String,
    val category: String,
    val layoutName: String,
    val resourceId: Int,
    val typeName: String
) {

    /**
     * The separator's name becomes layoutName, and resourceId and typeName get fixed defaults.
     */
    constructor(trackTypeSeparator: TrackTypeSeparator) : this(
        trackTypeSeparator.id,
        trackTypeSeparator.type,
        trackTypeSeparator.category,
        trackTypeSeparator.name,
        0,
        ""
    )
}
