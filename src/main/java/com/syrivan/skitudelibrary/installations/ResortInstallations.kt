/*
 * Shows a resort's installations of one or more types as an expandable list grouped by zone, with
 * a summary row of open and total counts. onCreate reads the fragment arguments into type,
 * reportType and the quoted type list querytype. onCreateView builds the SQL query from them and
 * starts a coroutine on Dispatchers.Default that runs getData, which loads the installations and
 * flags map links. setFragment then runs on the main thread to build zones, summary items and the
 * adapter. instalationsArrayList is filled by getData and read and reordered by the later steps,
 * so those steps must run after it.
 */
package com.syrivan.skitudelibrary.installations

import android.content.res.Resources
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.syrivan.skitudelibrary.GlobalVariablesTest
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.InstallationsListBinding
import com.syrivan.skitudelibrary.geojson.GeoJsonUtils
import com.syrivan.skitudelibrary.mapboxmap.MapboxActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ResortInstallations : SkitudeFragment() {
    protected lateinit var typeFaceReg: Typeface
    protected lateinit var typeFaceMed: Typeface
    protected lateinit var typeFaceLight: Typeface
    /**
     * Full SQL text, built in onCreateView and passed to the database load in getData.
     */
    protected var query: String? = null
    protected var type: String? = null
    protected var reportType: String? = null
    /**
     * Set by getData. The HEADER zone and the adapter hold this same list object, so reordering it
     * later also reorders the header group.
     */
    protected lateinit var instalationsArrayList: ArrayList<InstalationItem>
    /**
     * Set in getData, only for SLOPE and LIFT lists, when at least one installation has a map
     * link.
     */
    protected var haslinks: Boolean = false
    protected var hasQueueCategory: Boolean = false
    private var mBinding: InstallationsListBinding? = null
    private var zonesHashMap: HashMap<String, List<InstalationItem>>? = null
    /**
     * Index of the last clicked group; -1 means no group was clicked yet.
     */
    private var previousItem = -1
    /**
     * Comma-joined, single-quoted type values for the SQL IN clause, built in onCreate.
     */
    private var querytype: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null ) {
            val titleText = args.getString("title", "")
            reportType = args.getString("report_type", "")
            type = args.getString("type", "")

            if(args.containsKey("report_type")){
                val reportType = args.getString("report_type", "")
                try {
                    val resources: Resources = context!!.resources
                    // getIdentifier returns 0 when no string resource has this name, and
                    // getString(0) then throws NotFoundException. In that case the plain title
                    // argument is used instead, if it is not empty.
                    val resId: Int = resources.getIdentifier(reportType, "string", context!!.packageName)
                    activity!!.setTitle(context!!.getString(resId))
                } catch (nf: Resources.NotFoundException) {
                    if (titleText.isNotEmpty()) {
                        activity!!.setTitle(titleText)
                    }
                    nf.printStackTrace()

                }
            }

        }



        // Requires type to be non-null, which holds whenever arguments are set, since getString
        // falls back to an empty string. The type becomes an IN list: "slope,lift" gives
        // ",'slope','lift'", and dropping the first comma leaves "'slope','lift'". A single
        // "slope" becomes "'slope'", and an empty type gives "''".
        if (type!!.contains(",")) {

            var query = ""

            for (value in type!!.split(",".toRegex()).toTypedArray()) {
                query += ",'$value'"
            }
            query = query.replaceFirst(",".toRegex(), "")

            querytype = StringBuilder(query).toString()

        }else{
            querytype = "'" + type + "'"
        }
    }


    /**
     * Matches rows whose timeofyear is 'always', the given season or null, and whose type is in
     * querytype, plus a report_type filter when reportType is not empty. The type parameter only
     * selects the LINK form; the IN list comes from the querytype field, so onCreate must run
     * first. Example: season "winter", querytype "'slope'" and no report type give a query ending
     * in "AND type in('slope')   ORDER BY internal_order".
     */
    protected fun getQueryInstallations(type: String?, timeOfYear: String, reportType: String?) : String{
        var query: String

        val reportTypeQuery = if (reportType != null && reportType.isNotEmpty()) {
            "AND report_type = '${reportType}'"
        } else {
            " "
        }

        query = "SELECT * FROM ResortSlopes WHERE (timeofyear = 'always' OR timeofyear = '$timeOfYear' " +
                "OR timeofyear IS NULL) AND type in($querytype) $reportTypeQuery"



        // Link rows ignore the season and the IN list and match type directly.
        if (type == LINK) {
            query = "SELECT * FROM ResortSlopes  where type = '$type' $reportTypeQuery"
        }

        // This database order drives the list order and the first-seen zone order.
        query += " ORDER BY internal_order"


        return query
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.installations_list, container, false)
        // Season mode comes from CorePreferences, with "winter" passed as the second argument.
        query = getQueryInstallations(type, CorePreferences.getSeasonMode(context!!, "winter"), reportType)
        typeFaceReg = Typeface.createFromAsset(context?.resources!!.assets, "fonts/Ubuntu-Regular.ttf")
        typeFaceMed = Typeface.createFromAsset(context?.resources!!.assets, "fonts/Ubuntu-Medium.ttf")
        typeFaceLight = Typeface.createFromAsset(context?.resources!!.assets, "fonts/Ubuntu-Light.ttf")

        // Tints the spinner with the app accent colour; SRC_IN keeps the drawable's shape and
        // replaces its colour.
        if (mBinding!!.progressBarInstallations.indeterminateDrawable != null) {
            mBinding!!.progressBarInstallations
                .indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).accent_color, BlendModeCompat.SRC_IN)
        }

        // The data loads off the main thread. Only setFragment, which touches views, switches back
        // to Main, and it needs the data from getData to be ready first. The load is tied to the
        // view, so setFragment does not run once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            getData()
            // Show the loaded installations on the main thread
            val showInstallations: suspend () -> Unit = {
                withContext(Dispatchers.Main) {
                    setFragment()
                }
            }
            showInstallations()
        }
        return mBinding!!.root
    }


    override fun onResume() {
        super.onResume()
        // screenName is only assigned in setFragment after the data loads, so this reports
        // whatever value screenName holds at resume time.
        Utils.sendScreenNameToAnalytics(screenName, activity, null)
    }

    // Installations without a zone are listed in every zone; the header holds all of them
    private fun getZonesHashMap(zones: ArrayList<String>): HashMap<String, List<InstalationItem>>{
        // Example: zones ["header","A","B"] and items x in A, y in B, z without a zone give A [x,
        // z] and B [y, z]. The header ends up with the whole list object itself rather than a
        // copy.
        val tmzones = HashMap<String, List<InstalationItem>>()

        zones.forEach { zone ->
            val listItems = arrayListOf<InstalationItem>()
            instalationsArrayList.forEach { installation->
                if(installation.zone == null || installation.zone == zone) {
                    listItems.add(installation)
                }
                tmzones[zone] = listItems
            }

            if(zone == HEADER){
                tmzones[zone] = instalationsArrayList
            }
        }

        return tmzones
    }

    /**
     * Distinct zones in first-seen order, so the zones follow the internal_order of the query.
     */
    private fun getZonesList() : ArrayList<String>{
        val tmpzones = arrayListOf<String>()
        instalationsArrayList.forEach {
            if(!tmpzones.contains(it.zone)) {
                tmpzones.add(it.zone)
            }
        }

        return tmpzones
    }


    /**
     * Runs on Dispatchers.Default, so it must not touch views. The database read and the link
     * lookup are plain calls that run to completion on that thread.
     */
    private fun getData() {

        instalationsArrayList = DBManagerRtData.getResortInstalations(context, query, type)


        // Only slope and lift lists get link flags and the queue category check; other types leave
        // haslinks and hasQueueCategory unchanged here.
        if (type == SLOPE || type == LIFT) {
            // Mark the installations that have a map link
            val links = GeoJsonUtils.linkSlopesLifts(context, instalationsArrayList, type!!)


            for (instalation in instalationsArrayList) {
                if (!TextUtils.isEmpty(instalation.reference) && links.contains(instalation.reference)) {
                    haslinks = true
                    instalation.setHasLink(true)
                }

                // Any positive queue_category_id sets the flag for the whole list.
                if(instalation.queue_category_id > 0) {
                    hasQueueCategory = true
                }
            }
        }
    }


    /**
     * Open so subclasses can extend it. It runs on Main after getData and hides the progress bar
     * last.
     */
    protected open fun setFragment() {
        setZones()

        // Known types get fixed names. Any other value, including a comma list such as
        // "slope,lift", gives "facilities_report_slope,lift".
        when (type) {
            ACTIVITY -> screenName = "facilities_report_activity"
            BIKEPARK_TRAIL -> screenName = "facilities_report_bikepark"
            LIFT -> screenName = "facilities_report_lift"
            LINK -> screenName = "facilities_report_link"
            SLOPE -> screenName = "facilities_report_slope"
            BIKEPARK -> screenName= "facilities_report_bikepark"
            ITINERARY -> screenName= "facilities_report_itinerary"
            else -> screenName = "facilities_report_$type"
        }

        mBinding!!.progressBarInstallations.visibility = View.GONE
    }

    private fun setZones() {
        val tmpZones = getZonesList()
        // HEADER takes group 0, so real zones start at group 1.
        tmpZones.add(0, HEADER)
        zonesHashMap = getZonesHashMap(tmpZones)
        // Copies the reference into GlobalVariablesTest.zonesHashMap, so both point to the same
        // map.
        GlobalVariablesTest.zonesHashMap = zonesHashMap

        val openFacilities = instalationsArrayList.count { it.state.openFacilitiesPredicate() }
        // Called after getZonesHashMap, so a SLOPE sort inside it reorders the header's list,
        // which is the same object, but not the per-zone copies.
        val summaryItems = getSummaryItems()
        val expandableAdapter = ZoneExpandableListAdapter(context, tmpZones, zonesHashMap!!, haslinks, instalationsArrayList.size, openFacilities, type, summaryItems)

        mBinding!!.listViewInstalations.setChildIndicator(null)
        mBinding!!.listViewInstalations.setChildDivider(ContextCompat.getDrawable(activity!!, R.color.transparent))
        mBinding!!.listViewInstalations.setAdapter(expandableAdapter)
        // With one real zone, that zone is group 1, right after the header, and it is opened at
        // once.
        val groupCount = tmpZones.count { it != HEADER }
        if (groupCount == 1) {
            mBinding!!.listViewInstalations.expandGroup(1)
        }

        val display = activity!!.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        // Puts the expand indicator near the right edge; on a 1080 px wide display it spans 960 to
        // 1050.
        mBinding!!.listViewInstalations.setIndicatorBounds(width - 120, width - 30)

        mBinding!!.listViewInstalations.setOnChildClickListener { expandableListView, view, i, i1, l ->
            try {
                // Children are matched back by name, so with duplicate names the first
                // installation in list order is opened. Any cast or lookup failure is caught and
                // only logged, and returning true marks the click handled.
                val selected = expandableAdapter.getChild(i, i1) as String
                var found = false
                var ii = 0
                while (!found && ii < instalationsArrayList.size) {
                    if (instalationsArrayList[ii].name == selected) {
                        openMapSection(instalationsArrayList[ii])
                        found = true
                    }
                    ii++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        }

        mBinding!!.listViewInstalations.setOnGroupClickListener { expandableListView, view, i, l ->
            SkitudeApplication.runOnUiThread {
                mBinding!!.listViewInstalations.setSelectionFromTop(i, 0)
                val bool = !mBinding!!.listViewInstalations.isGroupExpanded(i)
                mBinding!!.listViewInstalations.collapseGroup(previousItem)
                if (bool) mBinding!!.listViewInstalations.expandGroup(i)
                mBinding!!.listViewInstalations.setSelectedGroup(i)
                previousItem = i
            }
            // Returning true stops the list's own expand toggle, which the block above replaces.
            true
        }
    }


    /**
     * Builds the counts for the summary row: per difficulty for slopes, per lift type for lifts,
     * and one open-of-total item otherwise.
     */
    private fun getSummaryItems(): List<SummaryItem> {
        val summaryItems = mutableListOf<SummaryItem>()
        when(type) {
            SLOPE -> {
                // Difficulty code to display rank. "-1" ranks last of these and never gets its own
                // summary item, but its installations still count toward the totals.
                val levels = hashMapOf( "0" to 0, "1" to 1, "6" to 2,"2" to 3, "3" to 4, "4" to 5, "5" to 6,  "-1" to 7)

                // Orders by the rank in levels, so "6" sorts between "1" and "2". A difficulty
                // missing from the map ranks after all known ones.
                instalationsArrayList.sortWith { first, second ->
                    (levels[first.difficulty] ?: levels.size) - (levels[second.difficulty] ?: levels.size)
                }

                // groupBy keeps first-seen key order, so the groups follow the rank order from the
                // sort above.
                val groupedBy = instalationsArrayList.groupBy{ it.difficulty }

                var totalOpen = 0
                var totalAll = 0
                groupedBy.forEach{ (key, installations) ->
                    val open = installations.count { it.state.openFacilitiesPredicate() }
                    val all = installations.size

                    // Blank and "-1" difficulties get no item of their own. Example: "1" with 3 of
                    // 5 open and "-1" with 2 of 4 open give a total item 5/9 followed by a "1"
                    // item 3/5.
                    if(!key.isNullOrBlank() && key != "-1"){
                        // Uses the icon name of the first item that has one, with "facilities"
                        // swapped for "widget", so "icon_facilities_x" becomes "icon_widget_x".
                        // The name is empty when no item has an icon.
                        val icon = installations.firstOrNull { it.iconName != null }?.iconName?.replace("facilities", "widget") ?: ""

                        summaryItems.add(SummaryItem(
                            iconName = icon,
                            firstValue = open.toString(),
                            secondValue = all.toString(),
                            text = null,
                            type = SummaryItem.SummaryItemType.MULTIVALUE
                            ))
                    }

                    totalOpen += open
                    totalAll += all
                }

                // The total goes first, and only when at least one difficulty item exists.
                if(summaryItems.isNotEmpty()){
                    summaryItems.add(0, SummaryItem(
                        iconName = "total",
                        firstValue = totalOpen.toString(),
                        secondValue = totalAll.toString(),
                        text = getString(R.string.LAB_ALL),
                        type = SummaryItem.SummaryItemType.MULTIVALUE))
                }

                return summaryItems.toList()
            }
            LIFT -> {
                // Lifts are grouped by lift_type in first-seen order.
                val groupedBy = instalationsArrayList.groupBy{ it.lift_type }

                var totalOpen = 0
                var totalAll = 0
                groupedBy.forEach{ (key, installations) ->
                    val open = installations.count { it.state.openFacilitiesPredicate() }
                    val all = installations.size

                    // A blank lift type gets no item but still adds to the totals.
                    if(!key.isNullOrBlank()){
                        summaryItems.add(SummaryItem(
                            iconName = getIconNameFromLiftType(key),
                            firstValue = open.toString(),
                            secondValue = all.toString(),
                            text = null,
                            type = SummaryItem.SummaryItemType.MULTIVALUE
                        ))
                    }

                    totalOpen += open
                    totalAll += all
                }

                // The group count includes blank groups, so lift types "gondola" and "" give
                // MULTIVALUE.
                val totalType = if(groupedBy.size > 1) SummaryItem.SummaryItemType.MULTIVALUE else SummaryItem.SummaryItemType.MONOVALUE

                // Sorted by icon name before the total is inserted, so the total stays first.
                summaryItems.sortBy { it.iconName }

                summaryItems.add(0, SummaryItem(
                    iconName = "total",
                    firstValue = totalOpen.toString(),
                    secondValue = totalAll.toString(),
                    text = getString(R.string.LAB_ALL),
                    type = totalType
                ))

                return summaryItems.toList()
            }
            else -> {
                // Comma lists such as "slope,lift" match no type here and get an empty icon name.
                val mainIconName = getIconNameFromType(type?:"")
                val openAll = instalationsArrayList.count { it.state.openFacilitiesPredicate() }
                summaryItems.add(SummaryItem(
                    iconName = mainIconName,
                    firstValue = openAll.toString(),
                    secondValue = instalationsArrayList.size.toString(),
                    text = getString(R.string.LAB_FACILITIES_STATUS_OPEN),
                    type = SummaryItem.SummaryItemType.MONOVALUE))
            }
        }

        return summaryItems.toList()
    }

    private fun getIconNameFromType(type: String) : String {
        return when (type) {
            SLOPE -> "icon_facilities_slope"
            LIFT -> "icon_facilities_lift"
            ROAD -> "icon_facilities_road"
            BIKEPARK, BIKEPARK_TRAIL -> "icon_facilities_bikepark_trail"
            ITINERARY -> "icon_facilities_itinerary"
            PARKING -> "icon_facilities_parking"
            ACTIVITY -> "icon_facilities_activity"
            LINK -> "icon_facilities_link"
            else -> ""
        }
    }

    /**
     * Only linked slopes, lifts and bikepark trails open the map, and getData sets the link flag
     * only for slope and lift lists. Any other click does nothing.
     */
    fun openMapSection(instalation: InstalationItem) {
        if (instalation.hasLink()
            && (type == SLOPE || type == LIFT ||
                    type == BIKEPARK_TRAIL )) {

            MapboxActivity.open(
                activity,
                "interactive_map",
                activity!!.title.toString(),
                "poi_map",
                referenceSelectedSlope = instalation.reference,
                typeInstallation = instalation.type
            )
        }
    }

    /**
     * A state counts as open when it is 1, 2, 4, 5, 6, 7 or 8; 0, 3 and any other value count as
     * not open.
     */
    private fun Int.openFacilitiesPredicate() = listOf(1, 2, 4, 5, 6, 7, 8).contains(this)

    companion object {
        // Values compared with the "type" argument to choose the query form, summaries, screen
        // names and icons.
        const val ACTIVITY = "activity"
        const val BIKEPARK_TRAIL = "bikepark-trail"
        const val ITINERARY = "itinerary"
        const val PARKING = "parking"
        const val SLOPE = "slope"
        const val LIFT = "lift"
        const val ROAD = "road"
        const val BIKEPARK = "bikepark"
        const val LINK = "link"
        // Key of the extra first group, which lists every installation.
        const val HEADER = "header"


        // Static for Java callers. Unknown or empty lift types map to an empty icon name, and
        // "lift" maps to a name without the widget prefix.
        @JvmStatic
        fun getIconNameFromLiftType(liftType: String): String {
            return when(liftType) {
                "lift"          -> "icon_chairlift"
                "chair_lift"    -> "icon_widget_chair_lift"
                "magic_carpet"  -> "icon_widget_magic_carpet"
                "t-bar"         -> "icon_widget_tbar"
                "cable_car"     -> "icon_widget_cable_car"
                "gondola"       -> "icon_widget_gondola"
                "rope_tow"      -> "icon_widget_rope_tow"
                else            -> ""
            }
        }
    }
}
