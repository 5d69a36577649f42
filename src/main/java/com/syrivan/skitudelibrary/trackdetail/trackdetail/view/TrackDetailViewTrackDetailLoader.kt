/*
 * Loads track data for TrackDetailView and then fills in its header on the main thread.
 * view.getData() runs first in the caller's coroutine context. Only after it returns does the
 * block set the card titles, the optional "powered by" bar, section visibility and the activity
 * title, ending with configureGetUuidTrack.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TrackDetailViewTrackDetailLoader(private val view: TrackDetailView) : suspend () -> Unit {

    override suspend fun invoke() {
        view.getData()
        withContext(Dispatchers.Main) {
            view.mBinding.cardViewVelocity.title.text = view.getString(R.string.LAB_TRACK_TIME_SPEED)
            view.mBinding.cardViewVelocity.title.typeface = view.ubuntuRegular
            view.mBinding.cardViewElevation.title.text = view.getString(R.string.LAB_TRACK_ELEVATION)
            view.mBinding.cardViewElevation.title.typeface = view.ubuntuRegular
            if (SkitudeHeader.hasToBeShown(view.context)) {
                // This check guards indexOf, because a missing word would give -1 and setSpan
                // would throw. For a string like "Powered by Skitude", the bold span runs from
                // index 11 to 18, the end of the string.
                if (view.getString(R.string.LAB_POWERED_SKITUDE).contains("Skitude")) {
                    val mySpannable: Spannable = SpannableStringBuilder(view.getString(R.string.LAB_POWERED_SKITUDE))
                    mySpannable.setSpan(StyleSpan(Typeface.BOLD), view.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"),
                        view.getString(R.string.LAB_POWERED_SKITUDE).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.mBinding.barSkitude.subbarSkitudeText.text = mySpannable
                    view.mBinding.barSkitude.subbarSkitude.visibility = View.VISIBLE
                    val params = view.mBinding.dayTrack.layoutParams as RelativeLayout.LayoutParams
                    // Anchors dayTrack below the now-visible bar.
                    params.addRule(RelativeLayout.BELOW, R.id.bar_skitude)
                }
            }
            // An unprocessed track hides the likes row, the downloads card and the slopes card. A
            // processed one instead hides the map container, which still keeps its space in the
            // layout.
            if (!view.trackProcessed) {
                view.mBinding.likes.layout_2.visibility = View.GONE
                view.mBinding.cardViewBaixades.visibility = View.GONE
                view.mBinding.cardViewSlopesDetail.visibility = View.GONE
            } else {
                view.mBinding.containerMap.visibility = View.INVISIBLE
            }
            if (!view.isTram) {
                val trackname = view.title
                // An empty title leaves the activity title unchanged.
                if (trackname.length > 0)
                    view.activity.title = view.title
            }
            view.configureGetUuidTrack()
        }
    }
}
