/*
 * Handles the result of a like request for the shown track, running each callback's work on the UI
 * thread. On success it tints the like icon with the accent colour, adds the current user to
 * likes, redraws the likes section and posts a UserLiked event. On either outcome it clears
 * view.loadingLike so another like can be started.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.view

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

class TrackDetailViewLikeTrackListener internal constructor(
        private val view: TrackDetailView, private val likes: Likes) : Tracks.LikeTrackListener {

    override fun onComplete() {
        view.activity.runOnUiThread {
            val color = AppColors.getInstance(view.context)?.getAccent_color()
            view.mBinding.likes.like.setColorFilter(color!!, PorterDuff.Mode.SRC_ATOP)

            val myUrl = Globalvariables.getUserAvatarUrl()
            val myName = CorePreferences.getUsername(view.activity)
            val myUuid = CorePreferences.getUserUuid(view.activity, "")

            // The user is added to likes before configureLikesSection and the event are run, so
            // both the redrawn section and the event's subscribers see the new like.
            likes.addUserLike(myUrl, myName, myUuid)
            view.configureLikesSection(likes)
            EventBus.getDefault().post(EventBusEvents.UserLiked(likes, view.track_id))
            view.loadingLike = false
        }
    }

    override fun onError(error: String) {
        view.activity.runOnUiThread {
            // A failure shows a generic unexpected-error alert, and the error text passed in is
            // not displayed.
            Utils.showSimpleAlertDialog(view.activity, "", view.activity.getString(R.string.LERR_UNEXPECTED), view.activity.getString(R.string.LAB_OK), "", "", true, null, null, null)
            view.loadingLike = false
        }
    }
}
