/*
 * Shows a list of routes read from GeoJSON, narrowed by filter choices kept in the default shared
 * preferences and by the route types passed in the launch intent. onCreate resets every duration
 * and difficulty preference to true and marks all types as allowed for the first pass, and
 * onResume then rebuilds the list through the routesList getter. While building the list, onResume
 * records which difficulty and duration buckets and which types actually occur, and the filter
 * menu item passes these to RoutesFilterActivity. The filter item appears only after the first
 * onResume, which also turns off the all-types shortcut so that later passes rely on the per-type
 * preferences.
 */
package com.syrivan.skitudelibrary.route

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.RoutesListBinding
import com.syrivan.skitudelibrary.geojson.GeoJsonUtils
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.syrivan.skitudelibrary.helper.RoutesHelper

import org.apache.commons.lang3.math.NumberUtils

/**
 * The activity must be started through open so that the title and type extras are present;
 * onCreate must run before onResume, because the routesList getter reads sharedPref with a
 * non-null assertion.
 */
class RoutesList : SkitudeActivity() {
    /**
     * Whitelist of route types parsed from the comma-separated type extra; containing "allTypes"
     * disables the whitelist.
     */
    private var types = ArrayList<String>()
    /**
     * Blacklist of types, parsed only when the type extra is non-empty and used only when the
     * whitelist is empty or contains "allTypes".
     */
    private var excludedTypes = ArrayList<String>()
    private var sharedPref: SharedPreferences? = null
    /**
     * These availability flags record which filter buckets occur among the listed routes; the code
     * only ever sets them to true, so they accumulate across resumes.
     */
    private var lowEnabled = false
    private var mediumEnabled = false
    private var hardEnabled = false
    private var veryHardEnabled = false
    private var undefinedDifficultyEnabled = false
    private var lessThan2Enabled = false
    private var between2and4Enabled = false
    private var between4and8Enabled = false
    private var moreThan8Enabled = false
    private var undefinedTimeEnabled = false
    private var menu: Menu? = null
    /**
     * Controls whether onCreateOptionsMenu shows the filter item; it becomes true after the first
     * onResume, which then calls invalidateOptionsMenu.
     */
    private var showFilter = false
    /**
     * True until the first onResume finishes; it selects the empty-list placeholder text and is
     * written as the initial "allTypes" preference.
     */
    private var firstRun = true
    private var adapter: RoutesAdapter? = null
    private lateinit var binding: RoutesListBinding
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Every non-empty route type seen while listing; a copy is passed to the filter screen.
     */
    private var filters: MutableSet<String> = HashSet()
    /**
     * The list the adapter and the click listener index into; it is replaced on each onResume, so
     * click positions map onto the latest list.
     */
    private var routeList = ArrayList<ItemRoute>()

