/*
 * Builds one resort's page on a bare RecyclerView. open sets the home layout directly on a new
 * instance, puts the id and reload flag in its arguments, and swaps it into the main container.
 * Once the view exists, LoadResortsUseCase runs on the IO dispatcher in the view's lifecycle
 * scope, and the resort with the matching id is picked from its result. render then chains a
 * header adapter and an info adapter in a ConcatAdapter, with the info rows sized from
 * MenuStyler's dimensions.
 */
package com.syrivan.core.ui.xml.resort.views.fragments.global

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.core.domain.model.menu.HomeLayout
import com.syrivan.core.domain.model.resort.Resort
import com.syrivan.core.domain.model.resort.ResortInfo
import com.syrivan.core.ui.xml.menu.style.MenuStyler
import com.syrivan.core.ui.xml.resort.adapters.global.ResortHeaderAdapter
import com.syrivan.core.ui.xml.resort.adapters.global.ResortInfoAdapter
import com.syrivan.core.usecases.resort.LoadResortsUseCase
import com.syrivan.skitudelibrary.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One resort's page: its header (cover, avatar, conditions) followed by its title and leader.
 * The resort is looked up by id in the resort list that the selector loads.
 */
class ResortFragment : Fragment() {

    companion object {
        private const val KEY_ID_RESORT = "idResort"
        private const val KEY_SHOULD_RELOAD_DATA = "shouldReloadData"

        /**
         * Replaces the activity's main container with the page of the resort idResort, laid out
         * with the home layout given.
         */
        fun open(activity: AppCompatActivity, idResort: Int, shouldReloadData: Boolean, layoutId: HomeLayout) {
            val fragment = ResortFragment()
            // The layout is passed as a field, not in the arguments. render draws nothing while it
            // is null.
            fragment.homeLayout = layoutId
            fragment.arguments = Bundle().apply {
                putInt(KEY_ID_RESORT, idResort)
                putBoolean(KEY_SHOULD_RELOAD_DATA, shouldReloadData)
            }
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, fragment, "fragmentResort")
                .commitAllowingStateLoss()
        }
    }

    private var homeLayout: HomeLayout? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole view is one vertical RecyclerView, kept in recyclerView for render.
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            recyclerView = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the id looked for is -1.
        val idResort = arguments?.getInt(KEY_ID_RESORT) ?: -1
        val context = requireContext()
        val viewScope = viewLifecycleOwner.lifecycleScope
        viewScope.launch(Dispatchers.IO) {
            // The result callback may run off the main thread. Rendering is therefore relaunched
            // on Main in the same view scope, which is cancelled when the view is destroyed.
            LoadResortsUseCase(context, false, { resorts ->
                val resort = resorts.firstOrNull { it.id == idResort }
                // If no resort has the id, nothing is rendered and the list stays empty.
                if (resort != null) viewScope.launch(Dispatchers.Main) { render(resort) }
            }).loadData()
        }
    }

    private fun render(resort: Resort) {
        val list = recyclerView ?: return
        val activity = requireActivity() as AppCompatActivity
        // render needs both the list and the home layout. Without either it returns and draws
        // nothing.
        val layout = homeLayout ?: return
        // Two info rows, title first and then leader, each tagged with the view type that
        // ResortInfoAdapter switches on.
        val resortInfo = arrayListOf(
            ResortInfo(ResortInfoAdapter.TITLE_VIEW_TYPE, title = resort.title),
            ResortInfo(ResortInfoAdapter.LEADER_VIEW_TYPE, leader = resort.leader)
        )
        // MenuStyler is used here only to measure. It gets an empty menu list and these info rows.
        val menuDimensions = MenuStyler(list, activity, requireContext(), arrayListOf(), null, layout, resortInfo)
            .retrieveMenuDimensions()
        // The header adapter's rows come first, followed by the title and leader rows.
        list.adapter = ConcatAdapter(
            ResortHeaderAdapter(activity, resort, requireContext()),
            ResortInfoAdapter(resortInfo, requireContext(), menuDimensions)
        )
    }
}
