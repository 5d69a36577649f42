package com.syrivan.core.data.touristicobject.mapper

import android.content.Context
import com.syrivan.core.domain.json.touristicobject.TouristicObjectJsonModel
import com.syrivan.core.domain.model.shared.Coordinates
import com.syrivan.core.domain.model.touristicobject.Requirement
import com.syrivan.core.domain.model.touristicobject.TouristicObject
import com.syrivan.core.domain.model.touristicobject.TouristicObjectLanguageResource
import com.syrivan.core.domain.model.touristicobject.TouristicObjectSelection
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_TouristicObjects
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.roundToInt

class TouristicObjectMapper(
    val context: Context
) {
    /**
     * Only a list whose elements are all RtData_TouristicObjects is mapped; any other list,
     * including a mixed one, returns an empty list. An empty input passes the first check and maps
     * to an empty list.
     */
    fun toModel(data: List<Any>): List<TouristicObject> {
        // all elements are RtData_TouristicObjects
        return if(data.all { it is RtData_TouristicObjects }) {
            toModelFromRtData(data)
        } else if(data.all { it is TouristicObjectJsonModel }) {
            listOf()
        } else {
            listOf()
        }
    }

    /**
     * The cast is unchecked but only reached after every element passed the
     * RtData_TouristicObjects check.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toModelFromRtData(data: List<Any>): List<TouristicObject> {
        val touristicObjects = mutableListOf<TouristicObject>()
        (data as List<RtData_TouristicObjects>).forEach { touristicObject ->
            touristicObjects.add(
                TouristicObject(
                    touristicObject.original_id.toString(),
                    touristicObject.name,
                    touristicObject.category,
                    touristicObject.type,
                    touristicObject.zone,
                    touristicObject.address,
                    Coordinates(touristicObject.lat, touristicObject.lon),
                    touristicObject.start_date,
                    touristicObject.end_date,
                    touristicObject.priority,
                    touristicObject.timeofyear,
                    images = mapRtDataImages(touristicObject.images),
                    selections = listOf(
                        TouristicObjectSelection(
                            selection =  touristicObject.selection.orEmpty(), // selection might be null
                            weight = touristicObject.weight
                        )
                    ),
                    tickets = touristicObject.tickets?.toInt() ?: 0,
                    minHeight = touristicObject.min_height?.toDoubleOrNull()?.roundToInt(),
                    maxHeight = touristicObject.max_height?.toDoubleOrNull()?.roundToInt(),
                    minAge = touristicObject.min_age,
                    languageResources = mapRtDataLanguageResources(touristicObject)
                )
            )
        }
        return touristicObjects.toList()
    }

    private fun mapRtDataImages(
        images: String?
    ): List<String>? {
        val imagesList = mutableListOf<String>()
        // A null images string gives null; a string that is not a JSON array makes JSONArray
        // throw, and the exception leaves this mapper.
        images?.let {
            JSONArray(it).let { jsonArray ->
                for (i in 0 until jsonArray.length()) {
                    imagesList.add(jsonArray.getString(i))
                }
            }
        }
        // An empty array also returns null, so callers see null rather than an empty list for "no
        // images".
        return imagesList.ifEmpty { null }
    }

    private fun mapRtDataLanguageResources(
        rtDataTouristicObjects: RtData_TouristicObjects
    ): TouristicObjectLanguageResource {
        // Every translated field uses this locale, falling back to the object's default_language.
        val locale = Utils.getLangLocale(context)
        val defaultLanguage = rtDataTouristicObjects.default_language

        return TouristicObjectLanguageResource(
            name = rtDataTouristicObjects.name_i18n.getTranslation(locale, defaultLanguage),
            highlight = rtDataTouristicObjects.highlight_i18n.getTranslation(locale, defaultLanguage),
            phone = rtDataTouristicObjects.phone_i18n.getTranslation(locale, defaultLanguage),
            otherPhone = rtDataTouristicObjects.other_phone_i18n.getTranslation(locale, defaultLanguage),
            email = rtDataTouristicObjects.email_i18n.getTranslation(locale, defaultLanguage),
            otherEmail = rtDataTouristicObjects.other_email_i18n.getTranslation(locale, defaultLanguage),
            webLink = rtDataTouristicObjects.web_link.getTranslation(locale, defaultLanguage),
            reservationLink = rtDataTouristicObjects.reservation_link.getTranslation(locale, defaultLanguage),
            description = rtDataTouristicObjects.description.getTranslation(locale, defaultLanguage),
            servicesTags = rtDataTouristicObjects.services_tags.getTranslationList(locale, defaultLanguage),
            equipmentsTags = rtDataTouristicObjects.equipments_tags.getTranslationList(locale, defaultLanguage),
            comfortTags = rtDataTouristicObjects.comfort_tags.getTranslationList(locale, defaultLanguage),
            accessibilityTags = rtDataTouristicObjects.accessibility_tags.getTranslationList(locale, defaultLanguage),
            rates = rtDataTouristicObjects.rates.getTranslation(locale, defaultLanguage),
            paymentsModeTags = rtDataTouristicObjects.payments_mode_tags.getTranslationList(locale, defaultLanguage),
            schedule = rtDataTouristicObjects.schedule.getTranslation(locale, defaultLanguage),
            rideThrill = rtDataTouristicObjects.ride_thrill_i18n.getTranslation(locale, defaultLanguage),
            rideAudience = rtDataTouristicObjects.ride_audience_i18n.getTranslation(locale, defaultLanguage),
            requirements = rtDataTouristicObjects.requirements.getRequirements(locale, defaultLanguage)
        )
    }

    /**
     * Retrieves the translation for the given locale, or a default language if the locale is not found.
     *
     * This method attempts to parse the provided JSON string to obtain the translation for the specified locale.
     * If the locale-specific translation is not available or the string cannot be parsed, it falls back to the default language.
     *
     * @param locale The locale for which the translation is requested.
     * @param defaultLanguage The default language code to be used if the locale-specific translation is not available.
     * @return The translation for the given locale or the default language, or null if neither is found.
     */
    private fun String?.getTranslation(
        locale: String,
        defaultLanguage: String = locale
    ): String? {
        var result: String? = null
        try {
            if(this != null) {
                // getString throws when the locale key is missing, which moves to the catch and
                // tries defaultLanguage; an empty value tries defaultLanguage directly.
                result = JSONObject(this).getString(locale).ifEmpty {
                    JSONObject(this).getString(defaultLanguage)
                }
            }
        } catch (e: Exception) {
            // If defaultLanguage is also missing or the string is not a JSON object, the result
            // stays null and the error is dropped.
            try {
                if(this != null) {
                    result = JSONObject(this).getString(defaultLanguage)
                }
            } catch (e: Exception) {
            }
        }
        return result
    }

    /**
     * Retrieves a list of translations for the given locale from a JSON object string.
     * If the locale-specific translation is not available, retrieves the default language translation list.
     *
     * @param locale The desired locale to retrieve the translation list.
     * @param defaultLanguage The default language code to fall back on if the locale-specific translation is unavailable.
     * @return A list of translations for the specified locale or the default language, or an empty list if neither is available.
     */
    private fun String?.getTranslationList(
        locale: String,
        defaultLanguage: String = locale
    ): List<String> {
        var result = mutableListOf<String>()
        try {
            if(this != null) {
                // The locale value is itself a JSON array encoded as a string, e.g.
                // {"en":"[\"a\",\"b\"]"} gives ["a","b"] for "en".
                val translation = JSONObject(this).getString(locale).ifEmpty {
                    JSONObject(this).getString(defaultLanguage)
                }
                JSONArray(translation).let{ jsonArray ->
                    for (i in 0 until jsonArray.length()) {
                        result.add(jsonArray.getString(i))
                    }
                }
            } else {
                result = mutableListOf()
            }
        } catch (e: Exception) {
            // Elements added before a failure stay in result, so a locale array that breaks
            // part-way can be followed by the defaultLanguage elements.
            try {
                JSONObject(this).getString(defaultLanguage).let { translation ->
                    JSONArray(translation).let{ jsonArray ->
                        for (i in 0 until jsonArray.length()) {
                            result.add(jsonArray.getString(i))
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure of the fallback, including a null receiver, ends with an empty list,
                // never null.
                result = mutableListOf()
            }
        }
        return result
    }

    private fun String?.getRequirements(
        locale: String,
        defaultLanguage: String = locale
    ): List<Requirement> {
        val requirements = mutableListOf<Requirement>()
        if(this != null) {
            // Unlike the translation helpers, a malformed requirements string or a requirement
            // missing type, icon, key, name_i18n or description_i18n throws out of the mapper.
            JSONArray(this).let { jsonArray ->
                val requirementsJsonArray = mutableListOf<JSONObject>()
                for (i in 0 until jsonArray.length()) {
                    requirementsJsonArray.add(jsonArray.getJSONObject(i))
                }
                requirementsJsonArray.forEach { requirementsJsonObject ->
                    requirements.add(
                        Requirement(
                            type = requirementsJsonObject.getString("type"),
                            icon = requirementsJsonObject.getString("icon"),
                            key = requirementsJsonObject.getString("key"),
                            name = requirementsJsonObject.getString("name_i18n").getTranslation(locale, defaultLanguage).toString(),
                            description = requirementsJsonObject.getString("description_i18n").getTranslation(locale, defaultLanguage).toString()
                        )
                    )
                }
            }
        }

        return requirements
    }
}