    override fun onResume() {
        Utils.sendScreenNameToAnalytics("route_list", this, null)
        if (!TextUtils.isEmpty(title)) {
            setTitle(title)
        }
        layoutManager = LinearLayoutManager(this)
        binding.routesList.setHasFixedSize(true)
        binding.routesList.layoutManager = layoutManager
        ItemClickSupport.addTo(binding.routesList).setOnItemClickListener(
            ItemClickSupport.OnItemClickListener { _, position, _ ->
                val id1 = routeList[position].id
                RouteDetail.open(
                    this, id1!!.toLong(), routeList[position].name, routeList[position].difficulty,
                    routeList[position].length, routeList[position].tempsEnHores, routeList[position].type,
                    routeList[position].pageId
                )
            })
        // Loads and preference-filters the routes before the intent-level type filters are
        // applied.
        val routesList = routesList
        val filterType = ArrayList<String?>()
        val filterDifficulty = ArrayList<String?>()
        val editor = sharedPref!!.edit()
        val routes = ArrayList<ItemRoute>()
        routeList = routesList
        //FILTERS
        if (types.size > 0 && !types.contains("allTypes")) {
            for (itemRoute in routeList) {
                if (types.contains(itemRoute.type)) routes.add(itemRoute)
            }
            routeList = routes
        } else if (excludedTypes.size > 0) {
            for (itemRoute in routeList) {
                if (!excludedTypes.contains(itemRoute.type)) routes.add(itemRoute)
            }
            routeList = routes
        }

        // Records which filter options exist and marks each listed type as enabled in preferences,
        // so routes of those types pass the per-type check on later resumes.
        for (i in routeList.indices) {
            val type = routeList[i].type
            setTypeFilters(type)
            setDifficultyFilters(routeList[i].difficulty)
            setDurationFilters(routeList[i].time)
            editor.putBoolean(type, true)

            //TYPE
            if (!filterType.contains(type)) {
                filterType.add(type)
            }

            //DIFFICULTY
            val difficult = routeList[i].difficulty
            if (!filterDifficulty.contains(difficult)) {
                filterDifficulty.add(difficult)
            }
        }
        adapter = RoutesAdapter(this, routeList)
        binding.routesList.adapter = adapter
        // An empty list on the first run means no routes exist at all; an empty list later means
        // the user's filters removed everything.
        if (routeList.size == 0) {
            binding.placeholderText.text =
                if (firstRun) getString(R.string.LAB_PLACEHOLDER_NO_ROUTES) else getString(R.string.LAB_NO_RESULTS_FILTERS)
            binding.placeholderText.visibility = View.VISIBLE
            binding.placeholderBackground.visibility = View.VISIBLE
        } else {
            binding.placeholderText.text = ""
            binding.placeholderText.visibility = View.GONE
            binding.placeholderBackground.visibility = View.GONE
        }
        if (firstRun) {
            firstRun = false
            showFilter = true
            invalidateOptionsMenu()
            // From now on the routesList getter admits a route only when the preference for its
            // type is true.
            editor.putBoolean("allTypes", false)
        }
        editor.apply()
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.routes_list)
        val toolbar = binding.appBarLayout.appBar
        toolbar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        toolbar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        setSupportActionBar(toolbar)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //set return icon
        val returnIcon = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
        if (returnIcon != null && returnIcon.exists()) {
            supportActionBar?.setHomeAsUpIndicator(
                BitmapDrawable(
                    res,
                    BitmapFactory.decodeFile(returnIcon.absolutePath)
                )
            )
        } else {
            supportActionBar?.setHomeAsUpIndicator(
                if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer
                else R.drawable.icon_navigationbar_return
            )
        }
        // These resets run on every creation, so filter choices from an earlier instance do not
        // carry over; the stored type set is the current filters, which is empty on a fresh
        // instance.
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sharedPref!!.edit()
        editor.putStringSet("typeFilters", filters)
        editor.putBoolean("allTypes", firstRun)
        editor.putBoolean("lessThan2", true)
        editor.putBoolean("between2And4", true)
        editor.putBoolean("between4And8", true)
        editor.putBoolean("moreThan8", true)
        editor.putBoolean("undefinedDuration", true)
        editor.putBoolean("low", true)
        editor.putBoolean("medium", true)
        editor.putBoolean("hard", true)
        editor.putBoolean("very-hard", true)
        editor.putBoolean("undefinedDifficulty", true)
        editor.apply()

