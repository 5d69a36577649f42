/*
 * The adapter keeps its own list, filled by changeData, and picks each row's layout from flags on
 * the item. Paging is a side effect of binding: reaching the last position calls nextPage on the
 * listener until finishCallback sets finished. changeData replaces the list rather than appending
 * to it, so each call must carry every item loaded so far.
 */
package com.syrivan.skitudelibrary.trophies

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.userprofile.TrophiesItem

/**
 * Grid of the user's trophies: an optional "powered by" header, the totals row and one cell per
 * trophy (achieved image once achieved). Binding the last cell asks the listener for the next
 * page until finishCallback is called.
 */
class TrophiesListAdapter(private val activity: Activity) : RecyclerView.Adapter<TrophiesListAdapter.TrophyHolder>() {

    interface TrophiesListScrollListener {
        fun nextPage()
    }

    /**
     * View type ids; they only need to differ from one another.
     */
    private val VIEW_POWERED_BY_SKITUDE = 0
    private val VIEW_TOTAL = 1
    private val VIEW_TROPHY = 2

    private val trophies = ArrayList<TrophiesItem>()
    private var listener: TrophiesListScrollListener? = null
    /**
     * Once set it is never reset, so no more pages are requested.
     */
    private var finished = false

    class TrophyHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setConnectionsListListener(listener: TrophiesListScrollListener) {
        this.listener = listener
    }

    /**
     * Replaces the whole list: 20 items shown plus a new page of 20 must be passed as 40 items.
     */
    fun changeData(items: ArrayList<TrophiesItem>) {
        trophies.clear()
        trophies.addAll(items)
        notifyDataSetChanged()
    }

    fun finishCallback() {
        finished = true
    }

    override fun getItemCount() = trophies.size

    override fun getItemViewType(position: Int): Int {
        val item = trophies[position]
        // The powered-by flag is checked first, so an item flagged both ways shows as the header.
        return if (item.isPoweredBySkitude) VIEW_POWERED_BY_SKITUDE else if (item.isTotal) VIEW_TOTAL else VIEW_TROPHY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrophyHolder {
        val layout = when (viewType) {
            VIEW_POWERED_BY_SKITUDE -> R.layout.bar_skitude
            VIEW_TOTAL -> R.layout.trophies_list_text_achieved
            else -> R.layout.trophies_list_item
        }
        return TrophyHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: TrophyHolder, position: Int) {
        val item = trophies[position]
        when (getItemViewType(position)) {
            VIEW_POWERED_BY_SKITUDE -> holder.itemView.findViewById<TextView>(R.id.subbar_skitude_text).text = activity.getString(R.string.LAB_POWERED_SKITUDE)
            // Shows, e.g., 12/40 for 12 trophies achieved out of 40.
            VIEW_TOTAL -> holder.itemView.findViewById<TextView>(R.id.text_trophies_achieved).text = "${item.achieved}/${item.totalTrophies}"
            else -> {
                holder.itemView.findViewById<TextView>(R.id.trophie_name).text = item.title_text
                // A positive achieved timestamp marks the trophy as achieved; 0 shows the
                // not-achieved image.
                val url = if (item.achieved_timestamp > 0) item.achieved_image_url else item.not_achieved_image_url
                Glide.with(activity).load(url).into(holder.itemView.findViewById<ImageView>(R.id.trophie_photo))
            }
        }
        // Runs on every bind of the last position while not finished, so scrolling back to the end
        // can request again; with no listener set, nothing happens.
        if (position == trophies.size - 1 && !finished) {
            listener?.nextPage()
        }
    }
}
