/*
 * Describes a zone whose title comes from a per-language JSON object.
 */
package com.syrivan.core.domain.model.weather

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class Zone(val zone: String?, val name: String?, val titleJson: String?) : Parcelable {

    fun getTitleFromLocale(lang: String): String {
        // Uses the lang entry or else en; a null titleJson yields "null", and unparsable JSON or a
        // missing en entry returns the raw text. Example: {"en":"North"} with de gives North.
        val title = try {
            val jsonObject = titleJson?.let {
                JSONObject(it)
            }

            jsonObject?.let {
                val langName = if (it.has(lang)) {
                    lang
                } else {
                    "en"
                }
                it.getString(langName)
            } ?: run {
                "$titleJson"
            }
        } catch (e: Exception) {
            titleJson?.toString()
        }

        return title.toString()
    }
}