        //Get Extras
        val typesString = intent.getStringExtra(KEY_TYPE)
        // Excluded types are read only inside this branch, so they are ignored when no type extra
        // is given.
        if (!TextUtils.isEmpty(typesString)) {
            types = ArrayList(listOf(*typesString!!.split(",").toTypedArray()))
            val excludedTypesString = intent.getStringExtra(KEY_EXCLUDED_TYPES)
            if (!TextUtils.isEmpty(excludedTypesString))
                excludedTypes = ArrayList(
                    listOf(
                        *excludedTypesString!!.split(",").toTypedArray()
                    )
                )
        }
        val typeFilter = intent.getStringExtra(KEY_TITLE)
        setTitle(if (TextUtils.isEmpty(typeFilter)) getString(R.string.LAB_RUTES) else typeFilter)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.routes_filter, menu)
        this.menu = menu
        menu.findItem(R.id.routes_filter).isVisible = showFilter
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var consumed = true
        when (item.itemId) {
            // The flags tell the filter screen which difficulty and duration options actually
            // occur, and the list gives the types it can offer.
            R.id.routes_filter -> RoutesFilterActivity.open(
                this,
                lowEnabled,
                mediumEnabled,
                hardEnabled,
                veryHardEnabled,
                undefinedDifficultyEnabled,
                lessThan2Enabled,
                between2and4Enabled,
                between4and8Enabled,
                moreThan8Enabled,
                undefinedTimeEnabled,
                ArrayList(filters)
            )
            android.R.id.home -> finish()
            else -> consumed = super.onOptionsItemSelected(item)
        }
        return consumed
    }

    /**
     * Builds ItemRoute objects from every GeoJSON feature, normalises time and length for display,
     * keeps those allowed by the type, difficulty and duration preferences, and sorts them.
     */
    private val routesList: ArrayList<ItemRoute>
        get() {
            val routesList = ArrayList<ItemRoute>()
            val geoJsonPage = GeoJsonUtils.getRoutes(this@RoutesList)
            // Defaults to false; onCreate sets it true for the first pass, so every type is
            // admitted before any per-type preference exists.
            val filterTypeTotal = sharedPref!!.getBoolean("allTypes", false)
            for (feature in geoJsonPage!!.features()!!) {
                val itemRoute = ItemRoute()
                itemRoute.id = feature.id()
                itemRoute.difficulty = feature.getStringProperty("difficulty")
                itemRoute.name = feature.getStringProperty("name")
                itemRoute.length = feature.getStringProperty("length")
                itemRoute.type = feature.getStringProperty("type")
                itemRoute.pageId = feature.getStringProperty("page_id")
                itemRoute.time = feature.getStringProperty("time")
                val intervalStr: String
                val stringTime: String
                // An empty or "0" time becomes "-" and falls into the interval for -1;
                // setDurationFilters later treats "-" as undefined duration.
                if (TextUtils.isEmpty(itemRoute.time) || itemRoute.time == "0") {
                    stringTime = "-"
                    itemRoute.time = "-"
                    intervalStr = RoutesHelper.getTimeInterval(-1)
                } else {
                    intervalStr = RoutesHelper.getTimeInterval(itemRoute.time!!.toInt())
                    stringTime = DateAndTimeHelper.getTimeInHoursFromMinutes(itemRoute.time!!.toInt())
                }
                itemRoute.tempsEnHores = stringTime
                // Only a pure digit string is converted; for example "1500" goes to the unit
                // converter, while "0", "12.5" or null shows the undefined label.
                if (NumberUtils.isDigits(itemRoute.length)) {
                    //check if it is defined
                    val length = itemRoute.length!!.toInt()
                    if (length != 0) {
                        val lengthStr = UnitConverter.getDistanceWithCurrentUnitSystem(length, CorePreferences.getUnitSystem(this), 2)
                        // The converter's pair is rendered as number followed by unit text.
                        itemRoute.length = lengthStr.first.toString() + "" + lengthStr.second
                    } else {
                        itemRoute.length = getString(R.string.LAB_UNDEFINED)
                    }
                } else {
                    itemRoute.length = getString(R.string.LAB_UNDEFINED)
                }
                // The difficulty is normalised before the preference lookup, so the key checked is
                // the supported form.
                itemRoute.difficulty = RoutesHelper.changeNotSupportedDifficulties(itemRoute.difficulty)
                val filterType = sharedPref!!.getBoolean(itemRoute.type, false)
                if (filterType || filterTypeTotal) {
                    // Difficulty and interval preferences default to true, so a value with no
                    // stored preference still passes, while the type preference defaults to false.
                    val difficulty = sharedPref!!.getBoolean(itemRoute.difficulty, true)
                    if (difficulty) {
                        if (sharedPref!!.getBoolean(intervalStr, true)) {
                            routesList.add(itemRoute)
                        }
                    }
                }
            }
            // Example: routes of the same type are ordered by the difficulty comparator, and ties
            // are ordered by name.
            routesList.sortWith(
                compareBy<ItemRoute> { it.type }
                    .thenComparing(ItemRoute.ItemRouteItemOrder.DIFFICULTY)
                    .thenBy { it.name }
            )

            return routesList
        }

    private fun setTypeFilters(type: String) {
        if (!TextUtils.isEmpty(type)) {
            filters.add(type)
        }
    }

    /**
     * A null or unrecognised difficulty counts as undefined; the returned string is the
     * difficulty, or "" for null.
     */
    private fun setDifficultyFilters(difficulty: String?): String? {
        val filter = difficulty ?: ""
        when (filter) {
            "very-hard" -> veryHardEnabled = true
            "medium" -> mediumEnabled = true
            "low" -> lowEnabled = true
            "hard" -> hardEnabled = true
            else -> undefinedDifficultyEnabled = true
        }
        return filter
    }

    /**
     * Bucket boundaries in minutes: 119 is under 2 hours, 120 and 240 are 2 to 4 hours, 241 and
     * 480 are 4 to 8 hours, and 481 is more than 8 hours. A non-numeric string makes valueOf
     * throw, and the empty catch leaves all flags unchanged.
     */
    private fun setDurationFilters(timeString: String?) {
        try {
            if (TextUtils.isEmpty(timeString) || timeString == "-") {
                undefinedTimeEnabled = true
            } else {
                val duration = Integer.valueOf(timeString!!)
                if (duration < 120) lessThan2Enabled = true
                if (120 <= duration && duration < 241) between2and4Enabled = true
                if (241 <= duration && duration < 481) between4and8Enabled = true
                if (480 < duration) moreThan8Enabled = true
            }
        } catch (e: Exception) {
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back navigation simply closes the list, the same as the home button.
        finish()
    }

    companion object {

        private const val KEY_TITLE = "title"
        private const val KEY_TYPE = "type"
        private const val KEY_EXCLUDED_TYPES = "excluded_types"

        /**
         * The type argument is the comma-separated whitelist; excluded_types takes effect only
         * when it contains "allTypes". The NEW_TASK flag allows the call from a context that is
         * not an activity.
         */
        fun open(context: Context, type: String, excluded_types: String?, title: String?) {
            val intent = Intent(context, RoutesList::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_EXCLUDED_TYPES, excluded_types)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val i = IntentUtils(context)
            i.startExplicitIntent(intent)
        }
    }
}
