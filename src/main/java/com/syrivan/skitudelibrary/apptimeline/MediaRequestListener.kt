package com.syrivan.skitudelibrary.apptimeline

import android.util.Log
import com.syrivan.skitudelibrary.apiskitude.ApiTimeline

/**
 * Hands a timeline page from ApiTimeline to the Timeline fragment: the total is kept for paging
 * and the items go through updateMediaRequest, which drops pages of another type.
 */
class MediaRequestListener(private val timeline: Timeline) : ApiTimeline.TimelineGetListener {
    override fun onComplete(trao: ArrayList<TimelineItem>, type: String, total: Int) {
        // The total is set even for a page that updateMediaRequest drops.
        timeline.mTotal = total
        timeline.updateMediaRequest(trao, type)
    }

    override fun onError(error: String) {
        // Errors are only logged; the timeline gets no call.
        Log.e("MediaRequestListener", error)
    }
}
