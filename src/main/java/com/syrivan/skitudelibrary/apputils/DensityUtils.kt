/*
 * Maps the screen's display-metrics density scale factor to the name of an Android density bucket.
 */
package com.syrivan.skitudelibrary.apputils

import android.content.res.Resources
import kotlin.jvm.JvmStatic

/**
 * Utilities class for density tools
 */
object DensityUtils {
    private const val LDPI = 0.75f
    private const val MDPI = 1.0f
    private const val HDPI = 1.5f
    private const val XHDPI = 2.0f
    private const val XXHDPI = 3.0f
    private const val XXXHDPI = 4.0f

    @JvmStatic
    fun getDensityName(resources: Resources): String {
        val density = getDensity(resources)
        // Thresholds are tested from highest down, and a factor strictly above one constant gets
        // the next bucket up. For example, 2.625 exceeds 2.0 and yields "xxhdpi", while exactly
        // 2.0 only passes the 1.5 test and yields "xhdpi".
        return when {
            density > XXHDPI -> "xxxhdpi"
            density > XHDPI -> "xxhdpi"
            density > HDPI -> "xhdpi"
            density > MDPI -> "hdpi"
            density > LDPI -> "mdpi"
            density <= LDPI -> "ldpi"
            else -> "xxhdpi"
        }
    }

    /**
     * Get current density
     * @param resources system resources

     */
    private fun getDensity(resources: Resources) = resources.displayMetrics.density
}
