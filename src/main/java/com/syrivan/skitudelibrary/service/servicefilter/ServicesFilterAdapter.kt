/*
 * Lists, one row each, the filters that have more than two options, showing each filter's title
 * and its current selection label. It keeps its own map of the qualifying entries, with the same
 * key and list objects as the map it was given. Because of that, label changes made on those keys
 * appear after notifyDataSetChanged. Rows follow the given map's insertion order.
 */
package com.syrivan.skitudelibrary.service.servicefilter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem
import java.util.ArrayList
import java.util.LinkedHashMap

class ServicesFilterAdapter(
    var context: Context,
    list: LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the qualifying entries, filled by the init block.
     */
    var hashMapFilters: LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>> =
        LinkedHashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_services_item, parent, false)
        return ServiceFilterViewholder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mapKeys: Set<ServicesFilterItem> = hashMapFilters.keys
        // The key set is turned into an array in insertion order on every bind, so a position can
        // be read as an index.
        val item: ServicesFilterItem = mapKeys.toTypedArray()[position]
        val typeface: Typeface =
            Typeface.createFromAsset(context.assets, "fonts/Ubuntu-Regular.ttf")
        val viewholder: ServiceFilterViewholder = holder as ServiceFilterViewholder
        viewholder.title.typeface = typeface
        viewholder.title.text = item.title
        viewholder.text_selector.typeface = typeface
        viewholder.text_selector.text = item.textSelector
    }

    override fun getItemCount(): Int {
        return hashMapFilters.size
    }

    /**
     * Empties only this adapter's map, not the one it was built from.
     */
    fun clear() {
        hashMapFilters.clear()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    inner class ServiceFilterViewholder(v: View) : RecyclerView.ViewHolder(v) {
        var title: TextView
        var text_selector: TextView

        init {
            title = v.findViewById(R.id.title)
            text_selector = v.findViewById(R.id.text_selector)
        }
    }

    /**
     * Runs after hashMapFilters is initialised, because Kotlin runs initialisers in declaration
     * order.
     */
    init {
        // Only filters with more than two options are listed
        for ((key, value) in list) {
            // For example, filters with 3, 2 and 5 options give two rows: the first and the third.
            if (value.size > 2) hashMapFilters[key] = value
        }
    }
}
