/*
 * Shows one chip per entry of arrayTags, each with a capitalized label and an x icon. Tapping the
 * x reports the tag's name, as stored, through TagsAdapterClickListener, leaving removal and
 * refreshing to the listener. A null list shows no chips.
 */
package com.syrivan.skitudelibrary.service

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem
import java.util.Locale

class PickerServicesTagsAdapter(var context: Context, private var arrayTags: ArrayList<ListDialogItem>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional; until a listener is set, taps on the x icon do nothing.
     */
    private var mCallback: TagsAdapterClickListener? = null

    fun setTagsAdapterClickListener(mItemClickListener: TagsAdapterClickListener?) {
        mCallback = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tag_services_item, parent, false)
        viewHolder = TagsViewHolder(view)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selectedName = arrayTags!![position].name
        // Only the first character is upper-cased with Locale.ROOT, so "parking" is shown as
        // "Parking" and the rest keeps its case.
        val selectedNameCapitalized = (selectedName.substring(0, 1)).uppercase(Locale.ROOT) + selectedName.substring(1)

        val tagsViewHolder = holder as TagsViewHolder
        tagsViewHolder.tag.text = selectedNameCapitalized
        tagsViewHolder.x.setOnClickListener {
            // Passes the stored name, not the capitalized label, so the listener can match it
            // against its own list.
            mCallback?.onDeleteTag(selectedName)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        // A null tag list counts as zero items.
        return arrayTags?.size ?: 0
    }


    interface TagsAdapterClickListener {
        fun onDeleteTag(tag: String?)
    }



    inner class TagsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tag: TextView = itemView.findViewById(R.id.textTag)
        var x: ImageView = itemView.findViewById(R.id.x)

        init {
            // Each new holder loads the font from the app's assets before setting it on the label.
            val typeFont: Typeface? = Typeface.createFromAsset(context.assets, "fonts/Ubuntu-Regular.ttf")
            tag.typeface = typeFont
        }

    }


}
