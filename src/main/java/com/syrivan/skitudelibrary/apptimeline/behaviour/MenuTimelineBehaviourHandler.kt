package com.syrivan.skitudelibrary.apptimeline.behaviour

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.ApiTimeline
import com.syrivan.skitudelibrary.apptimeline.TimelineAdapter

/**
 * Class for load TIMELINE data
 *
 * @param adapter adapter for timeline activity
 * @param timelineItemsLoadingEnded callback if timeline items data is loaded successfully
 * @param hasAnyItem callback for get any timeline item
 *
 * @constructor Creates initial behaviour for timeline app
 */
class MenuTimelineBehaviourHandler(
        activity: AppCompatActivity,
        context: Context,
        adapter: TimelineAdapter,
        timelineItemsLoadingEnded: () -> Unit = {},
        hasAnyItem: () -> Unit = {}
) : TimelineBehaviourHandler(activity, context, adapter, timelineItemsLoadingEnded, hasAnyItem) {

    // Increments page before the request, so the first call asks for page 1 and each later call
    // asks for the next block of TIMELINE_ITEMS_REQUEST_LIMIT items.
    override fun getTimelineItems() {
        page += 1
        // Results and errors arrive through timelineRequestCallback, which appends the items to
        // the adapter and fires the loading callbacks.
        ApiTimeline.timelineGet(
                activity,
                null,
                TIMELINE_ITEMS_REQUEST_LIMIT.toString(),
                page.toString(),
                "media",
                "others",
                Globalvariables.getResortId(context),
                timelineRequestCallback
        )

    }
}
