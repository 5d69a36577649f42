/*
 * Animator listener that calls the fragment's selectFeature for one fixed feature. With onStart
 * true it selects at animation start and again at end; otherwise it selects only at end. Cancel
 * and repeat do nothing.
 */
package com.syrivan.skitudelibrary.mapboxmap

import android.animation.Animator
import com.mapbox.geojson.Feature

class MapboxFragmentSelectFeatureListener internal constructor(
    private val onStart: Boolean,
    private val fragment: MapboxFragment,
    private val feature: Feature
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (onStart) fragment.selectFeature(feature)
    }

    override fun onAnimationEnd(animation: Animator) {
        // The onStart branch reuses onAnimationStart, so the selection is repeated when the
        // animation ends.
        if (onStart) onAnimationStart(animation) else fragment.selectFeature(feature)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
