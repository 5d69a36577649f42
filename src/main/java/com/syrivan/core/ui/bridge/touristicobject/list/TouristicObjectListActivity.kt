/*
 * Shows a searchable, filterable list of touristic objects for the filter string passed in the
 * launching intent. The data comes through TouristicObjectViewmodel, and
 * TouristicObjectListActivityStateObserver collects it while the activity is resumed. onCreate
 * reads the filter and title extras, clears the filter list shared through Globalvariables, asks
 * for high-accuracy location updates and requests the first load. After that, onResume reloads
 * with the stored filters, the search box reloads on every keystroke, and the first location event
 * reloads once. setupInitialFilterStatus derives filter choices from the objects, and mapDataToDto
 * with getDtoInfo turns them into TouristicObjectDto items with icon and text info lines.
 */
package com.syrivan.core.ui.bridge.touristicobject.list

import android.Manifest
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syrivan.core.app.viewmodels.touristicobject.TouristicObjectViewmodel
import com.syrivan.core.data.touristicobject.model.TouristicObjectDto
import com.syrivan.core.domain.model.shared.Coordinates
import com.syrivan.core.domain.model.touristicobject.TouristicObject
import com.syrivan.core.domain.model.touristicobject.TouristicObjectFilter
import com.syrivan.core.domain.model.touristicobject.TouristicObjectFilterType
import com.syrivan.core.ui.bridge.touristicobject.filter.TouristicObjectFilterActivity
import com.syrivan.core.ui.compose.utils.ResourceUtils
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ComposableActivityBinding
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.google.android.gms.location.LocationRequest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.max
import kotlin.math.min
import org.apache.commons.lang3.tuple.MutablePair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch

class TouristicObjectListActivity : SkitudeActivity() {
    internal lateinit var binding: ComposableActivityBinding

    internal lateinit var context: Context
    /**
     * Set by the first LocationChanged event, so only that event triggers a reload and later
     * position updates do not.
     */
    private var hasLocation: Boolean = false

    internal val viewModel: TouristicObjectViewmodel by viewModels()
    /**
     * The filter extra, passed unchanged to every getData call; it is empty when the extra is
     * missing.
     */
    private var filter = ""
    private var titleName = ""

    /**
     * Fallback list handed to the filter screen when Globalvariables holds no filters; it is not
     * assigned in this class.
     */
    internal var currentFilterStatus: List<TouristicObjectFilter> = listOf()

