/*
 * Shows one time-of-day weather forecast: the fragment reads a TimeOfDay and a timestamp in
 * seconds from its arguments, fills a header with the background, date, icon, temperature,
 * description, min/max and wind, and lists the remaining report entries below it. onCreateView
 * runs these steps in a fixed order: bind or reuse the view binding, read the arguments, style the
 * header, then fill the RecyclerView. The binding, the extra-information layout and that layout's
 * parent stay in fields, so a recreated view reuses the same root. The header finds its entries by
 * fixed report keys, and getMoreInformationItemList leaves those same keys out of the list.
 */
package com.syrivan.core.ui.xml.weather.views.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrivan.core.domain.model.weather.TimeOfDay
import com.syrivan.core.domain.model.weather.TimeOfDayType
import com.syrivan.core.domain.model.weather.WeatherReport
import com.syrivan.core.ui.xml.weather.adapters.WeatherInfoAdapter
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.databinding.WeatherSummaryFragmentBinding
import java.util.Calendar
import java.util.Locale

class WeatherSummaryFragment(val callback: () -> Unit = {}) : SkitudeFragment() {

    // Kept across onCreateView calls, so bindView inflates only once and later returns the same
    // root.
    var binding: WeatherSummaryFragmentBinding? = null

    // Seconds since the epoch, converted to milliseconds in setDate; 0 when the argument is
    // absent.
    var timeStamp: Int = 0

    var timeOfDay: TimeOfDay? = null

    // Both references are captured from the first binding only and are read by
    // hasMoreInformationDisplayed.
    var moreInfoLayout: LinearLayout? = null
    var moreInfoLayoutParent: ViewGroup? = null


    // Arguments must be read before setViewStyle and setWeatherInformationData, because both read
    // timeOfDay and timeStamp.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindView(inflater)

        retrieveArguments(arguments)

        setViewStyle()

        setWeatherInformationData()

