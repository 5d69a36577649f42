/*
 * Suspend task that waits one second, then on the main thread makes the map container visible.
 * When the 3D button is shown and ENABLED_3D is set, it clears that flag before calling
 * toggle2D3D.
 */
package com.syrivan.skitudelibrary.mapboxmap

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class MapboxFragmentRevealMapTask(
    private val fragment: MapboxFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(1000)
        // Reveal the map on the main thread once the camera has moved
        withContext(Dispatchers.Main) {
            fragment.binding.containerMap.visibility = View.VISIBLE
            if (fragment.showInteractiveMap3dButton && fragment.ENABLED_3D) {
                fragment.ENABLED_3D = false
                fragment.toggle2D3D()
            }
        }
    }
}
