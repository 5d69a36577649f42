/*
 * Shows track types in a RecyclerView, where an entry whose type is exactly "separator" becomes a
 * section label and every other entry becomes a row with an icon, a name, a check mark and a
 * bottom divider. getItemViewType picks the layout for each position, onCreateViewHolder inflates
 * it, and onBindViewHolder sends the holder to the matching render method. The selected type
 * string is the only state that changes. notifyItemSelected replaces it and rebinds every row so
 * the check mark follows the new choice.
 */
package com.syrivan.core.ui.xml.track.type

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.core.domain.model.track.type.TrackType
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.appcolors.AppColors

class TrackTypeAdapter(
    private val context: Context,
    private val trackTypeList: ArrayList<TrackType>,
    private var selectedTrackType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the value getItemViewType returned for this position, so it always matches
        // the item's kind.
        return if (viewType == SEPARATOR_VIEW) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_item_type_separator, parent, false)
            SeparatorViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_item_type_way_track, parent, false)
            TrackTypeViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = trackTypeList[position]
        // One typeface is loaded from the assets per bind and used by both row kinds.
        val typeface: Typeface = Typeface.createFromAsset(context.assets, SkitudeApplication.Fonts.UBUNTU_REGULAR.path)

        when (holder) {
            is SeparatorViewHolder -> {
                renderSeparator(holder, item, typeface)
            }

            is TrackTypeViewHolder -> {
                renderTrackType(holder, item, position, typeface)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val typeList = trackTypeList[position]

        // Only the exact lowercase string "separator" makes a label, so any other value is
        // rendered as a selectable row, including an empty one.
        return if (typeList.type != "separator") {
            TRACK_TYPE_VIEW
        } else {
            SEPARATOR_VIEW
        }
    }

    override fun getItemCount(): Int {
        return trackTypeList.size
    }

    private fun renderSeparator(holder: SeparatorViewHolder, item: TrackType, typeface: Typeface) {
        holder.labelType.typeface = typeface
        holder.labelType.text = item.layoutName
    }

    private fun renderTrackType(holder: TrackTypeViewHolder, item: TrackType, position: Int, typeface: Typeface) {
        // The else branch hides the check on purpose: holders are recycled, so a row reused from
        // the selected position would otherwise keep showing it.
        if (item.type == selectedTrackType) {
            markTrackTypeAsSelected(holder)
        } else {
            holder.blueCheck.visibility = View.GONE
        }
        holder.trackTypeName.typeface = typeface
        holder.trackTypeName.text = item.typeName
        holder.iconTypeWay.setImageResource(item.resourceId)
        // SRC_IN keeps the icon's shape and replaces its colours with the accent colour.
        holder.iconTypeWay.setColorFilter(AppColors.getInstance(context).accent_color, PorterDuff.Mode.SRC_IN)
        manageLastSeparatorVisibility(holder, position)
    }

    private fun markTrackTypeAsSelected(holder: TrackTypeViewHolder) {
        holder.blueCheck.visibility = View.VISIBLE
        holder.blueCheck.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).accent_color, BlendModeCompat.SRC_IN)
    }

    private fun manageLastSeparatorVisibility(holder: TrackTypeViewHolder, position: Int) {
        // A row's divider is dropped when a section label follows it, so a divider line never sits
        // directly above a label.
        val separatorVisibility = if (hasToHideSeparator(position)) View.GONE else View.VISIBLE
        holder.separator.visibility = separatorVisibility
    }

    private fun hasToHideSeparator(position: Int): Boolean {
        val nextPosition = position + 1
        // For [label A, x, y, label B, z], y at 2 sees a label at 3 and hides its divider. z at 4
        // has no position 5 in a list of size 5, so it keeps its divider.
        return nextPosition < trackTypeList.size && trackTypeList[nextPosition].type == "separator"
    }

    fun notifyItemSelected(position: Int) {
        // Stores the clicked item's type, not its position. notifyDataSetChanged rebinds every
        // row, which clears the old check and draws the new one.
        this.selectedTrackType = trackTypeList[position].type
        notifyDataSetChanged()
    }

    inner class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var labelType: TextView = itemView.findViewById(R.id.type_label)
    }

    inner class TrackTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconTypeWay: ImageView = itemView.findViewById(R.id.icon_type_way)
        var blueCheck: ImageView = itemView.findViewById(R.id.blueCheck)
        /**
         * Both layouts use the type_label id for their text view.
         */
        var trackTypeName: TextView = itemView.findViewById(R.id.type_label)
        var separator: View = itemView.findViewById(R.id.separator)
    }

    companion object {
        /**
         * Returned by getItemViewType and read back in onCreateViewHolder.
         */
        const val SEPARATOR_VIEW = 0
        const val TRACK_TYPE_VIEW = 1
    }
}