    companion object {
        const val TITLE_BUNDLE = "title"
        const val FILTER_BUNDLE = "filter"
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, such as an
        // application context; the launch itself goes through IntentUtils.startExplicitIntent.
        fun open(context: Context, filter: String, title: String) {
            val intent = Intent(context, TouristicObjectListActivity::class.java)
            val bundle = Bundle()
            bundle.putString(FILTER_BUNDLE, filter)
            bundle.putString(TITLE_BUNDLE, title)
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val intentUtils = IntentUtils(context)
            intentUtils.startExplicitIntent(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clearing the shared filters before anything else means a freshly opened list starts
        // unfiltered, even if an earlier instance left filters behind.
        Globalvariables.setTouristicObjectFilters(listOf())
        requestLocationPermissions()
        binding = DataBindingUtil.setContentView(this, R.layout.composable_activity)
        // getString with a "" default covers a missing key, and the elvis covers missing extras,
        // so titleName and filter are never null.
        titleName = intent.extras?.getString(TITLE_BUNDLE, "") ?: ""
        filter = intent.extras?.getString(FILTER_BUNDLE, "") ?: ""

        context = this

        title = titleName

        sendScreenNameToAnalytics()

        setupAppBar()
        observeViewModel()


        // First load, without query or filters. onResume runs right after onCreate and requests
        // again with the stored filters, which are the empty list set above.
        viewModel.getData(context, filter)

    }

    override fun onResume() {
        super.onResume()
        // Re-queries with whatever filters Globalvariables holds, so filters stored while this
        // screen was paused apply as soon as it returns.
        applyFilters()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the shared filter list empty once this screen is destroyed, matching the reset in
        // onCreate.
        Globalvariables.setTouristicObjectFilters(listOf())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }

            item.itemId == R.id.timeline_filter -> {
                // Prefers filters already edited and stored globally; only when none are stored
                // does it fall back to currentFilterStatus.
                val list =
                    Globalvariables.getTouristicObjectFilters().ifEmpty { currentFilterStatus }
                TouristicObjectFilterActivity.open(list, context)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filter, menu)
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        val searchItem = menu.findItem(R.id.search)
        val searchView = searchItem.actionView as SearchView

        // The !! throws if the SearchView layout lacks this id; the same holds for the text and
        // close-button lookups below.
        val searchBtn = searchView.findViewById<ImageView>(R.id.search_button)!!

        val resourcesUtils = DynamicResources(this)
        val icon = resourcesUtils.getImageAccordingToSeason("icon_navigationbar_search")

        // Uses a downloaded seasonal icon file when one exists on disk. Otherwise it falls back to
        // the bundled summer or default drawable, chosen by CorePreferences.isSummer. The app bar
        // and filter icons follow the same pattern.
        if (icon != null && icon.exists()) searchBtn.setImageBitmap(
            BitmapFactory.decodeFile(
                icon.absolutePath
            )
        )
        else searchBtn.setImageResource(if(CorePreferences.isSummer(baseContext))R.drawable.icon_navigationbar_search_summer else R.drawable.icon_navigationbar_search)

        val searchTextView = searchView.findViewById<TextView>(R.id.search_src_text)!!
        searchTextView.setTextColor(AppColors.getInstance(baseContext).navigationbar_text_color)
        // The hint colour is the navigation bar text colour passed through addTransperency with
        // 60, so the hint is drawn fainter than typed text.
        searchTextView.setHintTextColor(
            Color.parseColor(
                AppColors.getInstance(
                    baseContext
                ).addTransperency(
                    AppColors.getInstance(baseContext).navigationbar_text_color_string, 60
                )
            )
        )

        val closeBtn = searchView.findViewById<ImageView>(R.id.search_close_btn)!!
        closeBtn.setColorFilter(
            AppColors.getInstance(baseContext).navigationbar_text_color,
            PorterDuff.Mode.SRC_ATOP
        )

        searchItem.isVisible = true

        // Without this the expanded search field is capped in width; Int.MAX_VALUE lets it fill
        // the toolbar.
        searchView.maxWidth = Int.MAX_VALUE
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                    // Every text change, including clearing the field, requests a new load with
                    // the query; the stored filters are not passed with it.
                    viewModel.getData(context, filter, newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false lets SearchView perform its default submit action instead of
                // consuming the event here.
                return false
            }
        })

        // The derived filter list only decides whether the filter action is shown; it is not
        // stored in currentFilterStatus here.
        val filterList = setupInitialFilterStatus(viewModel.getDataAsync(context, filter))
        if (filterList.isNotEmpty()) {
            // Inside this block filter is the menu item, shadowing the filter string field.
            val filter = menu.findItem(R.id.timeline_filter)

            val resourcesUtils = DynamicResources(context)
            val icon = resourcesUtils.getImageAccordingToSeason("icon_navigationbar_filter")


            if (icon != null && icon.exists()) filter?.icon = BitmapDrawable(
                resources, BitmapFactory.decodeFile(
                    icon.absolutePath
                )
            )
            else filter?.setIcon(if(CorePreferences.isSummer(context))R.drawable.icon_navigationbar_filter_summer else R.drawable.icon_navigationbar_filter)

            filter?.isVisible = true
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // With either location permission granted, replaces the high-accuracy request made in
        // onCreate with a balanced-power one using larger values, since this screen no longer
        // needs frequent fixes.
        if (PermissionsHelper.checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                this
            ) || PermissionsHelper.checkPermission(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                this
            )
        ) {
            EventBus.getDefault().post(
                EventBusEvents.UpdateLocationUpdates(
                    5000,
                    30000,
                    30000,
                    LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                )
            )
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Colours the toolbar, title and status bar from AppColors and sets a seasonal up-arrow icon,
     * using the same file-or-drawable fallback as the menu icons.
     */
    private fun setupAppBar() {
        val appBar: Toolbar = binding.appBarLayout.appBar
        appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        setSupportActionBar(appBar)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val icon = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")

        if (icon != null && icon.exists()) supportActionBar?.setHomeAsUpIndicator(
            BitmapDrawable(
                resources, BitmapFactory.decodeFile(
                    icon.absolutePath
                )
            )
        )
        else supportActionBar?.setHomeAsUpIndicator(if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return)
    }

    private fun observeViewModel() {

        lifecycleScope.launch {
            // Runs the observer each time the activity reaches RESUMED and cancels it when it
            // drops below, so collection stops while paused.
            repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                TouristicObjectListActivityStateObserver(this@TouristicObjectListActivity)
            )
        }
    }

