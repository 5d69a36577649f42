/*
 * Feeds an Android ExpandableListView with facility groups: each group is a name from zonesNames,
 * and its rows are the InstalationItem list that zonesListHashMap holds under that name. A group
 * titled "header" becomes a summary block with SummaryItem grid cells, an active/total counter, a
 * progress bar, a type icon and an update line. A blank title becomes an empty View, and any other
 * title becomes a zone row with its own open count. Child rows pick their icons by item type and
 * state, looking drawables up by name at runtime, and both counts use openFacilitiesPredicate and
 * the show-totals setting from DBManagerRtData.
 */
package com.syrivan.skitudelibrary.installations

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.syrivan.skitudelibrary.GlobalVariablesTest
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.InstallationItemLayoutBinding
import com.syrivan.skitudelibrary.databinding.InstallationsHeaderBinding
import com.syrivan.skitudelibrary.databinding.ZoneListItemLayoutBinding

/**
 * The order of zonesNames sets the group order, and its entries are the keys into
 * zonesListHashMap. sizeArrayInstalations and activeItems are header totals passed in by the
 * caller, not computed from the map. haslinks decides whether rows without a link reserve space
 * for the link arrow, and type picks the header icon.
 */
class ZoneExpandableListAdapter(private val context: Context,
                                private val zonesNames: List<String>,
                                private val zonesListHashMap: HashMap<String, List<InstalationItem>>,
                                private val haslinks: Boolean,
                                private val sizeArrayInstalations: Int,
                                private val activeItems: Int,
                                private val type: String?,
                                private val summaryItems: List<SummaryItem> = ArrayList()) : BaseExpandableListAdapter() {

    /**
     * The fonts are loaded from assets once per adapter and shared by every group and child row
     * built afterwards.
     */
    private val typeFaceReg = Typeface.createFromAsset(context.resources.assets, "fonts/Ubuntu-Regular.ttf")
    private val typeFaceMed = Typeface.createFromAsset(context.resources.assets, "fonts/Ubuntu-Medium.ttf")
    private val typeFaceLight = Typeface.createFromAsset(context.resources.assets, "fonts/Ubuntu-Light.ttf")

    override fun getGroup(groupPosition: Int): Any {
        return zonesNames[groupPosition]
    }


    override fun getGroupCount(): Int {
        return zonesNames.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A name that has no entry in the map counts as a zone with zero children.
        val instalationItems = zonesListHashMap[zonesNames[groupPosition]]
        return instalationItems?.size ?: 0
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        var instalationName = ""
        val instalationItems = zonesListHashMap[zonesNames[groupPosition]]
        // Returns "" rather than throwing when the zone list is missing or empty, when
        // childPosition is past its end, or when the item's name is empty.
        if (instalationItems != null && instalationItems.isNotEmpty() && instalationItems.size > childPosition && instalationItems[childPosition] != null) {
            val item = instalationItems[childPosition]
            if (!TextUtils.isEmpty(item.name)) {
                instalationName = item.name
            }
        }
        return instalationName
    }


    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain positions; because hasStableIds returns false, the list does not treat
        // them as stable across data changes.
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Builds one of three shapes from the group title: the summary header, an empty View for a
     * blank name, or a zone row showing active counts.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val headerTitle = getGroup(groupPosition) as String
        var view: View? = convertView
        // The literal title "header" marks the summary group, so a real zone with that name would
        // be drawn as the summary.
        if (headerTitle == "header") {
            val mBinding: InstallationsHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.installations_header,
                    null,
                    false)
            setHeader(mBinding)
            view = mBinding.root

        } else {
            // A name that is missing from the map gives null, which the check below skips.
            val instalationItems = findZoneByName(headerTitle)

            // A fresh binding is inflated on every call and convertView is not reused, so every
            // group row starts from the layout's defaults.
            val mBinding: ZoneListItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.zone_list_item_layout,
                    null,
                    false)

            mBinding.tvStatusValue.typeface = typeFaceReg
            mBinding.tvStatusValue.setTextColor(AppColors.getInstance(context).accent_color)

            mBinding.tvZoneName.typeface = typeFaceReg


            mBinding.tvZoneName.text = headerTitle
            if (headerTitle.isBlank()) {
                mBinding.tvZoneName.visibility = View.GONE
            }

            if (instalationItems != null) {
                // With show-totals on, a zone whose items have states [1, 3, 4] shows "2/3", since
                // 1 and 4 count as open and 3 does not; with it off, it shows "2".
                val itemsActives = getActiveItems(instalationItems)
                if (DBManagerRtData.getShowTotals(context)) {
                    val statusValue = "%s/%s".format(itemsActives, instalationItems.size)
                    mBinding.tvStatusValue.text = statusValue
                } else {
                    mBinding.tvStatusValue.text = "$itemsActives"
                }
            }

            // The indicator drawable is chosen from isExpanded on each bind, which matters because
            // nothing is carried over from an earlier view.
            if (isExpanded) {
                mBinding.ivIndicator.setImageResource(R.drawable.arrow_collapsed)
            } else {
                mBinding.ivIndicator.setImageResource(R.drawable.arrow_expanded)
            }

            view = mBinding.root
            // A blank zone name replaces the inflated row with a bare View, so that group shows no
            // content at all.
            if (headerTitle.isBlank()) {
                view = View(context)
            }
        }
        return view!!
    }

    /**
     * Fills the summary header from the constructor totals and summaryItems; tvItemsStatus and
     * tvUpdatedOn are overwritten further down whichever branch runs.
     */
    private fun setHeader(mBinding: InstallationsHeaderBinding) {

        val adapter = FacilitySummaryAdapter(context, summaryItems)
        // The span count equals the number of summary items, so they all sit in one row;
        // coerceAtLeast(1) is needed because GridLayoutManager rejects a span count below 1 when
        // summaryItems is empty.
        mBinding.facilitySummary.layoutManager = GridLayoutManager(context, summaryItems.size.coerceAtLeast(1), GridLayoutManager.VERTICAL, false)
        // An empty summary, or one holding any MONOVALUE item, drops the grid's margins and
        // padding entirely.
        if (summaryItems.map { it.type }.contains(SummaryItem.SummaryItemType.MONOVALUE) || summaryItems.isEmpty()) {
            val params = LinearLayout.LayoutParams(mBinding.facilitySummary.layoutParams)
            params.setMargins(0,0,0,0)
            mBinding.facilitySummary.layoutParams = params
            mBinding.facilitySummary.setPadding(0,0,0,0)
        }
        mBinding.facilitySummary.adapter = adapter

        // Skipping this block when the total is zero avoids dividing by zero; the bar and counter
        // then keep their layout defaults.
        if (sizeArrayInstalations != 0) {
            val progress = activeItems * 1f / sizeArrayInstalations * 1f
            // Example: 3 active of 12 gives 0.25, shown as progress 25.
            mBinding.percentBarView.progress = (progress * 100).toInt()
            mBinding.percentBarView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E4E9EA"))
            mBinding.percentBarView.progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor("#E4E9EA"))
            mBinding.percentBarView.progressTintList = ColorStateList.valueOf(AppColors.getInstance(context).accent_color)

            // Example "7/12": indexOf("/") is 1, so "7" (range 0 to 1) is drawn double size in the
            // accent colour, and "/12" (range 1 to 4) in the fixed colour.
            if (DBManagerRtData.getShowTotals(context)) {
                val statusValue = "%s/%s".format(activeItems, sizeArrayInstalations)
                GlobalVariablesTest.facilitiesCount.add(statusValue)

                val color = Color.parseColor("#95989a")
                val spannable = SpannableString(statusValue)
                spannable.setSpan(RelativeSizeSpan(2f), 0, statusValue.indexOf("/"), 0)
                spannable.setSpan(ForegroundColorSpan(AppColors.getInstance(context).accent_color), 0, statusValue.indexOf("/"), 0)
                spannable.setSpan(ForegroundColorSpan(color), statusValue.indexOf("/"), statusValue.length, 0)

                // TypefaceSpan taking a Typeface object exists only from API 28, so older devices
                // keep the view's own typeface for both parts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannable.setSpan(TypefaceSpan(typeFaceReg), 0, statusValue.indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(TypefaceSpan(typeFaceLight), statusValue.indexOf("/"), statusValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                mBinding.tvItemsStatus.text = spannable
            } else {
                // Without totals, only the active count is shown, large and in the accent colour,
                // and the progress bar layout is hidden while the separating line is shown.
                mBinding.tvItemsStatus.typeface = typeFaceReg
                mBinding.tvItemsStatus.textSize = 50f
                mBinding.tvItemsStatus.setTextColor(AppColors.getInstance(context).accent_color)
                mBinding.tvItemsStatus.text = "$activeItems"
                mBinding.line.visibility = View.VISIBLE
                mBinding.percentBarLayout.visibility = View.GONE
            }

        }

        // A null or unrecognised type hides the icon; "bikepark" and "bikepark-trail" share the
        // same drawable.
        if (type != null)
            when (type) {
                "slope" -> mBinding.iconImage.setImageResource(R.drawable.icon_facilities_slope)
                "lift" -> mBinding.iconImage.setImageResource(R.drawable.icon_facilities_lift)
                "parking" -> mBinding.iconImage.setImageResource(R.drawable.icon_facilities_parking)
                "bikepark" -> mBinding.iconImage.setImageResource(R.drawable.icon_facilities_bikepark_trail)
                "bikepark-trail" -> mBinding.iconImage.setImageResource(R.drawable.icon_facilities_bikepark_trail)
                "itinerary" -> mBinding.iconImage.setImageResource(R.drawable.icon_facilities_itinerary)
                "road" -> mBinding.iconImage.setImageResource(R.drawable.icon_facilities_road)
                "activity" -> mBinding.iconImage.setImageResource(R.drawable.icon_facilities_activity)
                "link" -> mBinding.iconImage.setImageResource(R.drawable.icon_facilities_link)
                else -> mBinding.iconImage.visibility = View.GONE
            }
        else
            mBinding.iconImage.visibility = View.GONE

        mBinding.iconImage.setColorFilter(AppColors.getInstance(context).accent_color)
        // This replaces the typeface set in either branch above; with totals on API 28 and later,
        // the per-range TypefaceSpans still take precedence over it.
        mBinding.tvItemsStatus.typeface = typeFaceMed

        mBinding.tvTitle.typeface = typeFaceReg

        mBinding.tvUpdatedOn.typeface = typeFaceReg
        mBinding.tvUpdatedOn.text = "%s %s".format(context.getString(R.string.LAB_UPDATED), Globalvariables.getSnowConditionsUpdated())

        // The season mode decides which outdated timestamp applies, snow for "winter" and summer
        // conditions otherwise, but both branches style the update line the same way.
        if (CorePreferences.getSeasonMode(context, "winter") == "winter") {
            // A timestamp that is positive and already earlier than the current time marks the
            // data as outdated, which adds the warning icon and background; zero or a future time
            // gives the plain style.
            if (Globalvariables.getSnowConditionsOutdated() > 0 && Globalvariables.getSnowConditionsOutdated() < System.currentTimeMillis()) {
                mBinding.tvUpdatedOn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_white_warning, 0, 0, 0)
                mBinding.tvUpdatedOn.setBackgroundColor(context.getColor(R.color.warning_not_updated))
            } else {
                mBinding.tvUpdatedOn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mBinding.tvUpdatedOn.setBackgroundColor(Color.parseColor("#e4e9ea"))
            }
        } else {
            if (Globalvariables.getSummerConditionsOutdated() > 0 && Globalvariables.getSummerConditionsOutdated() < System.currentTimeMillis()) {
                mBinding.tvUpdatedOn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_white_warning, 0, 0, 0)
                mBinding.tvUpdatedOn.setBackgroundColor(context.getColor(R.color.warning_not_updated))
            } else {
                mBinding.tvUpdatedOn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mBinding.tvUpdatedOn.setBackgroundColor(Color.parseColor("#e4e9ea"))
            }
        }


    }

    /**
     * Counts the items whose state passes openFacilitiesPredicate; a null item or null state is
     * read as 0, which is not in the open list, so it is never counted.
     */
    private fun getActiveItems(instalationItems: List<InstalationItem?>): Int {
        var activeItems = 0
        for (item in instalationItems)
            if (openFacilitiesPredicate(item?.state ?: 0))
                activeItems++
        return activeItems
    }

    // State codes that count as an open facility
    private fun openFacilitiesPredicate(value: Int): Boolean {
        // Example: state 3 is not in this list, so a zone with states [1, 3] reports 1 open.
        return listOf(1, 2, 4, 5, 6, 7, 8).contains(value)
    }


    /**
     * Builds one facility row: name, groomed or snow-making label, a type-specific icon, a status
     * icon named after the state, and the link arrow.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val instalationItems = zonesListHashMap[zonesNames[groupPosition]]
        val mBinding: InstallationItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.installation_item_layout,
                null,
                false)
        // childPosition is used to index the list directly, since only the null and empty cases
        // are checked.
        if (instalationItems != null && instalationItems.isNotEmpty()) {
            val item = instalationItems[childPosition]

            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // Every row is given the same fixed height from the _52sdp dimension, whatever its
            // content.
            params.height = context.resources.getDimension(R.dimen._52sdp).toInt()

            mBinding.root.layoutParams = params

            mBinding.nameEntry.typeface = typeFaceReg
            mBinding.nameEntry.text = item.name


            // This font is loaded from assets again on every child bind, unlike the three
            // typefaces held in fields.
            val roboBold = Typeface.createFromAsset(context.resources.assets, "fonts/RobotoCondensed-Bold.ttf")
            mBinding.textGroomed.typeface = roboBold

            val isGroomed = item.groomed == "1"
            val hasSnowMaking = item.snowMaking == "1"
            // Groomed takes precedence: an item with groomed "1" and snowMaking "1" shows only the
            // groomed label, and with neither the label is hidden.
            val groomedState = if (isGroomed) R.string.LAB_GROOMED else if (hasSnowMaking) R.string.LAB_SNOW_MAKING else 0
            val groomedStateVisibility = if (isGroomed || hasSnowMaking) View.VISIBLE else View.GONE

            mBinding.textGroomed.text = if (groomedState != 0) context.getString(groomedState) else ""
            mBinding.textGroomed.visibility = groomedStateVisibility

            // Example with 3 items: positions 0 and 1 show the separator, while position 2, the
            // last one, hides it.
            mBinding.separator.visibility = if (childPosition < instalationItems.size - 1) View.VISIBLE else View.GONE

            var icon_name = ""
            // Trail-like types use the item's own iconName at 26 dp, but only when
            // difficultyLetterCode is non-null; otherwise iconState keeps its layout default.
            if (item.type == "slope" || item.type == "slopes" || item.type == "bikepark-trail" || item.type == "bikepark" || item.type == "itinerary") {
                val difficultyCol = item.difficultyLetterCode
                mBinding.iconQueueCategory.visibility = View.GONE
                if (difficultyCol != null) {
                    // getIdentifier returns 0 when no drawable has that name, which leaves the
                    // icon invisible but still taking space.
                    val id = context.resources.getIdentifier(item.iconName, "drawable", context.packageName)
                    if (id > 0) {
                        mBinding.iconState.visibility = View.VISIBLE
                        mBinding.iconState.setImageResource(id)
                    } else {
                        mBinding.iconState.visibility = View.INVISIBLE
                    }
                    val params = mBinding.iconState.layoutParams as ConstraintLayout.LayoutParams
                    params.height = UnitConverter.dpToPx(26, context.resources)
                    params.width = UnitConverter.dpToPx(26, context.resources)
                    mBinding.iconState.layoutParams = params
                }
            } else if (item.type == "lift" || item.type == "lifts") {

                if (item.lift_type != null && item.lift_type.isNotEmpty()) {
                    // icon_name stays empty unless a lift_type is present, and without a drawable
                    // that resolves the state icon below becomes invisible.
                    icon_name = ResortInstallations.getIconNameFromLiftType(item.lift_type)
                }

                if (item.queue_category_id > 0) {
                    // Categories 1, 2 and 3 map to the low, moderate and high drawables; any other
                    // positive id, 4 included, gets the high drawable.
                    mBinding.iconQueueCategory.setImageResource(when (item.queue_category_id) {
                        1 -> R.drawable.icon_facilities_queue_category_low
                        2 -> R.drawable.icon_facilities_queue_category_moderate
                        3 -> R.drawable.icon_facilities_queue_category_high
                        else -> R.drawable.icon_facilities_queue_category_high
                    })

                    // Category 4 keeps the icon's space but hides it, while 0 or below removes it
                    // entirely through the else branch.
                    mBinding.iconQueueCategory.visibility = when (item.queue_category_id) {
                        4 -> View.INVISIBLE
                        else -> View.VISIBLE
                    }

                } else mBinding.iconQueueCategory.visibility = View.GONE

                val id = context.resources.getIdentifier(icon_name, "drawable", context.packageName)
                if (id > 0) {
                    val params = mBinding.iconState.layoutParams as ConstraintLayout.LayoutParams
                    params.height = UnitConverter.dpToPx(40, context.resources)
                    params.width = UnitConverter.dpToPx(40, context.resources)
                    mBinding.iconState.layoutParams = params
                    mBinding.iconState.setImageResource(id)
                    mBinding.iconState.visibility = View.VISIBLE
                } else {
                    mBinding.iconState.visibility = View.INVISIBLE
                }

            } else if (item.type == "parking") {
                mBinding.iconQueueCategory.visibility = View.GONE
                // Only "paid" and "free" parking types name a drawable; any other value leaves the
                // state icon invisible.
                when (item.parkingType) {
                    "paid" -> icon_name = "icon_paid_car_parking_m"
                    "free" -> icon_name = "icon_free_parking_m"
                }
                val id = context.resources.getIdentifier(icon_name, "drawable", context.packageName)
                if (id > 0) {
                    val params = mBinding.iconState.layoutParams as ConstraintLayout.LayoutParams
                    params.height = UnitConverter.dpToPx(35, context.resources)
                    params.width = UnitConverter.dpToPx(35, context.resources)
                    mBinding.iconState.layoutParams = params
                    mBinding.iconState.setImageResource(id)
                    mBinding.iconState.visibility = View.VISIBLE
                } else {
                    mBinding.iconState.visibility = View.INVISIBLE
                }
            } else if (item.type == "road") {

                mBinding.iconQueueCategory.visibility = View.GONE
                // Roads never use iconState; their only type icon is iconRoadStatus, which appears
                // just for roadState "equipment".
                mBinding.iconState.visibility = View.GONE

                if (item.roadState == "equipment")
                    icon_name = "icon_chains_required"

                val id = context.resources.getIdentifier(icon_name, "drawable", context.packageName)
                if (id > 0) {
                    val params = mBinding.iconRoadStatus.layoutParams as ConstraintLayout.LayoutParams
                    params.height = UnitConverter.dpToPx(35, context.resources)
                    params.width = UnitConverter.dpToPx(35, context.resources)
                    mBinding.iconRoadStatus.layoutParams = params
                    mBinding.iconRoadStatus.setImageResource(id)
                    mBinding.iconRoadStatus.visibility = View.VISIBLE
                } else {
                    mBinding.iconRoadStatus.visibility = View.INVISIBLE
                }
            }
            // Example: state 4 looks up "icon_facilities_status_4"; a state with no matching
            // drawable gives id 0.
            val icon_id_name = "icon_facilities_status_" + item.state
            val mDrawableId = context.resources.getIdentifier(icon_id_name, "drawable", context.packageName)
            mBinding.iconEntry.setImageResource(mDrawableId)
            // INVISIBLE still reserves the arrow's width, so when any item has a link, rows
            // without one keep the same layout as rows with one; GONE is used only when no item
            // has a link.
            if (item.hasLink())
                mBinding.relativeFletxa.visibility = View.VISIBLE
            else
                if (haslinks)
                    mBinding.relativeFletxa.visibility = View.INVISIBLE
                else
                    mBinding.relativeFletxa.visibility = View.GONE
        }
        return mBinding.root
    }

    private fun findZoneByName(zoneName: String?): List<InstalationItem>? {
        // Returns null for a name that has no entry; the cast only changes the static type.
        return zonesListHashMap[zoneName] as List<InstalationItem>?
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Every child row can be selected, whatever its type or state.
        return true
    }
}
