/*
 * Draws a track as a comet, one point per frame, on a handler loop. Each run appends the next
 * point to a shared queue, redraws the dynamic tail from the last trackCometChunkCount points,
 * moves the header marker and reposts itself. The frame index and chunk counter live in
 * AtomicReferences that must be non-null before the first run. After the last point, the whole
 * path becomes static and an end dialog is shown once. The tail then shrinks until the loop stops.
 */
package com.syrivan.skitudelibrary.mapboxmap

import android.os.Handler
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference

class MapboxFragmentTrackAnimationRunnable internal constructor(
    private val i: AtomicReference<Int?>,
    private val trackCoordinates: List<Point>,
    private val bearing: AtomicReference<Double?>,
    private val fragment: MapboxFragment,
    private val cameraCoordinates: List<Point>,
    private val currentPoints: ConcurrentLinkedQueue<Point>,
    private val chunkIndex: AtomicReference<Int?>,
    private val staticLineSource: GeoJsonSource,
    private val dynamicLineSource: GeoJsonSource,
    private val headerMarkerSource: GeoJsonSource,
    private val mainHandler: Handler
) : Runnable {

    /**
     * Any null counter or missing config value throws here through !!.
     */
    override fun run() {
        // The index i reads both trackCoordinates and cameraCoordinates, so cameraCoordinates must
        // be at least as long.
        if (i.get()!! < trackCoordinates.size) {

            //** Rotar camara
            bearing.set(bearing.get()!! + fragment.config?.trackBearingIncrement!!)
            // The bearing grows by trackBearingIncrement on every frame, even while the camera is
            // not following.
            if (fragment.FOLLOW_TRACK_HEADER) {
                fragment.moveCameraToPoint(
                    cameraCoordinates[i.get()!!],
                    bearing.get()!!,
                    fragment.config?.dynamicTrackZoom!!.toDouble()
                )
            }
            //** /Rotar camara

            val newPoint = trackCoordinates[i.get()!!]
            currentPoints.add(newPoint)

            // **Crear una nueva linea estática si se cumple la condición
            if (chunkIndex.get()!! == fragment.config?.trackCometChunkCount!! - fragment.config?.trackCometOverlap!!) {
                // With chunk count 20 and overlap 5, the static line is refreshed every 15 points.
                // Because 15 is less than 20, the dynamic tail always reaches back into the static
                // line.
                staticLineSource.geometry(
                    LineString.fromLngLats(currentPoints.toList())
                )
                chunkIndex.set(0)
            }

            // **Actualiza la línea continua con el punto nuevo
            dynamicLineSource.geometry(
                LineString.fromLngLats(
                    currentPoints.toList().takeLast(
                        fragment.config?.trackCometChunkCount!!
                    )
                )
            )

            // **Actualizar la posición del marker header del track
            headerMarkerSource.feature(Feature.fromGeometry(currentPoints.last()))


            // Frame index 2 waits 1000 ms instead of trackFrameDelay, which pauses the animation
            // after its first points.
            if (i.get()!! == 2) {
                mainHandler.postDelayed(this, 1000) //! Se hace una pausa al inicio
            } else {

                mainHandler.postDelayed(this, fragment.config?.trackFrameDelay!!)
            }

            // postDelayed only queues the next run, so that run sees these incremented counters.
            i.set(i.get()!! + 1)
            chunkIndex.set(chunkIndex.get()!! + 1)
        } else {
            // The index is pushed past size here, so the static freeze and the dialog happen
            // exactly once. Later runs only fade the tail.
            if (i.get()!! == trackCoordinates.size) {
                staticLineSource.geometry(
                    LineString.fromLngLats(currentPoints.toList())
                )

                // **El track a terminado
                i.set(i.get()!! + 1)


                val dialogEndTrackReproduction = DialogEndTrackReproduction()
                // The fragment must implement the dialog listener, or this cast throws.
                dialogEndTrackReproduction.setListener(fragment as DialogEndTrackReproduction.DialogEndTrackReproductionListener)
                val manager = fragment.activity.supportFragmentManager
                dialogEndTrackReproduction.show(manager, "dialogEndTrackReproduction")
                //** / El track a terminado

            }

            // **Efecto de desvanecer la cola del cometa
            if (chunkIndex.get()!! >= fragment.config?.trackCometFadeOutChunk!!) {
                // With a counter of 10 and fadeOutChunk 3, the tail goes to 7, 4, then 1 point
                // long.
                chunkIndex.set(chunkIndex.get()!! - fragment.config?.trackCometFadeOutChunk!!)
                dynamicLineSource.geometry(
                    LineString.fromLngLats(
                        currentPoints.toList().takeLast(chunkIndex.get()!!)
                    )
                )
                // Once the counter drops below fadeOutChunk, no repost is made, which ends the
                // animation.
                mainHandler.postDelayed(this, fragment.config?.trackFrameDelay!!)

            }
            //**/ Efecto de desvanecer la cola del cometa
        }
    }
}
