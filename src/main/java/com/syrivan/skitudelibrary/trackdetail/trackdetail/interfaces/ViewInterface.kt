package com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces

import com.melmenex.v4.models.TrackResponseAllOfObject
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem

/**
 * What the track detail presenters tell their view: the track read from the server, its summary
 * figures one slot at a time, and its breakdown by run.
 */
interface ViewInterface {
    fun onFinishReadTrackFromServer()
    fun setTrackData(`object`: TrackResponseAllOfObject)
    /**
     * position is the slot, from 0 to 3. key comes translated, and keyAnt is the raw key.
     */
    fun setDadaSummary(key: String, value: String, position: Int, keyAnt: String)
    /**
     * The first list holds every run, the second only its first three.
     */
    fun getDesglosePorBajadas(allSummaries: ArrayList<SummaryItem>, listSummaries: ArrayList<SummaryItem>)
}
