/*
 * Fragment that lists whatever summaries were last stored in Globalvariables, so the caller must
 * store them before this fragment is created. Its arguments choose arrows, the slopes mode, the
 * title, and the track and profile for opening a run. A tapped row is matched by position to the
 * runs of the track object held in Globalvariables, and that run is opened through
 * TrackDetailPresenter.
 */
package com.syrivan.skitudelibrary.trackdetail.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.databinding.RecyclerViewSummaryBinding
import com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter.TrackDetailPresenter

/**
 * The full list behind a track detail's "load more": the summaries the detail left in
 * Globalvariables (its runs, or its slopes when isSlopes). With arrows, a run opens its detail.
 */
class SummaryLoadMore : SkitudeFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RecyclerViewSummaryBinding =
            DataBindingUtil.inflate(inflater, R.layout.recycler_view_summary, container, false)
        val args = requireArguments()
        val arrow = args.getBoolean("arrow", false)
        val isSlopes = args.getBoolean("isSlopes", false)
        // The title is set on the hosting activity, not on the fragment's own view.
        requireActivity().title = args.getString("title", "")

        binding.myRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Keys are not translated here, so rows show their keys as given.
        binding.myRecyclerView.adapter = SummaryAdapter(
            requireContext(), Globalvariables.getListSummaries(), if (arrow) "arrow" else "", false
        )
        // Slope rows have no run behind them, so only run lists with arrows get a click listener.
        if (arrow && !isSlopes) {
            ItemClickSupport.addTo(binding.myRecyclerView).setOnItemClickListener { _, position, _ ->
                val run = TrackDetailPresenter.runsOf(Globalvariables.getObject()).getOrNull(position)
                // A position with no run at that index, for example a row past the end of the run
                // list, opens nothing.
                if (run != null) {
                    TrackDetailPresenter.openRun(requireActivity(), args.getString("track_id"),
                        args.getBoolean("isOwnProfile", false), run)
                }
            }
        }
        return binding.root
    }
}
