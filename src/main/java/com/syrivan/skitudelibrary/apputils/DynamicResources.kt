package com.syrivan.skitudelibrary.apputils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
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
        // StaticResources returns a File whether or not it exists, so the check decides between
        // the download and null.
        return if (file.exists()) file else null
    }

    /**
     * In summer the image "name_summer" is preferred; without it, or in winter, the image "name".
     */
    fun getImageAccordingToSeason(name: String): File? {
        val ctx = context ?: return null
        if (CorePreferences.isSummer(ctx)) {
            // For "logo" the summer name is "logo_summer". When that file is missing, the code
            // falls through to the plain name.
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
        // A null path and an empty path both mean there is no downloaded font.
        return if (TextUtils.isEmpty(path)) null else path
    }

    /**
     * The font "name" (downloaded, else bundled under fonts/); the default typeface when neither
     * loads.
     */
    fun getTypeface(name: String): Typeface {
        val ctx = context ?: return Typeface.DEFAULT
        // A null typeface becomes DEFAULT, so callers always get a typeface.
        return StaticResources.getTypeface(name, ctx) ?: Typeface.DEFAULT
    }

    /**
     * The downloaded image "name" as a drawable, else the bundled drawable of that name; null when
     * there is neither.
     */
    fun getImageDrawable(name: String): Drawable? {
        val ctx = context ?: return null
        getImage(name)?.let { file ->
            BitmapFactory.decodeFile(file.absolutePath)?.let { return BitmapDrawable(ctx.resources, it) }
        }
        // getIdentifier gives 0 when there is no drawable of that name.
        val id = ctx.resources.getIdentifier(name, "drawable", ctx.packageName)
        return if (id != 0) ContextCompat.getDrawable(ctx, id) else null
    }
}
