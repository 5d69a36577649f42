/*
 * Holds a touristic object's id, title, cover image and info pairs.
 */
package com.syrivan.core.data.touristicobject.model

data class TouristicObjectDto(
    val id: Int,
    val title: String,
    val coverImage: String,
    val info: List<Pair<Int, String>>
)
