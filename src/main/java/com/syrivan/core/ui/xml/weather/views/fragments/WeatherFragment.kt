/*
 * Hosts the weather screen: onCreateView inflates the data-binding layout, starts the state
 * observer, asks the view model for weather and shows the loading spinner with the data views
 * hidden. renderView takes the first day of a Weather and picks the ZoneDayDetail for the selected
 * zone. From that detail it fills the time-of-day pager and its tabs, the zone selector, the
 * hourly chart, the day-summary list, a Compose label for the update status and the provider
 * credit. Choosing a zone in the dialog stores it in Globalvariables and passes it to
 * viewModel.changeZone. renderView, hideLoadingSpinner and showMessageReportOutdated are internal
 * so other code in the module can call them.
 */
package com.syrivan.core.ui.xml.weather.views.fragments

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrivan.core.app.viewmodels.weather.WeatherViewModel
import com.syrivan.core.data.weather.WeatherChartData
import com.syrivan.core.domain.model.shared.Provider
import com.syrivan.core.domain.model.weather.DaySummary
import com.syrivan.core.domain.model.weather.HourlyForecast
import com.syrivan.core.domain.model.weather.TimeOfDay
import com.syrivan.core.domain.model.weather.TimeOfDayType
import com.syrivan.core.domain.model.weather.Weather
import com.syrivan.core.domain.model.weather.Zone
import com.syrivan.core.domain.model.weather.ZoneDayDetail
import com.syrivan.core.ui.xml.weather.adapters.WeatherDaySummaryAdapter
import com.syrivan.core.ui.xml.weather.adapters.WeatherTimeOfDayAdapter
import com.syrivan.core.ui.xml.weather.views.charts.WeatherByHourChart
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.WeatherFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class WeatherFragment : SkitudeFragment() {

    /**
     * Set only by bindView. Most later access uses safe calls, so view setup does nothing while
     * this is null, but onCreateView unwraps it with !!.
     */
    var binding: WeatherFragmentBinding? = null

    internal val viewModel: WeatherViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before observing starts and before the spinner toggles views;
        // showLoadingSpinner runs last and hides the data views until hideLoadingSpinner shows
        // them again.
        bindView(inflater, container)
        observeViewModel()
        viewModel.getWeather(context)
        showLoadingSpinner()

        return binding!!.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up/home button finishes the whole host activity rather than popping this fragment.
        return if (item.itemId == android.R.id.home) {
            activity.finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.weather_fragment, container, false)
    }

    internal fun renderView(weather: Weather, selectedZone: String, daySummaries: List<DaySummary>) {
        // With no first day, nothing is rendered and the views keep their current state.
        if (weather.firstDay != null) {
            val zoneDayDetails = weather.firstDay?.zoneDayDetails!!

            val timesOfDay = getTimesOfDay(zoneDayDetails, selectedZone)
            val hourlyForecast = getHourlyForecast(zoneDayDetails, selectedZone)

            // A missing first-day timestamp falls back to 0.
            setupViewPager(timesOfDay, weather.firstDay?.timeStamp ?: 0)
            setupTabLayout(timesOfDay)
            setupZoneSelector(weather.zones, selectedZone)
            renderChart(hourlyForecast)
            setupGeneralInformation(daySummaries)
            setupUpdatedOrOutdatedDataText(weather.updatedTimestamp.toLong(), weather.outdatedTimestamp.toLong())
            setupProvider(weather.provider)
        }
    }

    private fun setupViewPager(timesOfDay: List<TimeOfDay>, timeStamp: Int) {
        // ViewPager2 keeps three pages on each side of the current one, so a pager of up to four
        // times of day keeps every page alive once created.
        binding?.viewPager?.offscreenPageLimit = 3
        binding?.viewPager?.adapter = createViewPagerAdapter(timesOfDay, timeStamp)
    }

    private fun createViewPagerAdapter(
        timesOfDay: List<TimeOfDay>,
        timeStamp: Int
    ): WeatherTimeOfDayAdapter {
        // The callback lets pages ask this fragment to re-measure its root through
        // recalculateLayout.
        return WeatherTimeOfDayAdapter(
            childFragmentManager,
            lifecycle,
            { recalculateLayout() },
            timesOfDay, timeStamp
        )
    }

    private fun setupTabLayout(timesOfDay: List<TimeOfDay>) {
        setupTabLayoutStyles(timesOfDay)
        setupTabLayoutBehaviour()
        // attach() rebuilds the tabs from the pager adapter, so the tabs that setupTabLayoutStyles
        // added are replaced and their labels come from this lambda by position.
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, i ->
            tab.text = getTabName(timesOfDay[i].type)
        }.attach()
    }

    private fun setupTabLayoutStyles(timesOfDay: List<TimeOfDay>) {
        binding?.let {
            it.tabLayout.removeAllTabs()
            it.tabLayout.setBackgroundColor(Color.WHITE)
            it.tabLayout.setSelectedTabIndicatorColor(AppColors.getInstance(getContext()).accent_color)

            // With a single time of day there is nothing to switch between, so the tab strip is
            // hidden.
            if (timesOfDay.size > 1) {
                it.tabLayout.visibility = View.VISIBLE
                timesOfDay.forEach { tabName ->
                    it.tabLayout.addTab(
                        it.tabLayout
                            .newTab()
                            .setText(getTabName(tabName.type))
                    )
                }
            } else
                it.tabLayout.visibility = View.GONE

            it.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        }
    }

    private fun setupZoneSelector(zones: List<Zone>, selectedZone: String) {
        if (zones.size > 1) {
            // If no zone matches the selected id, the first zone's title is shown; first() is safe
            // here because size is above 1.
            val selectedZoneTitle = zones.find { it.zone == selectedZone } ?: zones.first()
            binding?.btnZoneSelector?.text =
                if (selectedZoneTitle.titleJson.isNullOrBlank() || selectedZoneTitle.titleJson == "null") {
                    selectedZoneTitle.name
                } else {
                    selectedZoneTitle.getTitleFromLocale(Utils.getLangLocale(context))
                }
        } else {
            // With zero or one zone, the selector is hidden, but the click listener below is still
            // attached.
            binding?.btnZoneSelector?.visibility = View.GONE
        }

        binding?.btnZoneSelector?.setOnClickListener {
            // The order of getZoneNames matches zones, so the dialog index which maps to the same
            // zone.
            val zoneNames = getZoneNames(zones).toTypedArray<CharSequence>()

            val dialog = AlertDialog.Builder(getActivity())

            dialog.setItems(zoneNames) { _, which ->
                val selectedZoneIndex = zones[which].zone ?: ""
                Globalvariables.setSelectedHeightZone(selectedZoneIndex)
                viewModel.changeZone(selectedZoneIndex)
                // The button label changes at once; the data refresh depends on what
                // viewModel.changeZone does.
                binding?.btnZoneSelector?.text = zoneNames[which]
            }
            dialog.create().show()
        }
    }

    private fun renderChart(hourlyForecast: List<HourlyForecast>) {
        // An empty forecast hides the whole chart section instead of drawing an empty chart.
        if (hourlyForecast.isNotEmpty()) {
            binding?.chart?.let {
                // The forecast goes into the shared WeatherChartData holder before the chart is
                // built.
                WeatherChartData.data = hourlyForecast

                WeatherByHourChart(
                    context,
                    binding?.chartLayout!!,
                    it,
                    hourlyForecast
                ).render()
            }
        } else binding?.chartLayout?.visibility = View.GONE
    }

    private fun setupGeneralInformation(daySummaries: List<DaySummary>) {
        binding?.generalInformationRecyclerView?.layoutManager = LinearLayoutManager(context)

        binding?.generalInformationRecyclerView?.adapter =
            WeatherDaySummaryAdapter(context, daySummaries)
    }

    private fun setupUpdatedOrOutdatedDataText(updatedTimestamp: Long, outdatedTimestamp: Long) {
        binding?.composeViewUpdatedData?.apply {
            // The composition is disposed when the lifecycle of the view tree is destroyed, not
            // when the Compose view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The outdated timestamp is passed before the updated one, the reverse of this
                // method's parameters; the returned composable is invoked directly.
                WeatherFragmentDateStatusLabelContent(
                    outdatedTimestamp,
                    updatedTimestamp,
                    this@WeatherFragment
                )()
            }
        }
    }

    internal fun showMessageReportOutdated() {
        Utils.showSimpleAlertDialog(
            getActivity(), "",
            requireActivity().getString(R.string.LAB_DATA_REPORT_OUTDATED),
            requireActivity().getString(R.string.LAB_OK), "", "",
            true, null, null, null
        )
    }

    private fun setupProvider(provider: Provider) {
        var providerText: CharSequence = "${getString(R.string.LAB_CONDITIONS_DATA_PROVIDED)}:"

        // Without a URL the text is plain, as in label, colon and provider name. With one, the
        // name becomes an HTML anchor.
        providerText =
            if (provider.url.isNullOrEmpty()) "$providerText ${provider.name}"
            else Html.fromHtml(
                "$providerText <a href=\"${provider.url}\">${provider.name}</a>",
                Html.FROM_HTML_MODE_LEGACY
            )

        binding?.tvProvider?.text = providerText
        // LinkMovementMethod makes the anchor from setupProvider clickable.
        binding?.tvProvider?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // The observer block starts each time the fragment reaches RESUMED and is cancelled
            // when it drops below it, so it restarts after every pause.
            repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                WeatherFragmentStateObserver(this@WeatherFragment)
            )
        }
    }

    /**
     * One detail or an empty selection uses the first detail. Example: details for zones A and B
     * with selection "B" give B's times of day, and selection "C" falls back to A's. first()
     * throws if the list is empty.
     */
    private fun getTimesOfDay(
        zoneDayDetails: List<ZoneDayDetail>,
        selectedZone: String
    ) = if (zoneDayDetails.size == 1 || selectedZone.isNullOrEmpty()) {
        zoneDayDetails.first().timesOfDay
    } else {
        // With no detail matching selectedZone, the first detail is used, as in setupZoneSelector.
        (zoneDayDetails.firstOrNull { it.zone == selectedZone } ?: zoneDayDetails.first()).timesOfDay
    }

    private fun getHourlyForecast(
        zoneDayDetails: List<ZoneDayDetail>,
        selectedZone: String
    ) = if (zoneDayDetails.size == 1 || selectedZone.isNullOrEmpty()) {
        zoneDayDetails.first().hourlyForecast
    } else {
        (zoneDayDetails.firstOrNull { it.zone == selectedZone } ?: zoneDayDetails.first()).hourlyForecast
    }

    private fun setupTabLayoutBehaviour() {
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The cast assumes the pager adapter set by setupViewPager; switching tabs
                // collapses any expanded extra information on the pages.
                val adapter = binding?.viewPager?.adapter as WeatherTimeOfDayAdapter
                binding?.viewPager?.setCurrentItem(tab?.position!!)

                if (adapter.anyFragmentHasMoreInformationDisplayed()) {
                    adapter.hideMoreInformationFromFragments()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Not implemented
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Not implemented
            }
        })
    }

    /**
     * The string resource is found by name, so a type named AFTERNOON reads
     * LAB_WEATHER_TOD_AFTERNOON. If getIdentifier finds no resource, it returns 0, and
     * getString(0) throws Resources.NotFoundException.
     */
    private fun getTabName(type: TimeOfDayType): String {
        return getString(
            context.resources.getIdentifier(
                "LAB_WEATHER_TOD_${type.name}",
                "string",
                context.packageName
            )
        )
    }

    private fun getZoneNames(zones: List<Zone>): List<String> {
        val zoneNames: MutableList<String> = mutableListOf()

        zones.forEach { zone ->
            if (zone.titleJson == null || zone.titleJson == "null" || zone.titleJson == "{}") {
                zoneNames += zone.name.toString()
            } else {
                zoneNames += zone.getTitleFromLocale(Utils.getLangLocale(context))
            }
        }

        return zoneNames.toList()
    }

    private fun recalculateLayout() {
        // UNSPECIFIED specs let the root measure at its own wanted size; this re-measures the
        // views but does not request a new layout pass.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding?.root?.measure(widthSpec, heightSpec)
    }

    private fun showLoadingSpinner() {
        // The spinner and the data views are always toggled opposite to each other.
        binding?.loadingSpinner?.visibility = View.VISIBLE
        setDataVisibility(View.GONE)
    }

    internal fun hideLoadingSpinner() {
        binding?.loadingSpinner?.visibility = View.GONE
        setDataVisibility(View.VISIBLE)
    }

    /**
     * hideLoadingSpinner makes all of these visible, including the tab layout and zone selector
     * that renderView may have hidden.
     */
    private fun setDataVisibility(visibility: Int) {
        binding?.btnZoneSelector?.visibility = visibility
        binding?.tabLayout?.visibility = visibility
        binding?.viewPager?.visibility = visibility
        binding?.chartLayout?.visibility = visibility
        binding?.generalInformationRecyclerView?.visibility = visibility
        binding?.tvProvider?.visibility = visibility
    }
}
