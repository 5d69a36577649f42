/*
 * Loads and shows the home menu grid. onCreateView keeps the RecyclerView and calls refresh.
 * refresh reads the layout, flags and entries on a plain background thread and posts them to
 * showMenu on the UI thread. showMenu stores the layout and list, lets MenuStyler style the grid
 * and measure its cells, and installs a new MenuAdapter with that cell height. The refresh
 * callback is told once the new adapter is in place. Outside code can read menuList, but only this
 * class sets it.
 */
package com.syrivan.core.ui.xml.menu.views.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.core.domain.model.menu.HomeLayout
import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.core.ui.xml.menu.style.MenuStyler
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.HomeMenuRvItemBinding
import com.syrivan.skitudelibrary.menu.domain.navigation.MenuDataLoader
import com.syrivan.skitudelibrary.menu.domain.navigation.MenuNavigator
import com.syrivan.skitudelibrary.menu.domain.navigation.OnRefreshCallback

/**
 * The home menu: the app data's menu entries for the current resort and season (or the resort
 * selector's, when opened from it), laid out in the home layout's grid. Tapping an entry opens its
 * section through MenuNavigator.
 */
class MenuFragment : SkitudeFragment() {

    /**
     * Null until onCreateView. showMenu does nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Replaced on each showMenu. The tap handler reads this field when a cell is tapped, so
     * navigation uses the latest layout.
     */
    private var homeLayout = HomeLayout()
    var menuList = ArrayList<MenuEntity>()
        private set
    var onRefreshCallback: OnRefreshCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_menu, container, false)
        recyclerView = view.findViewById(R.id.menu_recycler_view)
        refresh()
        return view
    }

    /**
     * Reads the menu from the app data off the main thread, then shows it.
     */
    fun refresh() {
        // requireContext throws when the fragment is not attached, so refresh must be called while
        // attached. The application context is what the background thread keeps.
        val appContext = requireContext().applicationContext
        // A missing argument bundle or key means the home menu, not the selector's.
        val fromSelector = arguments?.getBoolean(KEY_FROM_SELECTOR, false) ?: false
        Thread {
            // The home menu's resort is the current one: loaded from the app data when none is set.
            if (!fromSelector) DBManagerRtData.getResortMetadata(appContext)
            val layout = DBManagerAppData.getHomeLayout(appContext)
            val flags = MenuDataLoader(appContext).getFlags()
            // Both modes pass the same flags and layout; they differ only in which app-data query
            // builds the list.
            val list = if (fromSelector) {
                DBManagerAppData.getSelectorMenuList(appContext, flags, layout)
            } else {
                DBManagerAppData.getMenuList(appContext, flags, layout)
            }
            // The thread is not tied to the fragment's lifecycle. If the fragment has no activity
            // when the read ends, the result is dropped.
            activity?.runOnUiThread { showMenu(layout, list) }
        }.start()
    }

    private fun showMenu(layout: HomeLayout, list: ArrayList<MenuEntity>) {
        // Without an AppCompatActivity host or a view, nothing is shown and the refresh callback
        // is not called.
        val hostActivity = activity as? AppCompatActivity ?: return
        val recycler = recyclerView ?: return
        homeLayout = layout
        menuList = list
        val styler = MenuStyler(recycler, hostActivity, hostActivity, menuList, null, homeLayout)
        styler.stylizeRecyclerView()
        // Styling runs before the adapter is set. The measured cell height goes to the adapter,
        // which applies it to every cell it creates.
        val cellHeight = styler.retrieveMenuDimensions().cells.cellMeasuredHeight
        recycler.adapter = MenuAdapter(hostActivity, menuList, cellHeight) { menuEntity ->
            MenuNavigator(hostActivity, homeLayout, hostActivity).open(menuEntity)
        }
        // The callback receives this fragment, only after the new adapter is set.
        onRefreshCallback?.onRefreshCompleted(this)
    }

    /**
     * One cell per entry: its icon over its title. Empty entries fill the rest of a row and do
     * nothing.
     */
    private class MenuAdapter(
        private val context: Context,
        private val items: List<MenuEntity>,
        private val cellHeight: Int,
        private val onClick: (MenuEntity) -> Unit
    ) : RecyclerView.Adapter<MenuAdapter.CellHolder>() {

        class CellHolder(val binding: HomeMenuRvItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
            val binding = HomeMenuRvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Without a height from the home layout the cell takes its content's height.
            binding.root.layoutParams.height = if (cellHeight > 0) cellHeight else ViewGroup.LayoutParams.WRAP_CONTENT
            return CellHolder(binding)
        }

        override fun onBindViewHolder(holder: CellHolder, position: Int) {
            val item = items[position]
            val colors = AppColors.getInstance(context)
            val title = holder.binding.title
            // Holders are reused, so an empty cell resets the background, text, icon and click
            // listener. Otherwise it would keep a previous entry's title, icon and tap action.
            if (item.isEmpty()) {
                holder.binding.root.setBackgroundColor(colors.background_home)
                title.text = ""
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.binding.root.setOnClickListener(null)
            } else {
                holder.binding.root.setBackgroundColor(colors.home_cell_color)
                title.setTextColor(colors.home_cell_text_color)
                title.text = item.getTitleFromLocale(Utils.getLang(context))
                // A null or empty icon name gives 0, meaning no top drawable. getIdentifier also
                // returns 0 when no drawable has that name, so an unknown icon shows just the
                // title.
                val icon = if (item.icon.isNullOrEmpty()) 0 else
                    context.resources.getIdentifier(item.icon, "drawable", context.packageName)
                // The icon is the top compound drawable, which puts it above the title text.
                title.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
                holder.binding.root.setOnClickListener { onClick(item) }
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        /**
         * Read in refresh. Set it to true in the arguments to build the resort selector's menu
         * instead of the home menu.
         */
        const val KEY_FROM_SELECTOR = "isFromSelector"
    }
}
