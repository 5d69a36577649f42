/*
 * Wraps a track category code in a TrackType whose separator carries a localized heading for that
 * category.
 */
package com.syrivan.core.data.track.type.util

import android.content.Context
import com.syrivan.core.domain.model.track.type.TrackType
import com.syrivan.core.domain.model.track.type.TrackTypeSeparator
import com.syrivan.skitudelibrary.R

class TrackTypeSeparatorBinder(
    var context: Context
) {
    fun getSeparatorByCategory(category: String): TrackType {
        return TrackType(TrackTypeSeparator(getTrackTypeSeparatorName(category)))
    }

    private fun getTrackTypeSeparatorName(category: String): String {
        // Codes P, H and E each get their own resource string; any other code, including an empty
        // one, falls back to the generic others label.
        return when (category) {
            "P" -> context.getString(R.string.LAB_ACTIVITY_WINTER)
            "H" -> context.getString(R.string.LAB_ACTIVITY_OTHERS_WINTER)
            "E" -> context.getString(R.string.LAB_ACTIVITY_SUMMER)
            else -> context.getString(R.string.LAB_OTHERS)
        }
    }
}
