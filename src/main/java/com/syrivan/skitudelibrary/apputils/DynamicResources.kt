package com.syrivan.skitudelibrary.apputils

import android.content.Context
import android.text.TextUtils
import java.io.File

/**
 * The app's downloadable images and fonts (the static resources archive). Lookups return null when
 * there is no context or no such file, so callers fall back to the bundled resources.
 */
class DynamicResources(private val context: Context?) {

    /**
     * Downloads the archive when app data names a newer resources version.
     */
    fun download() {
        context?.let { StaticResources.downloadStaticImages(it) }
    }

    /**
     * The downloaded image "name" (.jpg, else .png).
     */
    fun getImage(name: String): File? {
        val ctx = context ?: return null
        val file = StaticResources.getImage(name, ctx)
        return if (file.exists()) file else null
    }

    /**
     * In summer the image "name_summer" is preferred; without it, or in winter, the image "name".
     */
    fun getImageAccordingToSeason(name: String): File? {
        val ctx = context ?: return null
        if (CorePreferences.isSummer(ctx)) {
            getImage(name + "_summer")?.let { return it }
        }
        return getImage(name)
    }

    /**
     * Path of the downloaded font whose file name without .ttf/.otf is "name".
     */
    fun getFontPath(name: String): String? {
        val ctx = context ?: return null
        val path = StaticResources.existStaticTypeFace(StaticResources.getStaticImagesFolder(ctx), name, "")
        return if (TextUtils.isEmpty(path)) null else path
    }
}
