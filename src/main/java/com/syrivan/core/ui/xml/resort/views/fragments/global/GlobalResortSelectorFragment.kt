/*
 * Shows resorts from GlobalResortSelectorViewModel in a RecyclerView. The view model is asked to
 * load on every resume and to pause its collection on every pause. The view's collector renders ui
 * states only while the view is at least STARTED. renderState switches between the list and the
 * placeholder and hands the list to the adapter. Taps are caught through ItemClickSupport; the
 * adapter's own click lambda is left empty. The filter entry and both placeholder buttons replace
 * this fragment in its container and push onto the back stack.
 */
package com.syrivan.core.ui.xml.resort.views.fragments.global

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrivan.core.app.viewmodels.resort.GlobalResortSelectorUiState
import com.syrivan.core.app.viewmodels.resort.GlobalResortSelectorViewModel
import com.syrivan.core.ui.xml.resort.adapters.global.GlobalResortSelectorAdapter
import com.syrivan.core.ui.xml.resort.views.activities.ResortActivity
import com.syrivan.core.ui.xml.resort.views.preferences.GlobalResortFilter
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.databinding.GlobalResortSelectorBinding
import kotlinx.coroutines.launch

/**
 * List of every resort, or of the favourite ones only when the "favouritesFilter" argument is set.
 * A tapped resort opens its ResortActivity. With no favourites a placeholder offers the full list.
 * The filter entry of the app bar opens GlobalResortFilter, whose choices apply when the list
 * resumes.
 */
class GlobalResortSelectorFragment : Fragment() {

    companion object {
        /**
         * Boolean argument read in onCreateView. When it is absent, every resort is listed.
         */
        const val KEY_FAVOURITES_FILTER = "favouritesFilter"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, since the fragment outlives its view.
     * Every use goes through a null check.
     */
    private var binding: GlobalResortSelectorBinding? = null
    private val viewModel: GlobalResortSelectorViewModel by viewModels()
    private var adapter: GlobalResortSelectorAdapter? = null
    /**
     * Copied from the arguments on each view creation. It is then used for loading, for the filter
     * screen and for rendering.
     */
    private var favouritesFilter = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        favouritesFilter = arguments?.getBoolean(KEY_FAVOURITES_FILTER) ?: false
        // Without this call onCreateOptionsMenu is not invoked, and the filter entry never
        // appears.
        setHasOptionsMenu(true)
        binding = GlobalResortSelectorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val safeBinding = binding ?: return
        // The adapter starts empty and is filled by updateData in renderState.
        val resortAdapter = GlobalResortSelectorAdapter(requireContext(), arrayListOf()) { }
        adapter = resortAdapter
        safeBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        safeBinding.recyclerView.adapter = resortAdapter
        // A resort with a null id is ignored on tap.
        ItemClickSupport.addTo(safeBinding.recyclerView).setOnItemClickListener { _, position, _ ->
            resortAdapter.getResortAtPosition(position).id?.let { ResortActivity.open(requireContext(), it) }
        }
        safeBinding.btnSeeResorts.setOnClickListener { openFullList() }
        safeBinding.btnAddNewResort.setOnClickListener { openFullList() }
        // The spinner stays until a state with data or an error arrives.
        safeBinding.progressBar.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            // States are therefore never rendered into a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state -> renderState(state) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with the current favourites flag, including on return from the
        // filter screen or a resort page.
        viewModel.loadResorts(requireContext(), favouritesFilter)
    }

    override fun onPause() {
        viewModel.pauseResortCollection()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter, menu)
        // The shared filter menu also holds a search entry, which this screen hides.
        menu.findItem(R.id.search).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than the filter entry falls through to the default handling.
        if (item.itemId != R.id.timeline_filter) return super.onOptionsItemSelected(item)
        val filter = GlobalResortFilter()
        // The filter screen is told whether the favourites filter is in force.
        filter.arguments = Bundle().apply { putBoolean(GlobalResortFilter.FAVOURITES_APPLIED_BUNDLE_KEY, favouritesFilter) }
        // id is this fragment's container id, so the filter screen takes this fragment's place.
        // The back stack entry lets Back return here.
        parentFragmentManager.beginTransaction()
            .replace(id, filter)
            .addToBackStack(null)
            .commit()
        return true
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun renderState(state: GlobalResortSelectorUiState) {
        val safeBinding = binding ?: return
        // States with neither data nor an error are skipped, so the spinner keeps showing. An
        // error still hides the spinner and renders whatever resortList holds.
        if (!state.containsData && state.error == null) return
        safeBinding.progressBar.visibility = View.GONE
        val empty = state.resortList.isEmpty()
        safeBinding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        safeBinding.noResortsPlaceholderLayout.visibility = if (empty) View.VISIBLE else View.GONE
        // The see-resorts button shows only for an empty favourites list. The add button shows
        // whenever favourites are filtered, so with three favourites the list and the add button
        // both show.
        safeBinding.btnSeeResorts.visibility = if (empty && favouritesFilter) View.VISIBLE else View.GONE
        safeBinding.btnAddNewResort.visibility = if (favouritesFilter) View.VISIBLE else View.GONE
        safeBinding.noResortsPlaceholderTitle.text =
            getString(if (favouritesFilter) R.string.LAB_PLACEHOLDER_NO_FAVORITE_TITLE else R.string.LAB_NO_RESULTS_FILTERS)
        // The adapter gets the list even when it is empty and hidden.
        adapter?.updateData(state.resortList)
    }

    private fun openFullList() {
        // The new fragment has no arguments, so its favouritesFilter reads false and it lists
        // every resort.
        parentFragmentManager.beginTransaction()
            .replace(id, GlobalResortSelectorFragment())
            .addToBackStack(null)
            .commit()
    }
}
