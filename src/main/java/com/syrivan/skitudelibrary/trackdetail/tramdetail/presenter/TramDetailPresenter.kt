/*
 * Subclass of TrackDetailPresenter for a single run. readTrackFromServer finds the run of the
 * track whose number equals the selected tram's number, fills the slots from the tram's own
 * summary, and skips the run breakdown. The overridden hooks then make the inherited graph, pie
 * and slope code draw from that run alone.
 */
package com.syrivan.skitudelibrary.trackdetail.tramdetail.presenter

import androidx.fragment.app.FragmentActivity
import com.melmenex.v4.models.DistancePercentSlopeByDifficulty
import com.melmenex.v4.models.StatisticField
import com.melmenex.v4.models.TrackResponseAllOfObject
import com.melmenex.v4.models.TrackResponseAllOfObjectSlopes
import com.melmenex.v4.models.TrackResponseAllOfObjectSubsegmentsHeight
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces.ViewInterface
import com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter.TrackDetailPresenter

/**
 * Track detail of one run (the tram selected in Globalvariables): its own summary, graphs and
 * slopes, taken from the run of the track with the same number.
 */
class TramDetailPresenter(
    view: ViewInterface, activity: FragmentActivity?, isTram: Boolean, trackId: String?,
    trackProcessed: Boolean, isOwnProfile: Boolean, typeTrack: String?,
    mBinding: TrackDetailBinding, receiver: DetachableResultReceiver
) : TrackDetailPresenter(view, activity, isTram, trackId, trackProcessed, isOwnProfile, typeTrack, mBinding, receiver) {

    /**
     * Null when no run matches; the graph cards are then hidden, the pie is not drawn and the
     * slope list is empty.
     */
    private var run: TrackResponseAllOfObjectSubsegmentsHeight? = null

    override fun readTrackFromServer(trackObject: TrackResponseAllOfObject?) {
        this.trackObject = trackObject ?: return
        val tram = Globalvariables.getSelectedTram()
        // The first run with the same number is taken, so a duplicated number always resolves to
        // its earliest run.
        run = trackObject.segments.orEmpty().flatMap { it.subsegmentsHeight.orEmpty() }
            .firstOrNull { it.numberOfRun == tram?.numberOfRun }
        view.setTrackData(trackObject)
        // The tram's summaries are converted back to StatisticField, so the inherited ordering and
        // slot rules apply to them.
        setSummarySlots(tram?.summary.orEmpty().map { StatisticField(it.key, it.value, it.order) })
        view.onFinishReadTrackFromServer()
    }

    /**
     * Wraps the single run as a one-element list, or an empty list when there is no run.
     */
    override fun subsegments(): List<TrackResponseAllOfObjectSubsegmentsHeight> = listOfNotNull(run)
    override fun elevationSummary(): List<StatisticField>? = run?.elevationSummary
    override fun timeSpeedSummary(): List<StatisticField>? = run?.timeSpeedSummary
    override fun slopes(): List<TrackResponseAllOfObjectSlopes>? = run?.slopes
    override fun distancePercentSlopeDifficulty(): DistancePercentSlopeByDifficulty? = run?.distancePercentSlopeDifficulty
}