    /**
     * Each object becomes a DTO whose id is the uuid converted with toInt, whose cover is the
     * first image or "" when there are none, and whose info lines come from getDtoInfo.
     */
    internal fun mapDataToDto(data: List<TouristicObject>): List<TouristicObjectDto> =
        data.map {
            TouristicObjectDto(
                id = it.uuid.toInt(),
                title = it.name,
                coverImage = it.images?.firstOrNull() ?: "",
                info = getDtoInfo(it)
            )
        }

    /**
     * Only the "service" and "event" categories produce info lines; any other category gets an
     * empty list. Lines are added in display order.
     */
    private fun getDtoInfo(touristicObject: TouristicObject): List<Pair<Int, String>> {
        val infoList = mutableListOf<Pair<Int, String>>()
        when (touristicObject.category) {
            "service" -> {
                //Add TICKETS
                if (touristicObject.tickets != null && touristicObject.tickets!!.toInt() > 0) infoList.add(
                    Pair(
                        R.drawable.ticket,
                        context.getString(
                            R.string.LAB_TOURISTIC_OBJECT_LIST_TICKETS,
                            touristicObject.tickets.toString()
                        )
                    )
                )

                //Add TYPE
                infoList.add(
                    Pair(
                        R.drawable.type,
                        ResourceUtils.getStringByName(touristicObject.type, context)
                    )
                )

                //Add LOCATION

                val mLastLocation = Globalvariables.getmLastLocation()
                // The last known location from Globalvariables stays null until a fix has arrived,
                // and then no distance is shown.
                val userPosition =
                    if (mLastLocation != null) Coordinates(mLastLocation.latitude, mLastLocation.longitude) else null

                // A distance is computed only when both the user position and the object's
                // coordinates are known; otherwise it stays null.
                val distance =
                    if(userPosition != null && touristicObject.coordinates != null) Utils.distanceBetween(
                        userPosition.latitude!!,
                        userPosition.longitude!!,
                        touristicObject.coordinates!!.latitude!!,
                        touristicObject.coordinates!!.longitude!!
                    ) else null

                val distanceString = distance?.let { Utils.distanceWork(context, it) } ?: ""
                val hasCoordinates = touristicObject.coordinates != null
                // Example: zone "North" with coordinates and a distance gives "North", the
                // AT_DISTANCE text, then the formatted distance. With no zone, only the distance
                // is shown. A zone without coordinates shows just the zone. A zone with
                // coordinates but no user position also ends in the last branch and shows the
                // zone.
                val locationString =
                    if (touristicObject.zone != null && hasCoordinates && distance != null)
                        touristicObject.zone + " " + getString(R.string.AT_DISTANCE) + " " + distanceString
                    else if (touristicObject.zone == null && hasCoordinates && distance != null)
                        distanceString
                    else if (touristicObject.zone != null && !hasCoordinates)
                        touristicObject.zone
                    else touristicObject.zone ?: ""

                // Blank results, such as no zone and no distance, add no location line.
                if (locationString.isNotBlank()) infoList.add(
                    Pair(
                        R.drawable.location,
                        locationString
                    )
                )
            }

            "event" -> {
                // A start date without an end date gives one calendar line. LocalDate.parse
                // expects ISO year-month-day text and throws on anything else. The pattern prints
                // day, abbreviated month and year in the default locale.
                if (touristicObject.startDate != null && touristicObject.endDate == null) {
                    val date = LocalDate.parse(touristicObject.startDate)
                    val formatter = DateTimeFormatter
                        .ofPattern("dd MMM yyyy")
                    val startDateString = formatter.format(date)

                    infoList.add(
                        Pair(
                            R.drawable.calendar,
                            startDateString
                        )
                    )
                }
                // With both dates, two lines are added: a labelled start date, then a labelled end
                // date with its own icon. An end date without a start date adds nothing.
                if (touristicObject.startDate != null && touristicObject.endDate != null) {
                    val date = LocalDate.parse(touristicObject.startDate)
                    val formatter = DateTimeFormatter
                        .ofPattern("dd MMM yyyy")
                    var dateString = formatter.format(date)
                    infoList.add(
                        Pair(
                            R.drawable.calendar,
                            getString(R.string.LAB_TOURISTIC_OBJECT_START_DATE) + " " + dateString
                        )
                    )

                    val date2 = LocalDate.parse(touristicObject.endDate)
                    val formatter2 = DateTimeFormatter
                        .ofPattern("dd MMM yyyy")
                    dateString = formatter2.format(date2)
                    infoList.add(
                        Pair(
                            R.drawable.calendar_end,
                            getString(R.string.LAB_TOURISTIC_OBJECT_END_DATE) + " " + dateString
                        )
                    )
                }
            }
        }

        return infoList

    }