        // The non-null assertion holds because bindView sets binding when it is null.
        return binding?.root!!
    }

    override fun onResume() {
        super.onResume()

        binding?.root?.requestLayout()
    }

    private fun bindView(inflater: LayoutInflater) {
        // A reused root is detached from its previous parent first, since Android rejects adding a
        // view that already has a parent.
        if (binding != null) {
            (binding?.root?.parent as? ViewGroup)?.removeView(binding?.root)
        } else {
            binding = WeatherSummaryFragmentBinding.inflate(inflater)
        }

        if (moreInfoLayout == null) {
            moreInfoLayout = binding?.recyclerViewLayout
        }

        if (moreInfoLayoutParent == null) {
            moreInfoLayoutParent = binding?.recyclerViewLayout?.parent as ViewGroup
        }
    }

    private fun setViewStyle() {
        setViewBackground()

        setDate()
        setTemperatureVisibility()
        setWeatherDescription()

        setMaximumTemperatureVisibility()
        setMinimumTemperatureVisibility()
        setMinMaxTemperatureVisibility()

        setWindDirection()
        setWindSpeed()
    }

    // The seconds value is scaled by 1000 and formatted in the default time zone, and the first
    // character is title-cased. For example, a locale that yields a lowercase day name such as
    // "lunes, 03 mar ..." is shown as "Lunes, 03 mar ...".
    private fun setDate() {
        val calendar = Calendar.getInstance()

        calendar.timeInMillis = timeStamp * 1000L

        val stringDate = DateFormat.format("EEEE, dd MMM yyyy", calendar).toString()
        binding?.tvDate?.let { tvDate ->
            val finalizedDate = if (stringDate.isNotEmpty()) {
                val firstDateCharCapitalized = if (stringDate.first().isLowerCase()) {
                    stringDate.first().titlecase(Locale.ROOT)
                } else stringDate.first().toString()

                firstDateCharCapitalized + stringDate.substring(1)
            } else stringDate
            tvDate.text = finalizedDate
        }
    }

    private fun setViewBackground() {
        // The background follows the time-of-day type; with no TimeOfDay the resource id is 0.
        val background = when(timeOfDay?.type) {
            TimeOfDayType.MORNING ->
                R.drawable.weather_morning_background
            TimeOfDayType.AFTERNOON ->
                R.drawable.weather_afternoon_background
            TimeOfDayType.NIGHT ->
                R.drawable.weather_night_background
            null -> 0
        }
        binding?.summaryLayout?.background = ResourcesCompat.getDrawable(resources, background, context.theme)
    }

    // Runs after retrieveArguments; the report lookups find nothing when timeOfDay is null.
    private fun setTemperatureVisibility() {
        val temperature = timeOfDay?.report?.find { it.key == "temperature" }
        // The weather icon is smaller when a temperature is shown next to it
        val temperatureSize = if (temperature != null) "m" else "l"
        // An empty icon name from the report, or one with no drawable, falls back to the large
        // unknown-weather icon, so a missing or unknown symbol still shows a drawable.
        val temperatureIconName = timeOfDay?.report?.find { it.key == "weather_symbol" }?.getIconName(temperatureSize).orEmpty()
            .ifEmpty { "icon_weather_unknown_weather_l" }
        val temperatureIcon = resources.getIdentifier(temperatureIconName, "drawable", context.packageName)
            .takeIf { it != 0 } ?: R.drawable.icon_weather_unknown_weather_l

        binding?.tvTemperature?.text = temperature?.getTemperatureValue(context, hideUnit = false)
        binding?.ivWeatherSymbol?.setImageDrawable(ResourcesCompat.getDrawable(resources, temperatureIcon, context.theme))
    }

    private fun setWeatherDescription() {
        val weatherDescription = timeOfDay?.report?.find { it.key == "weather_symbol" }

        if (weatherDescription != null) {
            // The report value is used directly as a string resource name; getIdentifier returns 0
            // when no such resource exists, and the description is then hidden.
            val descriptionStringId = resources.getIdentifier(weatherDescription.value, "string", context.packageName)
            if (descriptionStringId != 0) {
                binding?.tvWeatherDescription?.text = getString(descriptionStringId)
            } else {
                binding?.tvWeatherDescription?.visibility = View.GONE
            }
        } else {
            binding?.tvWeatherDescription?.visibility = View.GONE
        }
    }

    // A missing entry hides only the icon; the text is then set to null, which leaves it empty.
    private fun setMaximumTemperatureVisibility() {
        val maximumTemperature = timeOfDay?.report?.find { it.key == "maximum_temperature" }

        if (maximumTemperature == null) {
            binding?.ivMaximumTemperature?.visibility = View.GONE
        }

        binding?.tvMaximumTemperature?.text = maximumTemperature?.getTemperatureValue(requireContext(), hideUnit = false)
    }

    private fun setMinimumTemperatureVisibility() {
        val minimumTemperature = timeOfDay?.report?.find { it.key == "minimum_temperature" }

        if (minimumTemperature == null) {
            binding?.ivMinimumTemperature?.visibility = View.GONE
        }

        binding?.tvMinimumTemperature?.text =  minimumTemperature?.getTemperatureValue(requireContext(), hideUnit = false)
    }

    // Must run after the min and max setters, because it reads the icon visibility they set. The
    // whole row is hidden only when both icons are gone.
    private fun setMinMaxTemperatureVisibility() {
        val minVisibility = binding?.ivMinimumTemperature?.visibility
        val maxVisibility = binding?.ivMaximumTemperature?.visibility
        if (minVisibility == View.GONE && maxVisibility == View.GONE) {
            binding?.minMaxTemperatureLayout?.visibility = View.GONE
        }
    }

    // The placeholder name is the fallback when no wind_direction entry exists, and it doubles as
    // the signal to hide the icon afterwards.
    private fun setWindDirection() {
        val windDirection = timeOfDay?.report?.find { it.key == "wind_direction" }
        val windDirectionIconName = windDirection?.getIconName(color = "white")
                                    ?: "icon_weather_wind_direction_placeholder_white"
        val windDirectionIcon = resources.getIdentifier(windDirectionIconName, "drawable", context.packageName)
        binding?.ivWindDirection?.setImageDrawable(ResourcesCompat.getDrawable(resources, windDirectionIcon, context.theme))
        if (windDirectionIconName == "icon_weather_wind_direction_placeholder_white") {
            binding?.ivWindDirection?.visibility = View.GONE
        }
    }

    // With no wind_speed entry the text is set to null and shows nothing.
    private fun setWindSpeed() {
        val windSpeed = timeOfDay?.report?.find { it.key == "wind_speed" }
        binding?.tvWindSpeed?.text = windSpeed?.getReferenceSystemValue(requireContext())
    }

    // From API 33 the typed getParcelable is used; older versions use the untyped call with a safe
    // cast, so a value of another type yields null. A missing timestamp becomes 0.
    private fun retrieveArguments(arguments: Bundle?) {
        timeOfDay = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(BUNDLE_KEY_TIME_OF_DAY, TimeOfDay::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(BUNDLE_KEY_TIME_OF_DAY) as? TimeOfDay
            }
        }
        timeStamp = arguments?.getInt(BUNDLE_KEY_TIMESTAMP, 0) ?: 0
    }

    // The adapter receives a mutable copy of the filtered report entries.
    private fun setWeatherInformationData() {
        binding?.moreInformationRecyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = WeatherInfoAdapter(requireContext(), getMoreInformationItemList().toMutableList())
        }
    }

    // Keeps report order. A null key is compared as "", which is not a header key, so such entries
    // are listed.
    private fun getMoreInformationItemList(): List<WeatherReport> {
        val weatherReports = timeOfDay?.report
        val list = ArrayList<WeatherReport>()
        weatherReports?.forEach { report ->
            if (keyIsNotOneOfTheMainViews(report.key ?: "")) {
                list.add(report)
            }
        }

        return list
    }

    private fun keyIsNotOneOfTheMainViews(key: String) =
        key != "temperature" &&
        key != "minimum_temperature" &&
        key != "maximum_temperature" &&
        key != "wind_speed" &&
        key != "wind_direction" &&
        key != "weather_symbol"

    // True only while moreInfoLayout is currently a direct child of the parent captured in
    // bindView.
    fun hasMoreInformationDisplayed() =
        moreInfoLayout != null && moreInfoLayoutParent?.let { it.indexOfChild(moreInfoLayout) != -1 } == true

    fun hideMoreInformation() {
    }

    // Argument keys that callers must use when building the arguments bundle read by
    // retrieveArguments.
    companion object {
        const val BUNDLE_KEY_TIME_OF_DAY = "keyToD"
        const val BUNDLE_KEY_TIMESTAMP = "keyTimestamp"
    }

}
