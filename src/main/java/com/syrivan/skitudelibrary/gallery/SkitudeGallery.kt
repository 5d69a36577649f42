/*
 * Shows a user's photos in a three-column grid and applies the presenter's callbacks to that grid.
 * onCreate reads the intent extras, builds the presenter and adapter, and starts one timeline
 * request whose items are appended on the UI thread. A tap hands the adapter's list and the tapped
 * position to the presenter to open the detail. The ViewInterface callbacks then remove or refresh
 * rows, open the map for one photo, or go to login.
 */
package com.syrivan.skitudelibrary.gallery

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apiskitude.ApiTimeline
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter
import com.syrivan.skitudelibrary.mapboxmap.MapboxActivity

/**
 * The photos of a user (extras "uuid", "username"; "isOwnProfile" lets the user delete them) as
 * a grid, read from the timeline service with the media filter; a photo opens its detail.
 */
class SkitudeGallery : SkitudeActivity(), ViewInterface {

    private lateinit var adapter: GalleryAdapter
    private lateinit var presenter: ImagePresenter
    /**
     * This is read from the extras in onCreate and passed to openDetail on every tap.
     */
    private var isOwnProfile = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery)
        isOwnProfile = intent.getBooleanExtra("isOwnProfile", false)
        // A missing username gives an empty title instead of null.
        title = intent.getStringExtra("username") ?: ""
        presenter = ImagePresenter(this, this)

        adapter = GalleryAdapter(this, false)
        adapter.setTimelineOnItemClickListener(object : GalleryAdapter.TimelineOnItemClickListener {
            override fun onItemClick(view: View, position: Int, timelineList: ArrayList<TimelineItem>) {
                // The list the adapter hands over and this position go to the presenter as they
                // are, so the position must index that list.
                presenter.openDetail(timelineList, position, isOwnProfile)
            }
        })
        val recycler = findViewById<RecyclerView>(R.id.recycler_gallery)
        recycler.layoutManager = GridLayoutManager(this, 3)
        recycler.adapter = adapter

        // The uuid extra may be null and is passed through unchanged, as are the fixed string
        // arguments.
        ApiTimeline.timelineGet(this, intent.getStringExtra("uuid"), "30", "1", "media", "own", null, object : ApiTimeline.TimelineGetListener {
            override fun onComplete(trao: ArrayList<TimelineItem>, type: String, total: Int) {
                // Items are appended after any already in the adapter, then one full refresh
                // redraws the grid.
                runOnUiThread {
                    for (item in trao) adapter.addItem(item)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onError(error: String) {
            }
        })
    }

    override fun onDeleteClick(selectedPosition: Int) {
        runOnUiThread {
            // Both calls take the same position, so the presenter call comes before the row is
            // removed; removeItem then shifts later positions down by one.
            presenter.deleteImage(selectedPosition)
            adapter.removeItem(selectedPosition)
            adapter.notifyDataSetChanged()
        }
    }

    override fun showImageOnMap(photo: TimelineItem) {
        runOnUiThread {
            // A local photo is shown on the map by its file path and a remote one by its thumbnail
            // URL. A null path or thumbnail throws here, as does a null lat or lon below.
            val url: String = if (photo.isLocal) photo.imageUri.path!! else photo.activityThumbnail!!
            MapboxActivity.open(this, "view_photo_on_map", getString(R.string.LB_VIEW_ON_MAP), "photo_detail", "", "", "", "", "", "", url, photo.lat!!, photo.lon!!)
        }
    }

    override fun privacyChanged(selectedPosition: Int, newPrivacy: Int) {
        // If no item exists at this position, the ?. skips the update, but the row is still
        // refreshed.
        adapter.getItemAtPosition(selectedPosition)?.privacy = newPrivacy
        runOnUiThread { adapter.notifyItemChanged(selectedPosition) }
    }

    override fun goToLoginWindow() {
        Utils.goToLoginWindow(this)
    }
}
