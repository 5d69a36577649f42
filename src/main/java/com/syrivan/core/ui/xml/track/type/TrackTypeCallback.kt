/*
 * Callback that receives the track type confirmed in the dialog.
 */
package com.syrivan.core.ui.xml.track.type

import com.syrivan.core.domain.model.track.type.TrackType

interface TrackTypeCallback {
    fun onSelected(trackType: TrackType)
}
