package com.syrivan.skitudelibrary.installations

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.InstallationQueueItemLayoutBinding

/**
 * Rows of the queue report: each facility with its queue category and its distance to the user.
 * The list is held by an AsyncListDiffer, so a new sorting or a new location only rebinds the rows
 * that changed; a tap on a row hands the facility to onItemClick.
 */
class QueueListAdapter(
    private val context: Context,
    items: List<InstalationItem>,
    private val onItemClick: (InstalationItem) -> Unit
) : RecyclerView.Adapter<QueueListAdapter.QueueViewHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<InstalationItem>() {
        // Rows with the same id are treated as the same facility and are rebound rather than
        // replaced.
        override fun areItemsTheSame(oldItem: InstalationItem, newItem: InstalationItem) = oldItem.id == newItem.id

        // Only these four fields decide whether a row rebinds. A change to any other field, such
        // as the numeric distance, does not redraw it.
        override fun areContentsTheSame(oldItem: InstalationItem, newItem: InstalationItem) =
            oldItem.name == newItem.name && oldItem.distanceText == newItem.distanceText &&
                    oldItem.queue_category_id == newItem.queue_category_id && oldItem.state == newItem.state
    })

    // Queue texts come from the resort metadata, one per category; read once per category.
    private val queueTexts = HashMap<Int, String>()

    init {
        // A copy, because AsyncListDiffer requires a submitted list to stay unmodified; later
        // changes to the caller's list cannot reach it.
        differ.submitList(ArrayList(items))
    }

    fun updateInstallationItems(items: List<InstalationItem>) {
        // The list is submitted as it is, so the caller must not change it afterwards. Submitting
        // the same list instance again is ignored.
        differ.submitList(items)
    }

    /**
     * Recomputes every facility's distance from the new location, on copies of the items, the same
     * way the database layer does when it builds them.
     */
    fun updateUserLocation(location: Location) {
        // The items are cloned so the old list keeps its values for the diff. Editing in place
        // would make both sides equal, and no row would rebind.
        val list = differ.currentList.map { it.clone() }
        for (item in list) {
            // Items with a zero latitude or longitude keep their previous distance.
            if (item.lat != 0.0 && item.lon != 0.0) {
                val distance = Utils.distanceBetween(item.lat, item.lon, location.latitude, location.longitude)
                item.distanceText = Utils.distanceWork(context, distance)
                item.distance = Utils.distanceWorkInt(context, distance)
            }
        }
        differ.submitList(list)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueueViewHolder {
        val binding = InstallationQueueItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QueueViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: QueueViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.name.text = item.getPoiName(context)
        holder.distance.text = item.distanceText
        // 0 or below shows no icon. 1 is low, 2 moderate, and 3 or higher high.
        if (item.queue_category_id > 0) {
            holder.queueIcon.setImageResource(when (item.queue_category_id) {
                1 -> R.drawable.icon_facilities_queue_category_low
                2 -> R.drawable.icon_facilities_queue_category_moderate
                else -> R.drawable.icon_facilities_queue_category_high
            })
            holder.queueIcon.visibility = View.VISIBLE
            // Cached for the adapter's lifetime. A text changed in the metadata appears only in a
            // new adapter.
            holder.queueText.text = queueTexts.getOrPut(item.queue_category_id) {
                DBManagerRtData.getQueueString(context, item.queue_category_id)
            }
        } else {
            holder.queueIcon.visibility = View.GONE
            // Cleared because holders are recycled and would otherwise keep another row's text.
            holder.queueText.text = ""
        }
        // The listener captures the item bound now. An update rebinds the row and sets a new
        // listener.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class QueueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.text_name)
        val queueIcon: ImageView = view.findViewById(R.id.icon_queue_category)
        val queueText: TextView = view.findViewById(R.id.text_queue)
        val distance: TextView = view.findViewById(R.id.text_distance)
    }
}
