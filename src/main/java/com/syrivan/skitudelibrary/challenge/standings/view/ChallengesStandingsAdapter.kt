/*
 * Feeds a RecyclerView with a challenge leaderboard. When showHeader is set, position 0 is a
 * branded header row; the next row is the current user's own entry, and every later row is one
 * ranking entry. updateStandings replaces the data and display settings and forces a full rebind.
 * getItemCount, getItemViewType and onBindViewHolder all share the same offset arithmetic, so a
 * change to the row layout must be made in all three. Values go through getValuetype for unit
 * suffixes, avatars are loaded with Glide into circular drawables, and row clicks reach an
 * optional OnItemClickListener as adapter positions.
 */
package com.syrivan.skitudelibrary.challenge.standings.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.apputils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melmenex.v4.models.ChallengeStandingsResponseObjectRankingsInnerMe
import com.melmenex.v4.models.ChallengeStandingsResponseObjectRankingsInnerRankingInner

import java.util.Locale

/**
 * The adapter keeps the list instance passed in here, not a copy. clear, addItem and
 * updateStandings therefore change the caller's list as well.
 */
class ChallengesStandingsAdapter(rankingsList: ArrayList<ChallengeStandingsResponseObjectRankingsInnerRankingInner>,
                                 context: Context
                                 ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the ranking entries only. The header row and the user's row are not in this list, so
     * list index and adapter position differ by one or two.
     */
    var rankingsList: ArrayList<ChallengeStandingsResponseObjectRankingsInnerRankingInner>
    var context: Context
    /**
     * Optional click target used by RankingsViewHolder.onClick. It stays null until
     * setOnItemClickListener is called, and while it is null clicks do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null

    private var username: String = ""
    /**
     * Type key for the main value column, passed to getValuetype. The key "hours" makes it append
     * the hours unit.
     */
    private var valueType1: String = ""
    /**
     * Type key for the second value column. When it is empty, the second column stays hidden on
     * the user's row and is left untouched on ranking rows.
     */
    private var valueType2: String = ""
    private var showHeader = false
    private var skitudeHeader: SkitudeHeader? = null
    private var me: ChallengeStandingsResponseObjectRankingsInnerMe? = null
    /**
     * Only the value 1 makes the user's row show a rank: out of ranking for 0, the cup for 1, and
     * the number otherwise. Any other value hides the rank and moves the avatar to the start
     * margin.
     */
    private var showOrder = 0
    /**
     * The user's row is filled only when this is true and me is non-null. Otherwise that row is
     * collapsed to zero height.
     */
    private var hasUserJoinedChallenge = false
    /**
     * Replaces all display settings and the list contents, then calls notifyDataSetChanged so
     * every row rebinds with the new offsets. newRankingList must not be the same instance as
     * rankingsList, because the list is cleared before addAll runs.
     */
    fun updateStandings(
        showHeader: Boolean,
        newRankingList: ArrayList<ChallengeStandingsResponseObjectRankingsInnerRankingInner>,
        username: String,
        valueType1: String,
        valueType2: String,
        showOrder: Int,
        me: ChallengeStandingsResponseObjectRankingsInnerMe?,
        hasUserJoinedChallenge: Boolean
    ) {
        this.showHeader = showHeader
        if (showHeader) {
            // The header model is fetched only when the header is shown. When showHeader is false,
            // the previous value is kept but never bound.
            skitudeHeader = SkitudeHeader.getHeader()
        }
        this.context = context
        this.valueType1 = valueType1
        this.valueType2 = valueType2
        this.showOrder = showOrder
        this.username = username
        this.me = me
        this.hasUserJoinedChallenge = hasUserJoinedChallenge
        rankingsList.clear()
        rankingsList.addAll(newRankingList)
        // A full refresh is needed because toggling showHeader shifts every position by one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The header layout is inflated only when the view type and the flag agree. If TYPE_HEADER
        // arrives while showHeader is false, it falls through to the ranking layout below.
        return if (viewType == TYPE_HEADER && showHeader) {
            val inflater = LayoutInflater.from(parent.context)
            val headerView = inflater.inflate(R.layout.bar_skitude, parent, false)
            // Seteamos el texto de skitude en negrita
            if (context.getString(R.string.LAB_POWERED_SKITUDE)
                    .indexOf("Skitude", 0, false) > -1
            ) {
                val tv = headerView.findViewById<View>(R.id.subbar_skitude_text) as TextView
                val powedBySkitude: CharSequence =
                    context.getString(R.string.LAB_POWERED_SKITUDE)
                val degradeTitle =
                    SpannableStringBuilder(powedBySkitude)
                // Bolds from the first case-sensitive match of the marker word through the end of
                // the label. The check above guarantees the start index is not -1.
                degradeTitle.setSpan(
                    StyleSpan(Typeface.BOLD),
                    context.getString(R.string.LAB_POWERED_SKITUDE)
                        .indexOf("Skitude", 0, false),
                    context.getString(R.string.LAB_POWERED_SKITUDE).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv.text = degradeTitle
            }
            SkitudeHeaderHolder(headerView, context)
        } else if (viewType == TYPE_RANKINGS_ITEM || viewType == TYPE_HEADER) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_rankings, parent, false)
            val vh: RecyclerView.ViewHolder = RankingsViewHolder(v)
            Utils.setFontToViewUbuntuRegular(context, v)
            return vh
        } else {
            // Reached only for view types other than 0 and 1, which getItemViewType never returns.
            throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The header row only copies the header text, and only when it is non-null. Otherwise the
        // inflated default text stays.
        if (holder is SkitudeHeaderHolder) {
            if (skitudeHeader?.headerText != null) {
                holder.txtTitle.text = skitudeHeader!!.headerText
            }
        } else if (holder is RankingsViewHolder) {
            // Because && binds tighter than ||, this selects the user's row: position 0 without a
            // header, or position 1 with one.
            if (position == 0 && !showHeader || position == 1 && showHeader) {
                if (me != null && hasUserJoinedChallenge) {
                    holder.percentprogressBar.progressTintList = ColorStateList.valueOf(AppColors.getInstance(context).getAccent_color());
                    holder.separator.visibility = View.GONE
                    holder.header.visibility = View.VISIBLE
                    Log.i("LeaderboardsFragment", "me: $me")
                    // A suffix is added only for the exact strings "best" and "last". Any other
                    // value, and null, shows just the plain label.
                    if (me!!.attemptInfo != null) {
                        if (me!!.attemptInfo == "best") {
                            holder.header.text =
                                String.format(
                                    "%s (%s)",
                                    context.getString(R.string.LAB_YOU),
                                    context.getString(R.string.LAB_BEST_EFFORT)
                                )
                        } else if (me!!.attemptInfo == "last") {
                            holder.header.text = String.format(
                                "%s (%s)",
                                context.getString(R.string.LAB_YOU),
                                context.getString(R.string.LAB_LAST_EFFORT)
                            )
                        } else {
                            holder.header.text = context.getString(R.string.LAB_YOU)
                        }
                    } else {
                        holder.header.text = context.getString(R.string.LAB_YOU)
                    }

                    // Nombre
                    holder.userName.text = me!!.username

                    // The position is required here and throws if it is null. Converting it to Int
                    // drives the when below, so a position of 0 means out of ranking and 1 means
                    // first place.
                    val pnumber = me!!.position!!.toInt()
                    holder.data.text = getValuetype(me!!.value.toString(), valueType1)
                    if (showOrder == 1) {
                        when (pnumber) {
                            0 -> {
                                holder.outOfRank.text =context.getString(R.string.LAB_OUT_RANKING)
                                holder.outOfRank.visibility = View.VISIBLE
                                holder.position_2.visibility = View.INVISIBLE
                            }
                            1 -> {
                                holder.winnerCup.visibility = View.VISIBLE
                                holder.outOfRank.visibility = View.INVISIBLE
                                holder.position_2.visibility = View.INVISIBLE
                            }
                            else ->
                            {
                                // "%.0f" prints the rank without decimals, for example 7.0 becomes
                                // "7".
                                holder.position_2.text = String.format(
                                    Locale.getDefault(),
                                    "%.0f",
                                    me!!.position!!.toDouble()
                                )
                                // Only ranks of 100 or more, such as 123, get new avatar layout
                                // params. These keep the 60dp size, anchor the avatar after the
                                // position view, and use an 8dp start margin.
                                if (me!!.position!!.toDouble() >= 100) {
                                    val layoutParams = RelativeLayout.LayoutParams(
                                        UnitConverter.dpToPx(
                                            60,
                                            context.resources
                                        ), UnitConverter.dpToPx(
                                            60,
                                            context.resources
                                        )
                                    )
                                    layoutParams.addRule(
                                        RelativeLayout.END_OF,
                                        holder.position_2.id
                                    )
                                    layoutParams.setMargins(
                                        UnitConverter.dpToPx(
                                            8,
                                            context.resources
                                        ),
                                        UnitConverter.dpToPx(
                                            11,
                                            context.resources
                                        ),
                                        UnitConverter.dpToPx(
                                            11,
                                            context.resources
                                        ),
                                        UnitConverter.dpToPx(
                                            11,
                                            context.resources
                                        )
                                    )
                                    holder.userImage.layoutParams = layoutParams
                                }
                                holder.outOfRank.visibility = View.GONE
                                holder.position_2.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        holder.position_2.visibility = View.GONE
                        holder.position_2.visibility = View.GONE
                        // With no rank column, the avatar gets a 15dp start margin and no anchor
                        // rule, so it sits at the start of the row.
                        val layoutParams = RelativeLayout.LayoutParams(
                            UnitConverter.dpToPx(
                                60,
                                context.resources
                            ), UnitConverter.dpToPx(
                                60,
                                context.resources
                            )
                        )
                        layoutParams.setMargins(
                            UnitConverter.dpToPx(
                                15,
                                context.resources
                            ), UnitConverter.dpToPx(
                                11,
                                context.resources
                            ), UnitConverter.dpToPx(
                                11,
                                context.resources
                            ), UnitConverter.dpToPx(
                                11,
                                context.resources
                            )
                        )
                        holder.userImage.layoutParams = layoutParams
                    }

                    // Data 2
                    if (!TextUtils.isEmpty(valueType2) && !TextUtils.isEmpty(
                            me!!.value2
                        ) && me!!.value2 != "0"
                    ) {
                        holder.data2.visibility = View.VISIBLE
                        holder.data2.text = getValuetype(me!!.value2, valueType2)
                    } else {
                        holder.data2.visibility = View.GONE
                    }
                    holder.background.setBackgroundColor(Color.WHITE)
                    // Progress Bar
                    if ((me!!.percent?.toFloat() ?: 0f) > 0f && !TextUtils.isEmpty(me!!.value) && me!!.value != "null") {
                        // Going through Float to Int truncates, so a percent of 42.7 shows 42 on a
                        // 0 to 100 bar.
                        val percentageProgress = me!!.percent!!.toFloat().toInt()
                        holder.percentprogressBar.max = 100
                        holder.percentprogressBar.progress = percentageProgress
                        holder.percentprogressBar.visibility = View.VISIBLE
                    } else {
                        holder.percentprogressBar.visibility = View.GONE
                    }
                    // User Image
                    val imageUrl = me!!.avatar
                    val requestOptions = RequestOptions()
                    requestOptions.centerCrop().error(R.drawable.icon_profile)
                    // The literal string "null" is treated like a missing avatar. Any of these
                    // cases falls back to the profile icon without circular cropping.
                    if (imageUrl != null && imageUrl != "null" && imageUrl.isNotEmpty()) {
                        Glide.with(context).asBitmap().load(imageUrl)
                            .apply(requestOptions)
                            .into(object : BitmapImageViewTarget(holder.userImage) {
                                // Replaces the default bitmap handling so the loaded image is
                                // shown as a circular drawable built from the app resources.
                                override fun setResource(resource: Bitmap?) {
                                    val circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(
                                            context.resources,
                                            resource
                                        )
                                    circularBitmapDrawable.isCircular = true
                                    holder.userImage.setImageDrawable(circularBitmapDrawable)
                                }
                            })
                    } else {
                        Glide.with(context).asBitmap().load(R.drawable.icon_profile)
                            .apply(requestOptions)
                            .into(BitmapImageViewTarget(holder.userImage))
                    }
                } else {
                    // Gives the user's row zero height when there is no user entry or the user has
                    // not joined. The slot still counts in getItemCount but takes no space.
                    val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                    (holder).layout.layoutParams = params
                }
            } else {
                // Maps the adapter position to a list entry through getRankingsObject. For
                // example, with a header, position 2 passes 1 and reads index 0; without a header,
                // position 1 passes 1 and also reads index 0.
                var rankingsObject: ChallengeStandingsResponseObjectRankingsInnerRankingInner = getRankingsObject(position - (if (showHeader) 1 else 0))
                (holder).percentprogressBar.progressTintList = ColorStateList.valueOf(AppColors.getInstance(context).getAccent_color());
                // Unlike the user's row, a zero percent still shows the bar here, as long as
                // percent is non-null and the value is present and not "null".
                holder.percentprogressBar.visibility =
                    if (rankingsObject.percent != null && !TextUtils.isEmpty(
                            rankingsObject.value
                        ) && rankingsObject.value != "null"
                    ) View.VISIBLE else View.GONE
                // Matches the first ranking row, which carries the standings label and the cup.
                // Every later ranking row hides the label.
                if (!showHeader && position == 1
                    || showHeader && position == 2
                ) {
                    holder.header.visibility = View.VISIBLE
                    holder.header.text = context.getString(R.string.LAB_CHALLENGES_STANDINGS)
                    if (rankingsObject.position != null) {
                        holder.winnerCup.visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the position view's space, so the
                        // avatar stays aligned with rows that show a number.
                        holder.position_2.visibility = View.INVISIBLE
                    } else {
                        holder.position_2.visibility = View.GONE
                        // Entries without a position lose the rank column, and the avatar takes
                        // the same 15dp start margin used on the user's row.
                        val layoutParams = RelativeLayout.LayoutParams(
                            UnitConverter.dpToPx(
                                60,
                                context.resources
                            ), UnitConverter.dpToPx(
                                60,
                                context.resources
                            )
                        )
                        layoutParams.setMargins(
                            UnitConverter.dpToPx(
                                15,
                                context.resources
                            ), UnitConverter.dpToPx(
                                11,
                                context.resources
                            ), UnitConverter.dpToPx(
                                11,
                                context.resources
                            ), UnitConverter.dpToPx(
                                11,
                                context.resources
                            )
                        )
                        holder.userImage.layoutParams = layoutParams
                    }
                } else {
                    holder.header.visibility = View.GONE
                    // Rows after the first show their rank number instead of the cup.
                    if (rankingsObject.position != null) {
                        holder.winnerCup.visibility = View.GONE
                        holder.position_2.visibility = View.VISIBLE
                    } else {
                        holder.position_2.visibility = View.GONE
                        val layoutParams = RelativeLayout.LayoutParams(
                            UnitConverter.dpToPx(
                                60,
                                context.resources
                            ), UnitConverter.dpToPx(
                                60,
                                context.resources
                            )
                        )
                        layoutParams.setMargins(
                            UnitConverter.dpToPx(
                                15,
                                context.resources
                            ), UnitConverter.dpToPx(
                                11,
                                context.resources
                            ), UnitConverter.dpToPx(
                                11,
                                context.resources
                            ), UnitConverter.dpToPx(
                                11,
                                context.resources
                            )
                        )
                        holder.userImage.layoutParams = layoutParams
                    }
                }
                // The out-of-ranking label belongs only to the user's row, and the separator is
                // hidden only there, so both are reset here for recycled views.
                holder.outOfRank.visibility = View.GONE
                holder.separator.visibility = View.VISIBLE
                /* Here we do the actual population of recycler view items */
                // Name
                holder.userName.text = rankingsObject.username

                // Position
                if (rankingsObject.position != null) {
                    // "%.0f" with the default locale prints whole ranks, for example 12.0 becomes
                    // "12".
                    holder.position_2.text = String.format(
                        Locale.getDefault(),
                        "%.0f",
                        if (rankingsObject.position != null) rankingsObject.position!!.toFloat() else 0f
                    )
                }

                // Data (One)
                holder.data.text = getValuetype(rankingsObject.value, valueType1)

                // Data (Two)
                if (!TextUtils.isEmpty(valueType2)) {
                    holder.data2.visibility = View.VISIBLE
                    holder.data2.text = getValuetype(rankingsObject.value2, valueType2)
                }

                if (rankingsObject.percent != null) {
                    holder.percentprogressBar.max = 100
                    // A non-null percent is converted to Int, so a fractional percent is truncated
                    // before it reaches the 0 to 100 bar.
                    holder.percentprogressBar.progress =
                        rankingsObject.percent?.toInt() ?: 0
                }
                // User Image
                val requestOptions = RequestOptions()
                requestOptions.centerCrop().error(R.drawable.icon_profile)
                // Only null and empty avatars fall back to the icon here. Unlike the user's row,
                // the string "null" is passed to Glide, which shows the error icon if the load
                // fails.
                if (rankingsObject.avatar == null || rankingsObject.avatar!!.isEmpty()) {
                    Glide.with(context).asBitmap().load(R.drawable.icon_profile)
                        .apply(requestOptions)
                        .into(BitmapImageViewTarget(holder.userImage))
                } else {
                    Glide.with(context).asBitmap().load(rankingsObject.avatar)
                        .apply(requestOptions)
                        .into(object : BitmapImageViewTarget(holder.userImage) {
                            override fun setResource(resource: Bitmap?) {
                                val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(
                                    context.resources,
                                    resource
                                )
                                circularBitmapDrawable.isCircular = true
                                holder.userImage.setImageDrawable(circularBitmapDrawable)
                            }
                        })
                }
            }
        }
    }

    /**
     * Returns list[position - 1] for positions of 1 or more, and list[0] for position 0. If the
     * list is empty, result stays null and the !! throws a NullPointerException, so it must only
     * be called while entries exist.
     */
    fun getRankingsObject(position: Int): ChallengeStandingsResponseObjectRankingsInnerRankingInner {
        var result: ChallengeStandingsResponseObjectRankingsInnerRankingInner? = null
        result = if (position == 0 && rankingsList.size > 0) {
            rankingsList[position]
        } else if (rankingsList.size > 0) {
            rankingsList[position - 1]
        } else {
            null
        }
        return result!!
    }

    /**
     * Does not notify the RecyclerView. The caller must call a notify method before the next
     * layout, or the item count will not match what is bound.
     */
    fun clear() {
        rankingsList.clear()
    }

    /**
     * Appends without notifying, as clear does, so the new row appears only after the caller
     * triggers a refresh.
     */
    fun addItem(item: ChallengeStandingsResponseObjectRankingsInnerRankingInner) {
        rankingsList.add(item)
    }

    override fun getItemCount(): Int {
        // Always counts one slot for the user's row, plus one for the header when shown. For
        // example, 5 entries give 7 rows with a header and 6 without.
        return if (showHeader) rankingsList.size + 1 + 1 else rankingsList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is a header only while showHeader is set. Otherwise it is a ranking-type row,
        // which onBindViewHolder treats as the user's row.
        return if (isPositionHeader(position) && showHeader) {
            TYPE_HEADER
        } else {
            TYPE_RANKINGS_ITEM
        }
    }

    /**
     * Caches the views of a ranking row. It is an inner class so it can read the adapter's context
     * and click listener.
     */
    inner class RankingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var background: RelativeLayout = itemView.findViewById(R.id.background_ranking)
        var header: TextView = itemView.findViewById(R.id.textView_info)
        var userImage: ImageView = itemView.findViewById(R.id.profile_image)
        var winnerCup: ImageView = itemView.findViewById(R.id.image_cup_winner)
        var userName: TextView = itemView.findViewById(R.id.name)
        @set:JvmName("setPosition")
        var position_2: TextView = itemView.findViewById(R.id.position)
        var data: TextView = itemView.findViewById(R.id.data)
        var data2: TextView = itemView.findViewById(R.id.data2)
        var percentprogressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        var layout: LinearLayout = itemView.findViewById(R.id.listItemRankingsLayout)
        var outOfRank: TextView = itemView.findViewById(R.id.out_of_rank)
        var separator: View = itemView.findViewById(R.id.separator)

        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                // Reports bindingAdapterPosition, which includes the header and user rows. With a
                // header, the first ranking entry is reported as 2, so listeners must subtract the
                // offset to index rankingsList. The position can also be RecyclerView.NO_POSITION
                // while the row is not bound.
                mItemClickListener!!.onItemClick(itemView, bindingAdapterPosition)
            }
        }

        init {
            // Tints the indeterminate drawable with the accent colour using SRC_IN, so only the
            // drawable's own pixels take the colour. This happens once per holder; the determinate
            // tint is set again on each bind.
            if (percentprogressBar.indeterminateDrawable != null) {
                percentprogressBar.indeterminateDrawable.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        AppColors.getInstance(context).getAccent_color(),
                        BlendModeCompat.SRC_IN
                    )
                )
            }
            // The whole row is the click target, and clicks are forwarded to onClick above.
            itemView.setOnClickListener(this)
        }
    }

    /**
     * Appends the hours unit only for the "hours" type and only when the value has no 'h' yet, so
     * values that already carry the unit are not doubled. Other types pass through unchanged. For
     * "hours", a null value is returned as it is.
     */
    private fun getValuetype(str: String?, type: String): String? {
        var str = str
        if (type == "hours") {
            val value =
                str != null && !str.contains("h") // We need to check if the value already contains 'h'
            if (value) {
                // The unit text comes from a string resource, so "12" becomes "12" followed by the
                // localized hours unit, while "3h" is returned unchanged.
                str += context.getString(R.string.LAB_HOURS_UNIT)
            }
        }
        return str
    }

    /**
     * Only position 0 can be a header. getItemViewType also checks showHeader before using this.
     */
    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Passing null removes the listener, and clicks are then ignored.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    companion object {
        /**
         * These values are returned by getItemViewType and checked in onCreateViewHolder. Any
         * other view type throws there.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_RANKINGS_ITEM = 1
    }

    /**
     * The two properties have no initializers, so they must be assigned in this block for the
     * class to compile. The adapter keeps the caller's list reference rather than a copy.
     */
    init {
        this.rankingsList = rankingsList
        this.context = context
    }
}