    /**
     * Builds filter definitions from the loaded objects, in this order: age, height, type,
     * audience, thrill level, zone. A filter is added only when its values differ across objects,
     * so a filter that could not narrow the list is left out.
     */
    internal fun setupInitialFilterStatus(data: List<TouristicObject>): List<TouristicObjectFilter> {

        val newCurrentFilterStatus = mutableListOf<TouristicObjectFilter>()

        val type = data.map { it.type }.distinct().sorted()
        val minHeight = data.mapNotNull { it.minHeight?.toString() }.distinct()
        val maxHeight = data.mapNotNull { it.maxHeight?.toString() }.distinct()
        val minAge = data.mapNotNull { it.minAge?.toString() }.distinct()

        val rideAudience = data.mapNotNull { it.languageResources.rideAudience }.distinct().sorted()
        val thrillLevel = data.mapNotNull { it.languageResources.rideThrill }.distinct().sorted()
        val zone = data.mapNotNull { it.zone }.distinct().sorted()

        //MIN AGE
        if (minAge.size > 1) {

            // Example: minAge values "3" and "6" expand to "<3", "4", "5", "6+". Then an "all
            // ages" entry is inserted first and is the only selected one.
            val ageList =
                listAllValues(minAge.map { MutablePair(it, false) }.toMutableList()).apply {
                    add(
                        0, MutablePair(
                            ResourceUtils.getStringByName("LAB_TOURISTIC_OBJECT_ALL_AGES", context),
                            true
                        )
                    )
                }

            newCurrentFilterStatus.add(
                TouristicObjectFilter(
                    "LAB_TOURISTIC_OBJECT_VISITOR_AGE",
                    R.string.LAB_TOURISTIC_OBJECT_DETAIL_REQUIREMENTS,
                    ageList,
                    TouristicObjectFilterType.DROPDOWN
                )
            )
        }

        //MIN HEIGHT
        //MAX HEIGHT
        if (minHeight.size > 2 || maxHeight.size > 2) {

            // In the imperial unit system each height is converted from centimetres to inches
            // before the range is built. Min and max heights are merged into one dropdown range,
            // with units appended to each entry.
            val minHeightList =
                listAllValues(minHeight.map {
                    MutablePair(
                        if (CorePreferences.getUnitSystem(context) == "imperial") UnitConverter.cmToInches(Integer.parseInt(it))
                            .toString() else it, false
                    )
                }.toMutableList(),
                    maxHeight.map {
                        MutablePair(
                            if (CorePreferences.getUnitSystem(context) == "imperial") UnitConverter.cmToInches(Integer.parseInt(it))
                                .toString() else it, false
                        )
                    }.toMutableList(), true).apply {
                    add(
                        0, MutablePair(
                            ResourceUtils.getStringByName("LAB_TOURISTIC_OBJECT_ALL_HEIGHTS", context),
                            true
                        )
                    )
                }

            newCurrentFilterStatus.add(
                TouristicObjectFilter(
                    "LAB_TOURISTIC_OBJECT_VISITOR_HEIGHT",
                    R.string.LAB_TOURISTIC_OBJECT_DETAIL_REQUIREMENTS,
                    minHeightList,
                    TouristicObjectFilterType.DROPDOWN
                )
            )
        }

        //TYPE
        if (type.isNotEmpty() && type.size > 1) newCurrentFilterStatus.add(
            TouristicObjectFilter(
                "type",
                R.string.LAB_TOURISTIC_OBJECT_FILTERS_TYPES,
                type.map { MutablePair(it, true) },
                TouristicObjectFilterType.SWITCH
            )
        )

        //AUDIENCE
        if (rideAudience.isNotEmpty() && rideAudience.size > 1) newCurrentFilterStatus.add(
            TouristicObjectFilter(
                "ride_audience",
                R.string.LAB_TOURISTIC_OBJECT_DETAIL_RIDE_AUDIENCE,
                rideAudience.map { MutablePair(it, true) },
                TouristicObjectFilterType.SWITCH
            )
        )

        //THRILL_LEVEL
        if (thrillLevel.isNotEmpty() && thrillLevel.size > 1) newCurrentFilterStatus.add(
            TouristicObjectFilter(
                "thrill_level",
                R.string.LAB_TOURISTIC_OBJECT_DETAIL_THRILL_LEVEL,
                thrillLevel.map { MutablePair(it, true) },
                TouristicObjectFilterType.SWITCH
            )
        )

        //ZONE
        if (zone.isNotEmpty() && zone.size > 1) newCurrentFilterStatus.add(
            TouristicObjectFilter(
                "zone",
                R.string.LAB_TITLE_ZONE,
                zone.map { MutablePair(it, true) },
                TouristicObjectFilterType.SWITCH
            )
        )

        // Dropdown filters start with only their "all" entry selected, and switch filters start
        // with every value selected, so the initial state filters nothing out.
        return newCurrentFilterStatus
    }

