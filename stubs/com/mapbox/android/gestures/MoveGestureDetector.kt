// Stand-in for Mapbox's gesture detector (com.mapbox.android.gestures, not on Maven Central): the
// move gesture handed to move listeners, with the distance moved since the last event.
package com.mapbox.android.gestures

class MoveGestureDetector(val lastDistanceX: Float = 0f, val lastDistanceY: Float = 0f)
