/*
 * Shows statistics in a bare RecyclerView whose only adapter, StatisticsAdapter, draws both the
 * filter spinners and the rows. The fragment serves as the adapter's StatisticsCallback: a spinner
 * change comes back through onFilterChanged and goes to StatisticsViewModel. Each ui state with
 * data goes back into the adapter with the applied filters, statistics and available filters.
 */
package com.syrivan.core.ui.xml.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.core.app.viewmodels.statistics.StatisticsViewModel
import com.syrivan.core.domain.model.statistics.StatisticAvailableFilters
import com.syrivan.core.domain.model.statistics.StatisticFilter
import kotlinx.coroutines.launch

/**
 * A user's statistics (the "uuid" argument) under season and track type spinners; the track type
 * starts on the "currentStat" argument. Each filter change is handed to the view model, whose
 * filtered result redraws the list.
 */
class StatisticsFragment : Fragment(), StatisticsCallback {

    companion object {
        const val KEY_UUID = "uuid"
        const val KEY_CURRENT_STAT = "currentStat"
    }

    private val viewModel: StatisticsViewModel by viewModels()
    /**
     * Kept so the state collector in onViewCreated can reach the adapter built in onCreateView.
     */
    private var adapter: StatisticsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity() as AppCompatActivity
        // Starts with no statistics and default filters until the first state with data arrives.
        val statisticsAdapter = StatisticsAdapter(activity, requireContext(), arrayListOf(),
            StatisticAvailableFilters(), StatisticFilter(), this)
        adapter = statisticsAdapter
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = statisticsAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state.containsData) {
                        adapter?.notifyFiltersChanged(state.appliedFilters, state.statistics, state.availableFilters)
                    }
                }
            }
        }
        // Requested after the collector is launched. Missing arguments are passed on as empty
        // strings.
        viewModel.retrieveStatistics(
            requireActivity() as AppCompatActivity,
            arguments?.getString(KEY_UUID) ?: "",
            arguments?.getString(KEY_CURRENT_STAT) ?: ""
        )
    }

    override fun onFilterChanged(statisticFilter: StatisticFilter) {
        // Only forwards the filter. The list redraws when the view model emits its next state.
        viewModel.filterChanged(statisticFilter)
    }
}
