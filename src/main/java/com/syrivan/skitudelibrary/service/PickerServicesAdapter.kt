/*
 * Shows InstalationItem services as image cards sized for a two-column grid, with an optional
 * zone-selector button in position 0 when existZone is true. servicesList keeps an unchanging copy
 * of the input, and servicesFiltered holds what is actually drawn. The zone dialog (filterByZone)
 * and the text filter (ServiceFilter) each rebuild servicesFiltered from servicesList and then
 * call notifyDataSetChanged. A null entry at index 0 stands for the selector cell, so real items
 * start at index 1 whenever that placeholder is present.
 */
package com.syrivan.skitudelibrary.service

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.installations.InstalationItem
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class PickerServicesAdapter(var activity: Activity, list: ArrayList<InstalationItem>,
                           private val screenWidth : Int, private val existZone: Boolean, private val arrayZones: ArrayList<ListDialogItem>
                            ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Source for every filter pass; nothing in this class modifies it after init.
     */
    private var servicesList: ArrayList<InstalationItem>
    /**
     * Nullable because index 0 may hold a null placeholder for the zone selector cell.
     */
    private var servicesFiltered: ArrayList<InstalationItem?>
    private var servicesFilter: ServiceFilter? = null

    private val ZONES_CELL = 1
    /**
     * View types returned by getItemViewType; any viewType other than ZONES_CELL inflates a
     * service card.
     */
    private var DEFAULT_CELL = 0
    private var zonesColumnsNumber = 2
    /**
     * Fractions of screenWidth used as the outer grid padding and the per-cell padding when sizing
     * each card.
     */
    private var zonesGeneralPaddingAspectRatio = 0.0106
    private var zonesCellGeneralPaddingAspectRatio = 0.0106

    init {
        // Both lists are new ArrayLists, so later changes to the caller's list do not alter what
        // the adapter shows.
        servicesList = ArrayList(list)
        servicesFiltered = ArrayList(servicesList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == ZONES_CELL){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.picker_zones_insatalations_item, parent, false)
            viewHolder = ZonesViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.picker_services_item, parent, false)
            viewHolder = PickerZonesViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // May be null at the selector position; it is only dereferenced in the service-card
        // branch.
        val serviceItem = servicesFiltered[position]

        if (holder is PickerZonesViewHolder) {
            val serviceViewHolder = holder as PickerZonesViewHolder
            // Holders are recycled, so the default image is set first; otherwise a card with an
            // empty thumb, or one still waiting on Glide, would keep the previous item's cover.
            serviceViewHolder.cover.setImageResource(R.drawable.image_resort)
            val avatar = serviceItem!!.thumb
            if (!TextUtils.isEmpty(avatar)) {
                try {
                    val options = RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.image_resort)
                    Glide.with(activity).load(avatar).apply(options).into(serviceViewHolder.cover)
                } catch (e: Exception) {
                    e.message?.let { Log.e("loadResortAvatar err: ", it) }
                }
            }
            // Example with screenWidth 1080: each padding is (1080 * 0.0106).toInt() = 11, so the
            // width is (1080 - 22 - 2*2*11) / 2 = 507 px per card.
            val paddingGeneral = (screenWidth * zonesGeneralPaddingAspectRatio).toInt()
            val paddingCell = (screenWidth * zonesCellGeneralPaddingAspectRatio).toInt()
            val mLayoutParams = FrameLayout.LayoutParams(
                (screenWidth - paddingGeneral*2-zonesColumnsNumber*2*paddingCell) / zonesColumnsNumber,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            serviceViewHolder.cell.layoutParams = mLayoutParams
            serviceViewHolder.title.text = Utils.getTranslation(serviceItem.name_i18n, serviceItem.name, serviceItem.type, null, activity)
            serviceViewHolder.title.setTypeface(Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Medium.ttf"))
            // The secondary text view shows the item's type string.
            serviceViewHolder.numResorts.text = serviceItem.type
            serviceViewHolder.numResorts.setTypeface(Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Regular.ttf"))

        } else if (holder is ZonesViewHolder){
            val zonesViewHolder = holder as ZonesViewHolder
            zonesViewHolder.selectorZones.setOnClickListener{

                // Labels are built in the same order as arrayZones, so the dialog's `which` index
                // maps straight back to arrayZones[which].
                val itemsZonesArray = arrayOfNulls<CharSequence>(arrayZones.size)
                var i = 0
                for (item in arrayZones) {
                    itemsZonesArray[i++] = item.name
                }
                try {
                    val builder = AlertDialog.Builder(activity)
                    builder.setItems(itemsZonesArray) { dialogo, which ->
                        val zone: String = arrayZones[which].name
                        // The button keeps showing the chosen zone name after the list is
                        // refiltered.
                        zonesViewHolder.selectorZones.text = zone
                        filterByZone(zone)
                    }
                    builder.create().show()
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    private fun filterByZone(zona: String){
        // Picking the all-zones label restores the full copy without adding a placeholder; any
        // other zone gives a null selector slot plus only items whose zone equals the name
        // exactly.
        if (zona == activity.getString(R.string.LAB_ALL_ZONES)){
            servicesFiltered = ArrayList(servicesList)
        } else {
            servicesFiltered = ArrayList()
            // Position 0 is taken by the zone selector cell
            servicesFiltered.add(0,null)
            for (item in servicesList) {
                if (item.zone != null && item.zone == zona) servicesFiltered.add(item)
            }
        }
        notifyDataSetChanged()
    }


    fun getItemAtPosition(position: Int): InstalationItem?{
        return servicesFiltered[position]
    }

    override fun getItemCount(): Int {
        return servicesFiltered.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0, and only with existZone, becomes the selector, so whatever sits at
        // index 0 is then never bound as a service card.
        return if (position == 0 && existZone) ZONES_CELL else DEFAULT_CELL
    }

    fun clear() {
        // Does not call notifyDataSetChanged, so the caller must refresh the view.
        servicesFiltered.clear()
    }

    fun getNumItems(): Int {
        return servicesFiltered.size
    }

    fun getItem(position: Int): InstalationItem? {
        return servicesFiltered[position]
    }

    override fun getFilter(): Filter {
        // Created on first request and reused afterwards.
        if (servicesFilter == null) {
            servicesFilter = ServiceFilter()
        }
        return servicesFilter as ServiceFilter
    }

    private inner class ServiceFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Returns empty results; publishResults builds the list from the constraint alone.
            val results = FilterResults()
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            servicesFiltered = ArrayList()
            // An empty constraint shows every service. Like filterByZone, search results get a
            // null placeholder with existZone, so no match is drawn as the selector cell.
            if (constraint != "") {
                // Matching is case-insensitive with Locale.ROOT; a non-empty constraint with no
                // matches leaves only the placeholder, or nothing without existZone.
                if (constraint.length > 0) {
                    // Position 0 is taken by the zone selector cell
                    if (existZone) servicesFiltered.add(null)
                    // Name matches are added first, in list order, then type matches that were not
                    // already added, so name hits always come before type-only hits.
                    for (item in servicesList) {
                        if (item.name != null && item.name.lowercase(Locale.ROOT)
                            .contains(constraint.toString().lowercase(Locale.ROOT))
                        ) {
                            servicesFiltered.add(item)
                        }
                    }
                    for (item in servicesList) {
                        if (item.type != null && item.type.lowercase(Locale.ROOT)
                            .contains(constraint.toString().lowercase(Locale.ROOT)) &&
                            !servicesFiltered.contains(item)
                        ) {
                            servicesFiltered.add(item)
                        }
                    }
                }
            } else {
                // An empty constraint restores the full copy with no added placeholder.
                servicesFiltered = ArrayList(servicesList)
            }
            notifyDataSetChanged()
        }

    }


    /**
     * Card for one service: title, type text, cover image and the CardView whose width
     * onBindViewHolder sets.
     */
    inner class PickerZonesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var title: TextView = itemView.findViewById(R.id.ZoneTitle)
        var numResorts: TextView = itemView.findViewById(R.id.textNumResorts)
        var cover : ImageView = itemView.findViewById(R.id.imageZone)
        var cell : CardView = itemView.findViewById(R.id.cardViewZoneSelector)
    }

    /**
     * Holds the zone selector button; its click listener is attached in onBindViewHolder.
     */
    inner class ZonesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        var selectorZones: Button = itemView.findViewById(R.id.buttonZoneSelector)

        init {
            val typeFont: Typeface? = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Regular.ttf")
            selectorZones.typeface = typeFont
        }
    }
}
