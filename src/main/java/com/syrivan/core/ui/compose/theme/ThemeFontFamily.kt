/*
 * Supplies font families for the Compose styles. Three of them are downloadable families fetched
 * through the Google Play services font provider, and custom families are resolved weight by
 * weight at call time. Each family declares the Normal, Light, Medium and Bold weights. A custom
 * font is looked up first as a stored file path from DynamicResources, then as an asset under
 * fonts/. Any miss or exception falls back to the downloadable Ubuntu font at the same weight.
 */
package com.syrivan.core.ui.compose.theme

import android.content.Context

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.DynamicResources

import java.io.File

object ThemeFontFamily {
    /**
     * The certificates array lets the platform verify the provider package before any font is
     * downloaded. Every downloadable Font here shares this provider.
     */
    val provider = GoogleFont.Provider(
        providerAuthority = "com.google.android.gms.fonts",
        providerPackage = "com.google.android.gms",
        certificates = R.array.com_google_android_gms_fonts_certs
    )

    private val ubuntuFontName = GoogleFont("Ubuntu")
    val ubuntuFontFamily = FontFamily(
        Font(ubuntuFontName, provider = provider, weight = FontWeight.Normal),
        Font(ubuntuFontName, provider = provider, weight = FontWeight.Light),
        Font(ubuntuFontName, provider = provider, weight = FontWeight.Medium),
        Font(ubuntuFontName, provider = provider, weight = FontWeight.Bold),
    )

    private val interTightFontName = GoogleFont("Inter Tight")
    val interTightFontFamily = FontFamily(
        Font(interTightFontName, provider = provider, weight = FontWeight.Normal),
        Font(interTightFontName, provider = provider, weight = FontWeight.Light),
        Font(interTightFontName, provider = provider, weight = FontWeight.Medium),
        Font(interTightFontName, provider = provider, weight = FontWeight.Bold),
    )

    private val robotoCondensedName = GoogleFont("Roboto Condensed")
    val robotoCondensedFontFamily = FontFamily(
        Font(robotoCondensedName, provider = provider, weight = FontWeight.Normal),
        Font(robotoCondensedName, provider = provider, weight = FontWeight.Light),
        Font(robotoCondensedName, provider = provider, weight = FontWeight.Medium),
        Font(robotoCondensedName, provider = provider, weight = FontWeight.Bold),
    )

    /**
     * Each call resolves the four weights separately under the same name, with a new
     * DynamicResources lookup for each weight. The resulting family is not cached.
     */
    fun getCustomFontFamily(name: String, context: Context): FontFamily {
        return FontFamily(
            getCustomFont(name, FontWeight.Normal, context),
            getCustomFont(name, FontWeight.Light, context),
            getCustomFont(name, FontWeight.Medium, context),
            getCustomFont(name, FontWeight.Bold, context),
        )
    }

    // Prefers a stored font file, then a bundled asset, and falls back to Ubuntu.
    private fun getCustomFont(name: String, weight: FontWeight, context: Context): Font {
        // A null path becomes empty, so the existence check is skipped. A stored path whose file
        // no longer exists falls through to the asset lookup.
        val localPath = DynamicResources(context).getFontPath(name) ?: ""
        return if (localPath.isNotEmpty() && File(localPath).exists()) {
            Font(File(localPath), weight = weight)
        } else {
            try {
                // For example, "MyFont" becomes "MyFont.ttf" and "MyFont.ttf" stays unchanged, so
                // only .ttf assets can match.
                val fileName = if (name.endsWith(".ttf")) name else "$name.ttf"
                val path = "fonts/$fileName"
                // A null listing of the fonts folder counts as not found. An exception thrown by
                // the listing is caught below and also yields Ubuntu.
                return if (context.assets.list("fonts")?.contains(fileName) == true) {
                    Font(path, context.assets, weight = weight)
                } else {
                    getUbuntuFont(weight = weight)
                }
            } catch (_: Exception) {
                getUbuntuFont(weight = weight)
            }
        }
    }

    private fun getUbuntuFont(weight: FontWeight): Font {
        return Font(ubuntuFontName, provider = provider, weight = weight)
    }
}
