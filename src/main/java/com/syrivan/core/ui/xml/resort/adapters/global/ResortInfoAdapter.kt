/*
 * Shows a resort menu list with two kinds of row, section titles and a leader row, built from a
 * list of ResortInfo items. getItemViewType passes each item's type to onCreateViewHolder, which
 * inflates a title layout for TITLE_VIEW_TYPE and a leader layout for every other value.
 * onBindViewHolder then fills the row according to the holder's class. The list, the context and
 * the menu dimensions are shared by all holders, and the two callbacks let the host react to taps
 * on a leader's avatar or on the profile row.
 */
package com.syrivan.core.ui.xml.resort.adapters.global

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.core.domain.model.menu.dimensions.MenuDimensions
import com.syrivan.core.domain.model.resort.ResortInfo
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * resortInfoList is held by reference and grown by addItem, so the host and the adapter share the
 * same items; both callbacks default to doing nothing.
 */
class ResortInfoAdapter(val resortInfoList: ArrayList<ResortInfo>,
                        val context: Context,
                        val menuDimensions: MenuDimensions,
                        val avatarClickCallback : (String) -> Unit = {},
                        val leaderClickCallback : () -> Unit = {}): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TITLE_VIEW_TYPE = 100
        const val LEADER_VIEW_TYPE = 101
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Example: an item with type 100 gets a station_menu_title row, while 101 or any other
        // number gets a station_menu_leader row.
        return if (viewType == TITLE_VIEW_TYPE){
            val v = LayoutInflater.from(parent.context).inflate(R.layout.station_menu_title, parent, false)
            TitleViewHolder(v)
        } else{
            val v = LayoutInflater.from(parent.context).inflate(R.layout.station_menu_leader, parent, false)
            LeaderViewHolder(v)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = resortInfoList[position]

        if (holder is TitleViewHolder) {
            renderTitle(item, holder)
        } else if (holder is LeaderViewHolder) {
            renderLeader(item, holder)
        }
    }

    private fun renderTitle(resortInfo: ResortInfo, holder: TitleViewHolder){
        if (resortInfo.title.isNullOrBlank()){
            // A recycled holder keeps GONE until a later non-blank title sets it back to VISIBLE.
            holder.title.visibility = View.GONE
        } else {
            holder.title.visibility = View.VISIBLE
            holder.title.text = resortInfo.title
        }
    }

    private fun renderLeader(resortInfo: ResortInfo, holder: LeaderViewHolder){
        // A missing leader and a leader without a username both make this check true, so the whole
        // profile row is hidden rather than shown half empty.
        if (resortInfo.leader?.username == null){
            // Same recycling rule as the title: a later valid leader restores VISIBLE once a
            // holder's profile row has been hidden.
            holder.rlProfile.visibility = View.GONE
        } else {
            holder.rlProfile.visibility = View.VISIBLE
            // A failed load shows the generic profile icon, and centerCrop fills the square view
            // before the bitmap is rounded below.
            val options: RequestOptions = RequestOptions()
                    .error(R.drawable.icon_profile)
                    .centerCrop()

            val imageUrl = resortInfo.leader?.avatar

            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(options)
                    .into(object : BitmapImageViewTarget(holder.ivProfilePicture) {
                        // Each successfully loaded bitmap is wrapped in a circular drawable, so
                        // the avatar appears round instead of square.
                        override fun setResource(resource: Bitmap?) {
                            val drawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                            drawable.isCircular = true
                            holder.ivProfilePicture.setImageDrawable(drawable)
                        }
                    })
            // Passes the leader's username to the host; the branch above found it non-null when
            // this row was bound.
            holder.ivProfilePicture.setOnClickListener { avatarClickCallback(resortInfo.leader!!.username!!) }

            // Only the exact string metric selects the metric distance; any other stored unit
            // value shows the imperial one.
            if (CorePreferences.getUnitSystem(context) == "metric") {
                holder.tvDistance.text = resortInfo.leader?.metricDistance
            } else {
                holder.tvDistance.text = resortInfo.leader?.imperialDistance
            }
            holder.tvUsername.text = resortInfo.leader?.username
            holder.rlProfile.setOnClickListener { leaderClickCallback() }
        }
    }

    override fun getItemCount(): Int {
        return resortInfoList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = resortInfoList[position]
        // The item's own type is returned unchanged and decides which layout onCreateViewHolder
        // inflates.
        return item.type
    }

    private inner class TitleViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView = item.findViewById(R.id.station_menu_title)

        init {
            // Both offsets use the negative cell padding from menuDimensions, shifting the title
            // left and up by that many pixels once, when the holder is created.
            title.offsetLeftAndRight(-menuDimensions.cells.cellPaddingInPixels)
            title.offsetTopAndBottom(-menuDimensions.cells.cellPaddingInPixels)
        }
    }

    private inner class LeaderViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val ivProfilePicture: ImageView = item.findViewById(R.id.profile_lider_picture)
        val tvUsername: TextView = item.findViewById(R.id.name_lider)
        val tvDistance: TextView = item.findViewById(R.id.distancia_lider)
        val rlProfile : RelativeLayout = item.findViewById(R.id.lider_profile_layout)
    }

    fun addItem(item: ResortInfo){
        // Items already in the list, judged by ResortInfo equality, are not added again, yet the
        // whole list is redrawn in every case.
        if (!resortInfoList.contains(item)) { resortInfoList.add(item) }
        notifyDataSetChanged()
    }
}
