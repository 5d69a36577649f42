/*
 * Handles the result of a request to like a photo from a timeline row. On success it switches to
 * the UI thread, tints the like icon with the accent colour and adds the current user to the
 * item's likes. It then announces the change on the EventBus and through the adapter's userLiked
 * callback, and redraws the likes section. On failure it hides the spinner and shows a
 * service-unavailable alert. Both paths clear the adapter's loadingLike flag.
 */
package com.syrivan.skitudelibrary.apptimeline

import android.graphics.PorterDuff

import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.Photos
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.likes.Likes

import org.greenrobot.eventbus.EventBus

class TimelineAdapterLikePhotoListener internal constructor(
    private val adapter: TimelineAdapter,
    private val holder: TimelineAdapter.TimelineViewHolder,
    private val likes: Likes,
    private val item: TimelineItem
) :
    Photos.LikePhotoListener {
    override fun onComplete() {
        adapter.activity.runOnUiThread(Runnable {
            adapter.hideProgressBar(holder)
            holder.like.setColorFilter(
                AppColors.getInstance(adapter.activity).getAccent_color(),
                PorterDuff.Mode.SRC_ATOP
            )
            // The avatar URL is whatever TimelineAdapterStoreAvatarUrlListener last stored in
            // Globalvariables, and the user uuid falls back to an empty string when none is saved.
            likes.addUserLike(
                Globalvariables.getUserAvatarUrl(),
                CorePreferences.getUsername(adapter.activity),
                CorePreferences.getUserUuid(adapter.activity, "")
            )
            item.setLikes(likes)
            EventBus.getDefault().post(EventBusEvents.UserLiked(likes, item.getUuid()))
            // A second UserLiked instance with the same likes and uuid, so bus subscribers and the
            // adapter callback each receive their own object.
            adapter.userLiked.invoke(EventBusEvents.UserLiked(likes, item.getUuid()))
            adapter.loadingLike = false
            adapter.configureLikesSection(holder, item)
        })
    }

    override fun onError(error: String) {
        adapter.activity.runOnUiThread(Runnable {
            adapter.hideProgressBar(holder)
            Utils.showSimpleAlertDialog(
                adapter.activity, "",
                adapter.activity.getString(R.string.MSG_SERVICE_NOT_AVAILABLE), adapter.activity.getString(R.string.LAB_OK),
                "", "",
                false,
                null, null, null
            )
        })
        // This runs on the calling thread, not inside the runnable, so the flag is cleared before
        // the alert is shown.
        adapter.loadingLike = false
    }
}
