/*
 * Fragment that fills the shared track detail view from the local database when the server has not
 * processed the track. It looks up the local record by its numeric id, and the callback fills
 * three summary slots and the header. It then builds a minimal track object for the rest of the
 * screen and finishes loading as the server path would.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetailnotprocessed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melmenex.v4.models.TrackResponseAllOfObject
import com.syrivan.core.app.database.helpers.TrackHelper
import com.syrivan.core.app.database.model.TrackEntity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.trackdetail.trackdetail.view.TrackDetailView
import java.util.Locale

/**
 * Detail of a track recorded here and not yet processed by the server: its figures come from the
 * local database and its map draws the local points.
 */
class TrackDetailViewNotProcessed : TrackDetailView() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The read is skipped when a track is already held, so recreating the view does not read
        // it again.
        if (trackObject == null) {
            readTrackFromServer()
        }
        return root
    }

    /** An offline track is read from the local database by its numeric id. */
    override fun readTrackFromServer() {
        // A null or non-numeric id reads nothing.
        val id = track_id?.toIntOrNull() ?: return
        TrackHelper.getTrackById(requireContext(), id) { track ->
            if (track != null && isAdded) {
                showLocalTrack(track)
            }
        }
    }

    private fun showLocalTrack(track: TrackEntity) {
        val unitSystem = CorePreferences.getUnitSystem(requireContext())
        // Metres are converted to kilometres before unit conversion, with 2 decimals: 12345 m goes
        // in as 12.345.
        val distance = UnitConverter.getDistanceWithKmOrMiles(track.distance / 1000.0, unitSystem, 2)
        setDadaSummary(getString(R.string.LAB_TRACK_STATISTICS_DISTANCE), distance.first + distance.second, 0,
            "LAB_TRACK_STATISTICS_DISTANCE")
        // Milliseconds are truncated to whole seconds: 3723000 ms is 3723 s, shown as "01:02:03".
        // Hours are not capped at 24.
        val seconds = track.duration / 1000
        setDadaSummary(getString(R.string.LAB_TRACK_STATISTICS_TIME),
            String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60), 1,
            "LAB_TRACK_STATISTICS_TIME")
        // The descent is shown with no decimals. Only slots 0 to 2 are filled, and the fourth slot
        // is left as it is.
        val descend = UnitConverter.getDistanceWithCurrentUnitSystem(track.negativeHeightDiff, unitSystem, 0)
        setDadaSummary(getString(R.string.LAB_PROFILE_LINEAR_DESCEND), descend.first + descend.second, 2,
            "LAB_PROFILE_LINEAR_DESCEND")

        mBinding.imageType.setImageResource(Utils.getTrackTypeIcon(track.type, resources, requireActivity().packageName))
        mBinding.username.text = CorePreferences.getUsername(requireContext())
        mBinding.textDayOfYearTrack.text = track.date

        // Only the title, type, date and season are set; fields the server would fill stay at
        // their defaults.
        trackObject = TrackResponseAllOfObject(
            title = track.name, activityType = track.type, date = track.date,
            timeofyear = if (CorePreferences.isSummer(requireContext())) "summer" else "winter"
        )
        onFinishReadTrackFromServer()
    }
}
