/*
 * A separator entry; its fixed id, type and category sit outside data-class equality, which uses
 * name alone.
 */
package com.syrivan.core.domain.model.track.type

data class TrackTypeSeparator(
    val name: String
) {
    val id: String = "0"
    val type: String = SEPARATOR_NAME
    val category: String = "S"

    companion object {
        const val SEPARATOR_NAME = "separator"
    }
}
