package com.syrivan.skitudelibrary.tracktypes

import com.syrivan.core.app.database.model.TrackEntity

/**
 * The figures of a stored track that the tracker screen shows: its id, distance in metres,
 * duration in milliseconds and mean speed. A missing track reads as an empty one with id 0.
 */
class Track(entity: TrackEntity?) {
    /**
     * A null entity gives 0 for every field, so callers never null-check a Track.
     */
    val trackId: Int = entity?.id ?: 0
    val distance: Float = entity?.distance ?: 0f
    val duration: Long = entity?.duration ?: 0L
    val mean_speed: Float = entity?.meanSpeed ?: 0f
}
