package com.syrivan.skitudelibrary.gallery

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder
import com.syrivan.skitudelibrary.apputils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Timeline list card recycler view adapter
 */
class GalleryAdapter(private val activity: Activity, private val showHeader: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The skitude header  */
    private var skitudeHeader: SkitudeHeader? = null

    /** The timeline item on click listener  */
    private var timelineItemClickListener: TimelineOnItemClickListener? = null

    /** The timeline item list  */
    private var timelineList = ArrayList<TimelineItem>()

    /**
     * The header is fetched once here; later changes to SkitudeHeader are not picked up by this
     * adapter.
     */
    init {

        if (showHeader)
        //if showHeader get the SkitudeHeader
            this.skitudeHeader = SkitudeHeader.getHeader()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType TYPE_HEADER without showHeader falls through to the timeline card branch below,
        // so no header layout is inflated.
        return if (viewType == TYPE_HEADER && showHeader) {//if header is set initialize holder that contains it
            val iv = LayoutInflater.from(activity).inflate(R.layout.bar_skitude, parent, false)

            // The bold span runs from the first "Skitude" to the end of the string; skipped when
            // the translated label does not contain it, since indexOf would give -1.
            if (activity.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude") > -1) {
                (iv.findViewById(R.id.subbar_skitude_text) as TextView).text = with(SpannableStringBuilder(activity.getString(R.string.LAB_POWERED_SKITUDE))) {
                    setSpan(StyleSpan(Typeface.BOLD),
                            activity.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"),
                            activity.getString(R.string.LAB_POWERED_SKITUDE).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    this
                }
            }

            SkitudeHeaderHolder(iv, activity)

        } else if (viewType == TYPE_TIMELINE || viewType == TYPE_HEADER && !showHeader) {//if the displayed item is a timeline item
            val v = LayoutInflater.from(activity).inflate(R.layout.card_gallery, parent, false)
            TimelineViewHolder(v)

        } else //if it is not any of the above the type is unknown
            throw RuntimeException("There is no type that matches the type " + viewType + " + make sure you are using types correctly")
    }

    private fun getItem(position: Int): TimelineItem {
        return timelineList[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is SkitudeHeaderHolder) {
            // Without header text the title keeps the text from the layout.
            if (skitudeHeader?.headerText != null)
                holder.txtTitle.text = skitudeHeader!!.headerText
        } else {
            val item: TimelineItem?

            if (showHeader)
                // With a header, adapter position 0 is the header, so list index is position - 1;
                // position 3 reads timelineList[2].
                item = getItem(position - 1)
            else if (!showHeader)
                item = getItem(position)
            else {
                item = null
            }

            if (item != null) {
                val placeholder = R.drawable.placeholder_timeline

                val detailUrl = item.activityThumbnail

                if (holder is TimelineViewHolder) {//if current item is timeline

                    // Remote items load only when the thumbnail URL is non-empty; otherwise the
                    // recycled view is cleared and shows the placeholder.
                    if (!item.isLocal) {//if it is not local load the picture from the url
                        if (detailUrl != null && detailUrl.isNotEmpty()) {

                            val options = RequestOptions().placeholder(placeholder)

                            Glide.with(activity).asBitmap().load(detailUrl).apply(options).into(holder.thumbnail)
                        } else {
                            Glide.with(activity).clear(holder.thumbnail)
                            holder.thumbnail.setImageResource(placeholder)
                        }

                    } else //if it is local display the file reference
                        Glide.with(activity).load("file://" + item.imageUri).into(holder.thumbnail)


                    // Privacy value 2 hides the overlay; any other value shows it with a tappable
                    // dialog.
                    if (item.privacy == 2) {
                        holder.privacy.visibility = View.GONE
                    } else {
                        holder.privacy.visibility = View.VISIBLE
                        // The overlay colour is built at each bind from the hex colour with
                        // transparency 70 applied by AppColors.
                        holder.privacy.setBackgroundColor(Color.parseColor(AppColors.getInstance(activity).addTransperency("1c1c1c", 70)))

                        holder.privacy.setOnClickListener { view ->
                            Utils.showSimpleAlertDialog(activity, "", activity.getString(R.string.LAB_PRIVATE_ACTIVITY), activity.getString(R.string.LAB_OK), "", "", true, null, null, null)
                        }
                    }

                    // The listener is read at click time, so a listener set after binding still
                    // receives clicks.
                    holder.thumbnail.setOnClickListener { view ->
                        //Declare item click listener
                        if (timelineItemClickListener != null)//if the listener object is not null and the timeline list is not null
                            if (timelineList != null)
                                // The position passed is the adapter position captured at bind
                                // time, so with a header it is one more than the index in
                                // timelineList.
                                timelineItemClickListener!!.onItemClick(holder.itemView, position, timelineList)
                    }

                } else {
                    //set PROGRESSBAR as indeterminate
                    (holder as ProgressViewHolder).progressBar.isIndeterminate = true
                }
            }
        }
    }

    /**
     * Returns the item count.

     * @return int
     */
    override fun getItemCount(): Int {
        // The header takes one extra slot: 4 items with showHeader give a count of 5.
        return if (showHeader) timelineList.size + 1 else timelineList.size
    }

    /**
     * Clear the current list
     */
    fun clear() {
        if (timelineList != null)
            timelineList.clear()
    }

    /**
     * Adds an item to the list.

     * @param timelineItem item to add
     */
    fun addItem(timelineItem: TimelineItem) {

        if (timelineList == null)
            timelineList = ArrayList<TimelineItem>()

        // Adds to the end without notifying the RecyclerView; callers must call
        // notifyDataSetChanged or a notifyItem method.
        timelineList.add(timelineItem)
    }

    /**
     * Adds the item at position.

     * @param timelineItem item to add
     * *
     * @param position     position to add the item
     */
    fun addItemAtPosition(timelineItem: TimelineItem, position: Int) {

        if (timelineList == null)
            timelineList = ArrayList<TimelineItem>()

        // Index must be within 0..size or ArrayList throws; no notify call is made, so the caller
        // must refresh the adapter.
        timelineList.add(position, timelineItem)
    }

    /**
     * Removes timeline item at position.

     * @param position position of the removed item
     */
    fun removeItem(position: Int) {
        if (timelineList != null)
            if (timelineList.size > 0)
                // Only an empty list is guarded; an out-of-range position still throws. Indices
                // here are list indices, not adapter positions.
                timelineList.removeAt(position)
    }

    /**
     * Gets the timeline item at position.

     * @param position position of the item to receive
     * *
     * @return item at position
     */
    fun getItemAtPosition(position: Int): TimelineItem? {
        // Returns null past the end, but a negative position still throws.
        if (position < timelineList.size)
            return timelineList[position]
        else
            return null
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, and only when showHeader is set; every other position is
        // a timeline card.
        return if (isPositionHeader(position) && showHeader) TYPE_HEADER else TYPE_TIMELINE
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    /**
     * To receive click events from any item event in the layout
     * it is needed to pass an object that implements the interface to be able to know witch element is clicked
     */
    interface TimelineOnItemClickListener {
        fun onItemClick(view: View, position: Int, timelineList: ArrayList<TimelineItem>)
    }

    /**
     * Set the listener.

     * @param mItemClickListener the listener
     */
    fun setTimelineOnItemClickListener(mItemClickListener: TimelineOnItemClickListener) {
        this.timelineItemClickListener = mItemClickListener
    }

    /**
     * The Class TimelineViewHolder.
     */
    inner class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var privacy: ImageView
        /** The card view  */
        var cardView: RelativeLayout

        /** The thumbnail  */
        var thumbnail: ImageView

        /**
         * Instantiates the class.

         * @param itemView the item view
         */
        init {

            thumbnail = itemView!!.findViewById(R.id.thumbnail) as ImageView
            privacy = itemView!!.findViewById(R.id.privacity) as ImageView
            cardView = itemView!!.findViewById(R.id.card_view) as RelativeLayout

        }
    }

    /**
     * Class to display progress bar
     */
    class ProgressViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var progressBar: ProgressBar

        init {
            progressBar = v.findViewById(R.id.progressBar) as ProgressBar
            // Tints the spinner with the app accent colour, keeping only the drawable's alpha
            // shape (SRC_IN).
            if (progressBar.indeterminateDrawable != null)
                progressBar.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        AppColors.getInstance(v.context).accent_color, BlendModeCompat.SRC_IN)
        }
    }

    /**
     * TYPE_HEADER must differ from TYPE_TIMELINE, since RecyclerView recycles views by type.
     */
    companion object {

        /** The Constant TYPE_HEADER.  */
        private val TYPE_HEADER = 0

        /** The Constant TYPE_TIMELINE.  */
        private val TYPE_TIMELINE = 1
    }

}
