package com.syrivan.skitudelibrary.apptimeline.behaviour

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiTimeline
import com.syrivan.skitudelibrary.apptimeline.TimelineAdapter
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter
import com.syrivan.skitudelibrary.mapboxmap.MapboxActivity

/**
 * Class for load and manage TIMELINE data
 *
 * @param activity activity where are shown data
 * @param context context used to resolve resources
 * @param adapter adapter for timeline activity
 * @param timelineItemsLoadingEnded callback if timeline items data is loaded successfully
 * @param hasAnyItem  callback for get any timeline item
 *
 * @constructor Creates initial behaviour for timeline app
 */
abstract class TimelineBehaviourHandler(
        val activity: AppCompatActivity,
        val context: Context,
        val adapter: TimelineAdapter,
        val timelineItemsLoadingEnded: () -> Unit = {},
        val hasAnyItem: () -> Unit = {}
) : ViewInterface {
    //Flag for check if any elements has been detected
    protected var anyElementHasBeenDetected: Boolean = false

    //TIMELINE API requests variables
    companion object {
        //Limit of items to be requested to server
        const val TIMELINE_ITEMS_REQUEST_LIMIT = 15
    }

    //Current page for timeline items
    protected var page = 0

    //Image Presenter instance
    protected val imagePresenter = ImagePresenter(activity, this)

    //ApiTimeline.TimelineGetListener getListener
    protected val timelineRequestCallback = TimelineRequestCallback()

    // No-op by default; subclasses issue the actual request and are expected to advance page.
    open fun getTimelineItems() {}

    /**
     * Method for open photo detail
     * @param item current item position
     */
    fun openPhotoDetail(item: TimelineItem) {
        // The detail view receives a one-item list, so index 0 always refers to the tapped item.
        val itemsSource = arrayListOf(item)
        imagePresenter.openDetail(itemsSource, 0, true)
    }

    /**
     * Implements interface for goToLoginWindow method; nothing is done here
     */
    override fun goToLoginWindow() {}

    /**
     * Updates the likes of the item with the same uuid as the event
     */
    fun userLiked(event: EventBusEvents.UserLiked) {
        val items = adapter.items
        var alreadyChanged = false

        // Stops at the first item whose uuid matches, so at most one row is updated per event; a
        // null items list throws here.
        for (i in 0 until items?.size!!) {
            if (items[i]?.uuid != null && items[i]?.uuid == event.uuid) {
                adapter.getItemAtPosition(i)!!.likes = event.likes
                adapter.notifyItemChanged(i)
                alreadyChanged = true
            }
            if (alreadyChanged) break
        }
    }

    // Bridges ApiTimeline responses into the adapter; an inner class so it can reach the adapter,
    // callbacks and the detection flag.
    inner class TimelineRequestCallback : ApiTimeline.TimelineGetListener {
        override fun onComplete(response: ArrayList<TimelineItem>, type: String, total: Int) {
            //Update adapter
            updateAdapter(response)
            //Callback for loading finished
            timelineItemsLoadingEnded.invoke()
            // hasAnyItem fires at most once per handler, on the first response that has items;
            // empty pages never trigger it.
            if (!anyElementHasBeenDetected
                    && !response.isNullOrEmpty()) {
                //Callback for get any item
                hasAnyItem.invoke()
                //Set as already called
                anyElementHasBeenDetected = true
            }
        }

        /**
         * On a failed request the loading item is removed, the page is stepped back so it can be
         * requested again, and timelineItemsLoadingEnded is invoked.
         */
        override fun onError(error: String) {
            updateAdapter(arrayListOf())
            if (page > 0) page--
            timelineItemsLoadingEnded.invoke()
        }
    }

    /**
     * Updates adapter items
     *
     * @param response stored data
     */
    private fun updateAdapter(response: ArrayList<TimelineItem>) {
        //Remove last item
        adapter.removeItem(adapter.itemCount.minus(1))
        // An exception while adding stops the remaining items from being appended, but the adapter
        // is still refreshed below.
        try {
            //Add received items
            if (!response.isNullOrEmpty())
                response.forEach { item: TimelineItem ->
                    adapter.addItem(item)
                }
        } catch (e: Exception) {
        }
        // Full refresh because a removal and any number of insertions happened together.
        adapter.notifyDataSetChanged()
    }

    /**
     * Delete image listener
     * @param selectedPosition position of element that ha s been deleted
     */
    override fun onDeleteClick(selectedPosition: Int) {
        // Adapter notifications must run on the main thread, since this listener may be called
        // from elsewhere.
        activity.runOnUiThread {
            adapter.notifyItemRemoved(selectedPosition)
            // Index 0 matches the single-item list built in openPhotoDetail.
            imagePresenter.deleteImage(0)
        }
    }

    /**
     * Open selected image into MapBoxActivity
     *
     * @param photo current photo
     */
    override fun showImageOnMap(photo: TimelineItem) {
        activity.runOnUiThread {
            val path = when {
                // Local photos use the file path of their URI and remote ones the activity
                // thumbnail; either being null throws.
                photo.isLocal -> photo.imageUri.path!!
                else -> photo.activityThumbnail!!
            }
            MapboxActivity.open(
                    activity,
                    "view_photo_on_map",
                    context.getString(R.string.LB_VIEW_ON_MAP),
                    "photo_detail",
                    photoUrl = path,
                    centerLat = photo.lat,
                    centerLon = photo.lon
            )
        }
    }

    /**
     * Change photo privacy
     * @param selectedPosition position of element that ha s been changed
     * @param newPrivacy new privacy selected by user
     */
    override fun privacyChanged(selectedPosition: Int, newPrivacy: Int) {
        activity.runOnUiThread {
            // A missing item at selectedPosition is skipped silently, yet the row is still
            // notified.
            adapter.getItemAtPosition(selectedPosition)?.privacy = newPrivacy
            adapter.notifyItemChanged(selectedPosition)
        }
    }
}
