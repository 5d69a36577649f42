/*
 * Shows a leaderboard in a RecyclerView. The first row holds four filter buttons (track type,
 * statistic, community and season), and every later row is a ranking entry. The caller pushes data
 * in through updateSpinners, updateMe and updateLeaderBoards. The binders then read the option
 * lists, the selected parameters and the "me" entry, all kept as adapter state. Picking an option
 * in a dialog stores the chosen parameter and writes the name of the changed control into the
 * filter LiveData. The next updateSpinners call then rebuilds only that control's list, or every
 * list when filter is null or empty.
 */
package com.syrivan.core.ui.xml.leaderboard

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.core.domain.model.track.type.TrackType
import com.syrivan.core.ui.xml.track.type.TrackTypeCallback
import com.syrivan.core.ui.xml.track.type.TrackTypeDialog
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.helper.StorageHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melmenex.v4.models.LeaderboardResponse
import com.melmenex.v4.models.LeaderboardResponseAllOfObjectMe
import com.melmenex.v4.models.LeaderboardResponseAllOfObjectRanking

import java.io.File
import java.util.Locale

/**
 * The list passed in is kept by reference, not copied, so updateLeaderBoards and clear change the
 * caller's list as well. Index 0 of that list is the slot used by the filter row.
 */
class LeaderboardsAdapter(leadersArray: ArrayList<LeaderboardResponseAllOfObjectRanking>, activity: AppCompatActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    companion object {
        /**
         * Only position 0 gets TYPE_SPINNERS; every other position, including the user's own row,
         * uses TYPE_RANKINGS_ITEM.
         */
        private const val TYPE_SPINNERS = 1
        private const val TYPE_RANKINGS_ITEM = 2
    }

    /**
     * Holds "last" until the filter row is first bound with a season list, which replaces it with
     * the default season. After that it holds the text of the season shown on the button.
     */
    var seasonParam: String = "last"
    var communityParam: String = ""
    /**
     * An empty value is bound like "distance". The stats dialog sets it from the picked index: 0
     * gives distance, 1 gives drop, 2 gives time, and any other index gives days. The labels match
     * these codes only when the response lists tipus in that order.
     */
    var statsParam: String = ""
    /**
     * Stays empty until the filter row is bound with a non-empty track type list; it then takes
     * the first type, and later takes the type chosen in the dialog.
     */
    var trackTypeSelected: String = ""

    var leadersArray: ArrayList<LeaderboardResponseAllOfObjectRanking> = leadersArray
    var activity: AppCompatActivity = activity
    /**
     * Evaluated once when the adapter is built, so later changes do not affect filter rows created
     * afterwards.
     */
    private val showPoweredBySkitude: Boolean = SkitudeHeader.hasToBeShown(activity)
    /**
     * Set only by updateMe. While it is null, setMeItem changes nothing in the row except hiding
     * the separator.
     */
    private var me: LeaderboardResponseAllOfObjectMe? = null
    /**
     * Shared across rows. It is taken from the percent of the top-ranked row when that row is
     * bound, and it becomes the bar maximum for every row bound afterwards. Its value for a given
     * row therefore depends on bind order. For example, a top percent of 100 and a row percent of
     * 45 draws the bar at 45 of 100.
     */
    private var progressBarMax: Double = 0.0

    private var trackTypesList: ArrayList<String> = ArrayList()
    /**
     * Stays null when the response carries no temporades. While it is null, the season button gets
     * neither text nor a click listener.
     */
    private var llistaSeasons: ArrayList<String>? = null
    private var llistaStats: ArrayList<String> = ArrayList()
    private var llistaCommunity: ArrayList<String> = ArrayList()
    /**
     * Holds the label picked in the stats dialog. When it is empty, the distance label is shown,
     * which matches how an empty statsParam is bound.
     */
    private var textSpinnerStats: String? = ""
    private var textSpinnerCommunity: String? = ""

    /**
     * Makes sure the default season is applied only on the first bind that has a season list, so a
     * season the user picked is not overwritten on rebind.
     */
    private var checkSeason = false
    /**
     * Holds the name of the last changed control: "stats", "season", "community" or "activity". A
     * null or empty value makes updateSpinners rebuild all three option lists.
     */
    val filter = MutableLiveData<String>()

    override fun getItemCount(): Int {
        // The count includes the index 0 slot used by the filter row, so a list holding only that
        // entry shows just the filter row.
        return leadersArray.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_SPINNERS else TYPE_RANKINGS_ITEM
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLeaderBoards(data: ArrayList<LeaderboardResponseAllOfObjectRanking>) {
        clear()
        leadersArray.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The response must be non-null, because it is dereferenced with !!. When its object is null,
     * nothing changes. When the object is present, activities must be non-null.
     */
    fun updateSpinners(leaderboardResponse: LeaderboardResponse?) {
        if (leaderboardResponse!!.`object` != null) {
            // The track types are rebuilt from the response on every call.
            trackTypesList.clear()
            for (s in leaderboardResponse.`object`!!.activities!!) {
                trackTypesList.add(s)
            }

            // Each tipus code maps to a string resource named LAB_LEADERBOARD_ plus the code in
            // upper case; for example, "drop" becomes LAB_LEADERBOARD_DROP. An exception stops the
            // loop, leaving only the labels added before it.
            if (filter.value == "stats" || filter.value.isNullOrEmpty()) {
                try {
                    llistaStats.clear()
                    for (i in leaderboardResponse.`object`!!.tipus!!.indices) {
                        llistaStats.add(
                            Utils.getStringResourceByName(
                                "LAB_LEADERBOARD_" + leaderboardResponse.`object`!!.tipus!![i].uppercase(
                                    Locale.getDefault()
                                ), activity
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (filter.value == "season" || filter.value.isNullOrEmpty()) {
                try {
                    llistaSeasons?.clear()
                    // The list becomes a copy of temporades with the all-seasons label appended,
                    // then reversed. For example, [s1, s2] becomes [s1, s2, All] and then [All,
                    // s2, s1]. If temporades is null, llistaSeasons becomes null and the apply
                    // block is skipped.
                    llistaSeasons = leaderboardResponse.`object`!!.temporades?.let { ArrayList(it) }
                    llistaSeasons?.apply {
                        this.add(activity.resources.getString(R.string.LAB_ALL_SEASONS))
                        this.reverse()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (filter.value == "community" || filter.value.isNullOrEmpty()) {
                // "Everyone" is always index 0, which becomes communityParam "0". The contacts
                // entry is added as index 1 only when a username is stored.
                llistaCommunity.clear()
                llistaCommunity.add(activity.getString(R.string.LAB_EVERYONE))
                if (!TextUtils.isEmpty(CorePreferences.getUsername(activity))) {
                    llistaCommunity.add(activity.getString(R.string.LAB_MY_SKITUDE_CONTACTS))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_SPINNERS) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_rankings_spinners, parent, false)
            val bar = view.findViewById<RelativeLayout>(R.id.bar_skitude)!!
            // The label is bolded from the first case-sensitive occurrence of the brand word up to
            // the end of the label.
            if (showPoweredBySkitude) {
                bar.visibility = View.VISIBLE
                val textView = view.findViewById<TextView>(R.id.subbar_skitude_text)!!

                val tipus = activity.getString(R.string.LAB_POWERED_SKITUDE)
                val builder = SpannableStringBuilder(tipus)
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    tipus.indexOf("Skitude", 0, false),
                    activity.getString(R.string.LAB_POWERED_SKITUDE).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = builder
            } else {
                bar.visibility = View.GONE
            }
            // The font is applied to the whole inflated view tree before the holder is created, so
            // holders see the styled views.
            Utils.setFontToViewUbuntuRegular(activity, view)
            return SpinnersViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_rankings, parent, false)
            Utils.setFontToViewUbuntuRegular(activity, view)
            return RankingsViewHolder(view)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every bind refreshes the button texts from stored state and reinstalls the click
        // listeners, so a rebind of position 0 is enough to reflect new option lists.
        if (holder is SpinnersViewHolder) {
            setSpinnerTypeTrack(holder)
            setSpinnerStats(holder)
            setSpinnerCommunity(holder)
            setSpinnerSeason(holder)

        } else if (holder is RankingsViewHolder) {
            // A logged-in user sees their own ranking in the first row after the spinners
            if (position == 1 && CorePreferences.getUsername(activity).isNotEmpty()) {
                setMeItem(holder)
            } else {
                val item = leadersArray[position]

                if (item != null) {
                    holder.userImage.layout(0, 0, 0, 0)
                    // Only "time" is formatted differently. The space after the localized hours
                    // unit becomes a line break, and the view shows two lines; for example, with
                    // unit "h", "5h 12min" becomes "5h\n12min". Every other statistic shows one
                    // line.
                    if (statsParam == "distance" || statsParam.length == 0) {
                        holder.data.text = item.value
                        holder.data.setLines(1)
                    } else if (statsParam == "drop") {
                        holder.data.text = item.value
                        holder.data.setLines(1)

                    } else if (statsParam == "time") {
                        holder.data.text = item.value?.replace(
                            activity.getString(R.string.LAB_HOURS_UNIT) + " ",
                            activity.getString(R.string.LAB_HOURS_UNIT) + "\n"
                        )
                        holder.data.setLines(2)
                    } else {
                        holder.data.text = item.value
                        holder.data.setLines(1)
                    }

                    // A recycled holder may previously have been the user's row, so the
                    // out-of-rank label and the background are reset here.
                    holder.outOfRank.visibility = View.GONE
                    holder.background.setBackgroundColor(Color.WHITE)

                    // This matches the top entry: position 1 when no user is logged in, or
                    // position 2 when the user's row sits at position 1. That row shows the
                    // leaderboard header and the cup instead of a number, and it sets
                    // progressBarMax for the rows bound after it.
                    if ((position == 1 && CorePreferences.getUsername(activity).isEmpty()) || (position == 2 && CorePreferences.getUsername(
                            activity
                        ).isNotEmpty())
                    ) {
                        val label = activity.getString(R.string.LAB_LEADERBOARD)
                        holder.header.text = label
                        progressBarMax = item.percent!!.toDouble()
                        holder.header.visibility = View.VISIBLE
                        holder.winnerCup.visibility = View.VISIBLE
                        holder.position.visibility = View.INVISIBLE
                    } else {
                        holder.header.visibility = View.GONE
                        holder.winnerCup.visibility = View.GONE
                        holder.position.visibility = View.VISIBLE
                    }

                    holder.userName.text = item.username

                    holder.position.text = String.format(Locale.getDefault(), "%d", item.position)

                    holder.progressBar.visibility = View.VISIBLE

                    holder.progressBar.max = progressBarMax.toInt()
                    // percent must be non-null. It is converted to a Double and truncated to an
                    // Int, so 42.7 becomes progress 42.
                    holder.progressBar.progress = item.percent!!.toDouble().toInt()

                    // When there is no avatar URL, any pending load is cleared and the default
                    // profile icon is shown.
                    if (item.avatar != null && item.avatar!!.isNotEmpty()) {
                        // The avatar is loaded as a center-cropped bitmap, bypassing the memory
                        // cache, with the profile icon shown on error. The custom target wraps
                        // each delivered bitmap in a circular drawable.
                        Glide.with(activity)
                            .asBitmap()
                            .load(item.avatar!!)
                            .error(R.drawable.icon_profile)
                            .skipMemoryCache(true)
                            .apply(RequestOptions().centerCrop())
                            .into(object : BitmapImageViewTarget(holder.userImage) {
                                override fun setResource(resource: Bitmap?) {
                                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
                                        activity.resources,
                                        resource
                                    )
                                    circularBitmapDrawable.isCircular = true
                                    (holder as RankingsViewHolder).userImage.setImageDrawable(circularBitmapDrawable)
                                }
                            })
                    } else {
                        Glide.with(activity).clear(holder.userImage)
                        holder.userImage.setImageResource(R.drawable.icon_profile)
                    }
                }
            }
        }
    }

    /**
     * Fills the logged-in user's row from me. Errors while setting the texts are printed, and the
     * avatar is still loaded afterwards.
     */
    private fun setMeItem(holder: RankingsViewHolder) {
        var i: Int
        holder.separator.visibility = View.GONE
        if (me != null) {
            try {
                holder.userImage.layout(0, 0, 0, 0)
                holder.header.text = activity.getString(R.string.LAB_YOUR_POSITION)
                holder.header.visibility = View.VISIBLE

                holder.userName.text = me!!.username

                // A null or 0 position is treated as out of the ranking. The number, cup and bar
                // are hidden, and the out-of-rank label is shown.
                if (me!!.position == null || me!!.position == 0) {
                    holder.progressBar.visibility = View.GONE
                    holder.winnerCup.visibility = View.GONE
                    holder.position.visibility = View.GONE
                    holder.outOfRank.visibility = View.VISIBLE
                    holder.outOfRank.text = activity.getString(R.string.LAB_OUT_RANKING)
                } else {
                    holder.outOfRank.visibility = View.GONE
                    i = me!!.position!!
                    if (i == 1) {
                        holder.winnerCup.visibility = View.VISIBLE
                        holder.position.visibility = View.GONE
                    } else {
                        // Positions of 1000 and above collapse to ">999". For example, 57 shows
                        // "57" and 1234 shows ">999".
                        val posText = if (i < 1000) String.format(
                            Locale.getDefault(),
                            "%d",
                            me!!.position
                        ) else ">999"
                        holder.position.text = posText
                        holder.position.visibility = View.VISIBLE
                        holder.winnerCup.visibility = View.GONE
                    }

                    // The bar is updated only after the top row has set progressBarMax. Otherwise
                    // its visibility, max and progress stay as the recycled holder left them.
                    if (progressBarMax > 0) {
                        holder.progressBar.visibility = View.VISIBLE
                        holder.progressBar.max = progressBarMax.toInt()
                        holder.progressBar.progress = me!!.percent!!.toDouble().toInt()
                        holder.progressBar.progressTintList = ColorStateList.valueOf(
                            AppColors.getInstance(
                                activity
                            ).accent_color
                        )
                    }
                }

                // The formatting follows the ranking rows, but the time value is split on the
                // literal "h " rather than on the localized hours unit, and most branches set
                // maxLines instead of a fixed line count.
                if (statsParam == "distance" || statsParam.length == 0) {
                    holder.data.text = me!!.value
                    holder.data.maxLines = 1
                } else if (statsParam == "drop") {
                    holder.data.text = me!!.value
                    holder.data.setLines(1)
                } else if (statsParam == "time") {
                    holder.data.text = me!!.value!!.replace("h ", "h\n")
                    holder.data.maxLines = 2
                } else {
                    holder.data.text = me!!.value
                    holder.data.maxLines = 1
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The user's avatar is read from the local file avatar_<username>.jpg in the photos
            // directory. When that file does not exist, the profile drawable is loaded instead.
            val photoName = "avatar_" + CorePreferences.getUsername(activity) + ".jpg"
            val req = RequestOptions().centerCrop()
            var imageRef: Any? = File(
                StorageHelper.getSkitudePhotosDirectory(activity) + "/" + photoName
            )
            if (imageRef == null || !(imageRef as File).exists()) imageRef = R.drawable.icon_profile
            Glide.with(activity)
                .asBitmap()
                .load(imageRef)
                .apply(req)
                .into(object : BitmapImageViewTarget(holder.userImage) {
                    override fun setResource(resource: Bitmap?) {
                        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
                            activity.resources,
                            resource
                        )
                        circularBitmapDrawable.isCircular = true
                        holder.userImage.setImageDrawable(circularBitmapDrawable)
                    }
                })
        }
    }

    /**
     * On the first bind with a non-empty list, the first track type becomes the selection. The
     * button shows the translated name of the current selection.
     */
    private fun setSpinnerTypeTrack(holder: SpinnersViewHolder) {
        if (TextUtils.isEmpty(trackTypeSelected) && trackTypesList.size > 0) {
            trackTypeSelected = trackTypesList[0]
        }
        holder.trackSelectorButton.text = Utils.getTrackTypeTranslated(
            trackTypeSelected,
            activity.resources,
            activity.packageName
        )
        // Each tap builds a new TrackTypeDialog with the list and the current translated name. The
        // choice comes back through TrackTypeCallbackImplementation.
        holder.trackSelectorButton.setOnClickListener {
            val dialogBundle = Bundle().apply {
                putStringArrayList("trackTypesList", trackTypesList)
                putString(
                    "currentActivity",
                    Utils.getTrackTypeTranslated(trackTypeSelected, activity.resources, activity.packageName)
                )
            }

            val callback: TrackTypeCallback = TrackTypeCallbackImplementation()
            val trackTypeDialog = TrackTypeDialog(callback).apply {
                arguments = dialogBundle
            }
            trackTypeDialog.show(activity.supportFragmentManager, "trackTypesDialogFragment")
        }
    }

    private fun setSpinnerStats(holder: SpinnersViewHolder) {
        if (textSpinnerStats!!.isEmpty()) {
            holder.btnStats.text = activity.getString(R.string.LAB_LEADERBOARD_DISTANCE)
        } else {
            holder.btnStats.text = textSpinnerStats
        }
        holder.btnStats.setOnClickListener {
            // The dialog items come from llistaStats as it is at tap time. The picked index sets
            // both the label and statsParam.
            val llistaStatsArr = llistaStats.toTypedArray<CharSequence>()
            AlertDialog.Builder(activity)
                .setItems(llistaStatsArr) { dialog: DialogInterface?, i: Int ->
                    textSpinnerStats = llistaStats[i]
                    holder.btnStats.text = textSpinnerStats
                    statsParam = when (i) {
                        0 -> "distance"
                        1 -> "drop"
                        2 -> "time"
                        else -> "days"
                    }
                    // The filter is written after the label and statsParam, so anything reacting
                    // to it already sees the new values.
                    filter.value = "stats"
                }
                .create()
                .show()
        }
    }

    /**
     * The list is captured at bind time. Taps use that captured list until the row is bound again.
     */
    private fun setSpinnerSeason(holder: SpinnersViewHolder) {
        val seasons = llistaSeasons
        if (seasons != null) {
            if (!checkSeason) {
                // This is a one-time default and assumes at least two seasons. The list is
                // reversed after "all seasons" is appended, so index 0 is "all seasons" and index
                // 1 is the last season from the response. With fewer than two entries, index 0 is used.
                seasonParam = seasons.getOrElse(1) { seasons[0] }
                checkSeason = true
            }
            holder.btnSeason.text = seasonParam
            holder.btnSeason.setOnClickListener {
                val llistaSeasonsArr = seasons.toTypedArray<CharSequence>()
                AlertDialog.Builder(activity)
                    .setItems(llistaSeasonsArr) { dialog: DialogInterface?, i: Int ->
                        seasonParam = seasons[i]
                        holder.btnSeason.text = seasonParam
                        filter.value = "season"
                    }
                    .create()
                    .show()
            }
        }
    }

    private fun setSpinnerCommunity(holder: SpinnersViewHolder) {
        if (textSpinnerCommunity!!.isEmpty()) {
            holder.btnCommunity.text = activity.getString(R.string.LAB_EVERYONE)
        } else {
            holder.btnCommunity.text = textSpinnerCommunity
        }
        holder.btnCommunity.setOnClickListener {
            val llistaCommunityArr = llistaCommunity.toTypedArray<CharSequence>()
            AlertDialog.Builder(activity)
                .setItems(llistaCommunityArr) { dialog: DialogInterface?, i: Int ->
                    textSpinnerCommunity = llistaCommunity[i]
                    holder.btnCommunity.text = textSpinnerCommunity
                    // The index is stored as a string: "0" for everyone and "1" for contacts,
                    // following the order built in updateSpinners.
                    communityParam = i.toString()
                    filter.value = "community"
                }
                .create()
                .show()
        }
    }

    /**
     * This is a raw index into leadersArray. It includes slot 0, and for a logged-in user it
     * includes index 1, which is displayed as the user's own row.
     */
    fun getItemAtPosition(position: Int): LeaderboardResponseAllOfObjectRanking {
        return leadersArray[position]
    }

    fun clear() {
        // The first element is kept for the filter row. With 0 or 1 elements, nothing is removed.
        if (leadersArray.size > 1) {
            leadersArray.subList(1, leadersArray.size).clear()
        }
    }

    /**
     * Only stores the entry. The row shows it the next time position 1 is bound.
     */
    fun updateMe(meObject: LeaderboardResponseAllOfObjectMe?) {
        this.me = meObject
    }

    /**
     * The four filter buttons are looked up once per inflated filter row.
     */
    inner class SpinnersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var trackSelectorButton: Button
        var btnStats: Button
        var btnSeason: Button
        var btnCommunity: Button

        init {
            trackSelectorButton = itemView.findViewById(R.id.track_selector_button)
            btnStats = itemView.findViewById(R.id.btnStats)
            btnSeason = itemView.findViewById(R.id.btnSeason)
            btnCommunity = itemView.findViewById(R.id.btnCommunity)
        }
    }

    /**
     * The views of a ranking row are looked up once. The same holder serves both leaderboard
     * entries and the user's own row.
     */
    inner class RankingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout: LinearLayout = itemView.findViewById(R.id.listItemRankingsLayout)
        var background: RelativeLayout = itemView.findViewById(R.id.background_ranking)
        var userName: TextView = itemView.findViewById(R.id.name)
        var position: TextView = itemView.findViewById(R.id.position)
        var data: TextView = itemView.findViewById(R.id.data)
        var header: TextView = itemView.findViewById(R.id.textView_info)
        var outOfRank: TextView = itemView.findViewById(R.id.out_of_rank)
        var userImage: ImageView = itemView.findViewById(R.id.profile_image)
        var winnerCup: ImageView = itemView.findViewById(R.id.image_cup_winner)
        var separator: View = itemView.findViewById(R.id.separator)
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

        /**
         * The determinate bar is tinted with the accent color. The indeterminate drawable, when
         * present, is tinted with the same color through an SRC_IN filter.
         */
        init {
            progressBar.progressTintList = ColorStateList.valueOf(
                AppColors.getInstance(activity).accent_color
            )
            if (progressBar.indeterminateDrawable != null) {
                progressBar.indeterminateDrawable.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        AppColors.getInstance(activity).accent_color,
                        BlendModeCompat.SRC_IN
                    )
            }
            Utils.setFontToViewUbuntuRegular(activity, itemView)
        }
    }

    /**
     * The selected type code is stored, and filter becomes "activity". updateSpinners matches none
     * of its branches on that value, so only the track type list is rebuilt there.
     */
    inner class TrackTypeCallbackImplementation : TrackTypeCallback {
        override fun onSelected(trackType: TrackType) {
            trackTypeSelected = trackType.type
            filter.value = "activity"
        }
    }
}
