/*
 * Immutable data holders describe one object record: shared top-level fields, weighted selections,
 * and a langs map whose string-keyed entries carry per-language text, contacts, tags and
 * requirements.
 */
package com.syrivan.core.domain.json.touristicobject

import com.syrivan.core.domain.json.shared.CoordinatesJson

/**
 * Only priority, timeofyear, selections and langs are required beyond identity fields; dates,
 * location, images and size or age limits may be null.
 */
internal data class TouristicObjectJsonModel(
    val uuid: String,
    val name: String,
    val category: String,
    val type: String,
    val zone: String?,
    val address: String?,
    val coordinates: CoordinatesJson?,
    val start_date: String?,
    val end_date: String?,
    val priority: Int,
    val timeofyear: String,
    val images: List<String>?,
    val selections: List<TouristicObjectSelectionsJson>,
    val tickets: Int?,
    val min_height: Int?,
    val max_height: Int?,
    val min_age: Int?,
    val langs: Map<String, TouristicObjectLangResource>
) {
    /**
     * Pairs a selection string with an integer weight; no range or uniqueness is enforced.
     */
    internal data class TouristicObjectSelectionsJson(
        val selection: String,
        val weight: Int
    )

    /**
     * Every field but requirements is nullable, so an entry may omit any text or tag list yet must
     * hold a requirements list, possibly empty.
     */
    internal data class TouristicObjectLangResource(
        val name: String?,
        val highlight: String?,
        val phone: String?,
        val other_phone: String?,
        val email: String?,
        val other_email: String?,
        val web_link: String?,
        val reservation_link: String?,
        val description: String?,
        val services_tags: List<String>?,
        val equipments_tags: List<String>?,
        val comfort_tags: List<String>?,
        val accessibility_tags: List<String>?,
        val rates: String?,
        val payments_mode_tags: List<String>?,
        val schedule: String?,
        val ride_thrill: String?,
        val ride_audience: String?,
        val requirements: List<RequirementJson>,
    )

    /**
     * All three fields are non-null.
     */
    internal data class RequirementJson(
        val key: String,
        val type: String,
        val description: String,
    )
}
