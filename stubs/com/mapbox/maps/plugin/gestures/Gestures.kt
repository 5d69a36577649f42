// Stand-in for Mapbox's gestures plug-in (com.mapbox.maps.plugin.gestures, not on Maven
// Central): the gesture switches, and click and move listeners fed from the map view's touches
// (a tap is a click at the map coordinate under it; a drag moves the listeners' gesture).
package com.mapbox.maps.plugin.gestures

import android.annotation.SuppressLint
import android.view.MotionEvent
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ScreenCoordinate

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

@SuppressLint("ClickableViewAccessibility")
class GesturesPlugin(private val mapView: MapView) {
    var pitchEnabled = true
    var scrollEnabled = true
    var rotateEnabled = true
    var doubleTapToZoomInEnabled = true
    var doubleTouchToZoomOutEnabled = true
    var quickZoomEnabled = true
    var pinchToZoomEnabled = true

    private val clickListeners = ArrayList<OnMapClickListener>()
    private val moveListeners = ArrayList<OnMoveListener>()
    private var downX = 0f
    private var downY = 0f
    private var moving = false

    init {
        mapView.setOnTouchListener { _, event -> onTouch(event) }
    }

    fun addOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.add(listener)
    }

    fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners.add(listener)
    }

    private fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moving = false
            }
            // A drag only informs the move listeners and the camera does not pan; no pinch,
            // rotate, pitch or double-tap gesture is recognised, so the other switches have no
            // effect here, unlike Mapbox.
            MotionEvent.ACTION_MOVE -> if (scrollEnabled) {
                val detector = MoveGestureDetector(event.x - downX, event.y - downY)
                if (!moving) {
                    moving = true
                    moveListeners.forEach { it.onMoveBegin(detector) }
                }
                moveListeners.forEach { it.onMove(detector) }
            }
            MotionEvent.ACTION_UP -> if (moving) {
                moveListeners.forEach { it.onMoveEnd(MoveGestureDetector(event.x - downX, event.y - downY)) }
            } else {
                val point = mapView.mapboxMap.coordinateForPixel(ScreenCoordinate(event.x.toDouble(), event.y.toDouble()))
                for (listener in ArrayList(clickListeners)) if (listener.onMapClick(point)) break
            }
        }
        return true
    }
}

val MapView.gestures: GesturesPlugin
    get() = plugin("gestures") { GesturesPlugin(this) }
