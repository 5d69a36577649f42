/*
 * Orders a category-to-track-types map by a fixed, season-dependent ranking of category codes.
 */
package com.syrivan.core.data.track.type.util

import com.syrivan.core.domain.model.track.type.TrackType
import java.util.SortedMap

class TrackTypeSorter {
    /**
     * Winter ranks P, H, E, O; summer ranks E, P, H, O.
     */
    private val sortOrderWinter: HashMap<String, Int> = hashMapOf("P" to 0, "H" to 1, "E" to 2, "O" to 3)
    private val sortOrderSummer: HashMap<String, Int> = hashMapOf("E" to 0, "P" to 1, "H" to 2, "O" to 3)

    fun sortTrackTypeCategories(hashMap: HashMap<String, ArrayList<TrackType>>, isWinter: Boolean): SortedMap<String, ArrayList<TrackType>> {
        // Keys must be P, H, E or O; any other key has no rank, so !! throws NullPointerException
        // while sorting.
        val winterCmp = Comparator<String> { c1, c2 -> sortOrderWinter[c1]!! - sortOrderWinter[c2]!! }
        val summerCmp = Comparator<String> { c1, c2 -> sortOrderSummer[c1]!! - sortOrderSummer[c2]!! }
        val map = HashMap<String, ArrayList<TrackType>>()
        map.putAll(hashMap)

        return if (isWinter) map.toSortedMap(winterCmp) else map.toSortedMap(summerCmp)
    }
}
