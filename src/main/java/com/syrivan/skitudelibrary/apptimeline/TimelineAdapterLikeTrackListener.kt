/*
 * Handles the result of a request to like a track from a timeline row, mirroring the photo
 * listener step for step. On success, on the UI thread, it hides the spinner, tints the like icon
 * with the accent colour and appends the current user to the likes. It then stores the likes on
 * the item, notifies the EventBus and the adapter's userLiked callback, and rebuilds the likes
 * section. On error it shows a service-unavailable alert, and loadingLike is reset either way.
 */
package com.syrivan.skitudelibrary.apptimeline

import android.graphics.PorterDuff

import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.Tracks
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.likes.Likes

import org.greenrobot.eventbus.EventBus

class TimelineAdapterLikeTrackListener internal constructor(
    private val adapter: TimelineAdapter,
    private val holder: TimelineAdapter.TimelineViewHolder,
    private val likes: Likes,
    private val item: TimelineItem
) :
    Tracks.LikeTrackListener {
    override fun onComplete() {
        adapter.activity.runOnUiThread(Runnable {
            adapter.hideProgressBar(holder)
            holder.like.setColorFilter(
                AppColors.getInstance(adapter.activity).getAccent_color(),
                PorterDuff.Mode.SRC_ATOP
            )
            // The avatar URL comes from Globalvariables, set when the profile loads, and an empty
            // string stands in for a missing user uuid.
            likes.addUserLike(
                Globalvariables.getUserAvatarUrl(),
                CorePreferences.getUsername(adapter.activity),
                CorePreferences.getUserUuid(adapter.activity, "")
            )
            item.setLikes(likes)
            EventBus.getDefault().post(EventBusEvents.UserLiked(likes, item.getUuid()))
            adapter.userLiked.invoke(EventBusEvents.UserLiked(likes, item.getUuid()))
            // Here the likes section is rebuilt while loadingLike is still true, whereas the photo
            // listener clears the flag first.
            adapter.configureLikesSection(holder, item)
            adapter.loadingLike = false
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
        // The flag is cleared outside the runnable, on the thread that reported the error, ahead
        // of the alert.
        adapter.loadingLike = false
    }
}