    /**
     * Expands one or two lists of numeric strings into every integer between their overall minimum
     * and maximum, all unselected. Keys must parse with toInt or this throws.
     */
    private fun listAllValues(
        list1: List<MutablePair<String, Boolean>>,
        list2: List<MutablePair<String, Boolean>>? = null,
        addHeightUnits: Boolean = false
    ): MutableList<MutablePair<String, Boolean>> {

        // The defaults of 300 and 0 for an empty or absent list never win the min and max. If both
        // lists are empty, the range 300..0 is empty and so is the result.
        val min1 = list1.minOfOrNull { it.key.toInt() } ?: 300
        val max1 = list1.maxOfOrNull { it.key.toInt() } ?: 0
        val min2 = list2?.minOfOrNull { it.key.toInt() } ?: 300
        val max2 = list2?.maxOfOrNull { it.key.toInt() } ?: 0

        val finalMin = min(min1, min2)
        val finalMax = max(max1, max2)

        val finalList = mutableListOf<MutablePair<String, Boolean>>()

        for (value in finalMin..finalMax) {
            // Example: metric heights 100 to 140 give "<100 cm", "101 cm", up to "140 cm+", since
            // the "+" goes after the units. A single value 5 gives "<5+", and a minimum of 0 gets
            // no "<".
            val bigOrSmaller = if (value == finalMin && value > 0) "<" else ""
            val bigOrSmaller2 = if (value == finalMax) "+" else ""
            var valueString = value.toString()
            if (addHeightUnits) valueString = addHeightUnits(valueString)
            finalList.add(MutablePair("${bigOrSmaller}${valueString}${bigOrSmaller2}", false))
        }
        return finalList
    }

    /**
     * Appends a quote-mark suffix in the imperial system and " cm" otherwise.
     */
    private fun addHeightUnits(value: String): String {
        return if (CorePreferences.getUnitSystem(context) == "imperial") "$value\u201c"
        else "$value cm"
    }


    /**
     * Reloads with the filters stored in Globalvariables, but without any search query.
     */
    internal fun applyFilters() {
        viewModel.getData(this, filter, filter = Globalvariables.getTouristicObjectFilters())
    }

    /**
     * Asks for fine location only if it is missing, then posts a high-accuracy update request
     * either way; onStop later posts a balanced-power request.
     */
    private fun requestLocationPermissions() {
        if (!PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, this))
            Utils.requestLocation(this)

        EventBus.getDefault().post(
            EventBusEvents.UpdateLocationUpdates(
                0,
                2000,
                2000,
                LocationRequest.PRIORITY_HIGH_ACCURACY
            )
        )
    }

    @Subscribe
    fun locationPermissionEnabled(event: EventBusEvents.LocationPermissionEnabled) {
        // Reloads once permission is granted, so distances can appear without reopening the
        // screen.
        if (event.isLocationPermisionGranted) {
            reloadView()
        }

    }

    @Subscribe
    fun changedLocation(event: EventBusEvents.LocationChanged) {
        if (!hasLocation) {
            hasLocation = true
            reloadView()
        }
    }

    /**
     * Reloads with only the filter string, dropping any current search query and stored filters
     * until the next onResume or text change.
     */
    private fun reloadView() {
        viewModel.getData(context, filter)
    }

    fun sendScreenNameToAnalytics() {
        // Posting to the decor view defers the analytics call until the window's view has been
        // laid out.
        window.decorView.post {
            Utils.sendScreenNameToAnalytics(
                "snow_report",
                this,
                null
            )
        }
    }
}
