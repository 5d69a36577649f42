/*
 * Builds a preference screen of on/off route filters, showing only the options the caller passes
 * in through the fragment arguments. onCreatePreferences first copies the argument flags and the
 * type list into fields, then inflates routes_filter. It then adds one SwitchRoutesFilter per
 * route type to the activity category, one per enabled duration to the duration category, and one
 * per enabled difficulty to the difficulty category. Every added switch starts checked, so each
 * offered option starts selected. The arguments must be read before the switches are built, since
 * the fields decide which switches exist.
 */
package com.syrivan.skitudelibrary.route

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils

class RoutesFilter : PreferenceFragmentCompat() {

    /**
     * Route type names from the "typeFilters" argument; stays null when there are no arguments or
     * the key is absent.
     */
    var filters: ArrayList<String>? = null

    /**
     * Each flag decides whether its switch is added; all stay false when no arguments are set, and
     * Bundle.getBoolean also gives false for a missing key.
     */
    var lowEnabled = false
    var mediumEnabled = false
    var hardEnabled = false
    var veryHardEnabled = false
    var undefinedDifficultyEnabled = false
    var lessThan2Enabled = false
    var between2and4Enabled = false
    var between4and8Enabled = false
    var moreThan8Enabled = false
    var undefinedTimeEnabled = false

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        this.arguments?.let {
            // Keys are matched exactly and differ in case, e.g. "MediumEnabled" but "lowEnabled";
            // a sender using another spelling leaves that flag false.
            lowEnabled = it.getBoolean("lowEnabled")
            mediumEnabled = it.getBoolean("MediumEnabled")
            hardEnabled = it.getBoolean("HardEnabled")
            veryHardEnabled = it.getBoolean("VeryHardEnabled")
            undefinedDifficultyEnabled = it.getBoolean("undefinedDifficultyEnabled")
            lessThan2Enabled = it.getBoolean("lessThan2")
            between2and4Enabled = it.getBoolean("between2And4")
            between4and8Enabled = it.getBoolean("between4And8")
            moreThan8Enabled = it.getBoolean("moreThan8")
            undefinedTimeEnabled = it.getBoolean("undefinedDuration")
            filters = it.getStringArrayList("typeFilters")
        }

        addPreferencesFromResource(R.xml.routes_filter)

        val activityCategory =
            findPreference<PreferenceCategory>("pref_key_activity_settings")

        Utils.sendScreenNameToAnalytics(
            "route_filter",
            activity,
            null
        )

        // An absent or empty type list adds no type switches.
        if (filters != null) {
            if (filters!!.isNotEmpty()) {
                for (type in filters!!) {
                    // The switch key is the type name itself: type "bike" gets key "bike", title
                    // string TRACK_TYPE_BIKE and drawable icon_bike, the same names RoutesAdapter
                    // uses for its cards.
                    val switchFilter = SwitchRoutesFilter(activity, false, type, true)
                    switchFilter.key = type
                    val packageName = requireActivity().packageName
                    switchFilter.isChecked = true
                    switchFilter.setDefaultValue(true)
                    // Icon space is reserved here because type switches carry an icon, unlike the
                    // duration and difficulty switches below.
                    switchFilter.isIconSpaceReserved = true
                    try {
                        // Preference.setTitle(int) resolves the string at once, so a type with no
                        // matching string (getIdentifier gives 0) throws here and the drawable
                        // lookup is skipped.
                        switchFilter.setTitle(
                            requireActivity().resources.getIdentifier(
                                "TRACK_TYPE_" + type.uppercase(),
                                "string", packageName
                            )
                        )

                        val id = requireActivity().resources.getIdentifier(
                            "icon_" + type, "drawable",
                            packageName
                        )
                        val drawable = ContextCompat.getDrawable(
                            requireActivity(), id
                        )
                        // The drawable is tinted with the same fixed color the adapter applies to
                        // its route icons.
                        if (drawable != null)
                            drawable.setTint(Color.parseColor("#1c1c1c"))
                        switchFilter.icon = drawable
                    } catch (e: Resources.NotFoundException) {
                        // A missing resource is only logged and the switch is still added, lacking
                        // both title and icon if the title failed, or only the icon if the
                        // drawable failed.
                        e.printStackTrace()
                    }
                    activityCategory?.addPreference(switchFilter)
                }
            }
        }

        // This category is used with !! below, so routes_filter must contain it.
        val durationCategory =
            findPreference<PreferenceCategory>("pref_key_duration_settings")


        // With no duration flag set, removeAll drops every child the XML declared inside the
        // category, so no duration switch remains.
        if (!lessThan2Enabled && !between2and4Enabled && !between4and8Enabled
            && !moreThan8Enabled && !undefinedTimeEnabled) {

            durationCategory!!.removeAll()

        } else {
            if (lessThan2Enabled) {
                // Duration switch keys reuse the argument key names, e.g. "lessThan2" for the
                // lessThan2Enabled flag.
                val switchFilter =
                    SwitchRoutesFilter(activity, true, "lessThan2", false)
                switchFilter.setKey("lessThan2")
                switchFilter.title = getString(R.string.LAB_LESS_THAN_2H)
                switchFilter.isChecked = true
                switchFilter.setDefaultValue(true)
                switchFilter.isIconSpaceReserved = false
                durationCategory?.addPreference(switchFilter)
            }

            if (between2and4Enabled) {
                val switchFilter =
                    SwitchRoutesFilter(activity, true, "between2And4", false)
                switchFilter.setKey("between2And4")
                switchFilter.title = getString(R.string.LAB_BETWEEN_2H_4H)
                switchFilter.isChecked = true
                switchFilter.setDefaultValue(true)
                switchFilter.isIconSpaceReserved = false
                durationCategory?.addPreference(switchFilter)
            }

            if (between4and8Enabled) {
                val switchFilter =
                    SwitchRoutesFilter(activity, true, "between4And8", false)
                switchFilter.setKey("between4And8")
                switchFilter.title = getString(R.string.LAB_BETWEEN_4H_8H)
                switchFilter.isChecked = true
                switchFilter.setDefaultValue(true)
                switchFilter.isIconSpaceReserved = false
                durationCategory?.addPreference(switchFilter)
            }

            if (moreThan8Enabled) {
                val switchFilter =
                    SwitchRoutesFilter(activity, true, "moreThan8", false)
                switchFilter.setKey("moreThan8")
                switchFilter.title = getString(R.string.LAB_MORE_THAN_8H)
                switchFilter.isChecked = true
                switchFilter.setDefaultValue(true)
                switchFilter.isIconSpaceReserved = false
                durationCategory?.addPreference(switchFilter)
            }

            if (undefinedTimeEnabled) {
                val switchFilter =
                    SwitchRoutesFilter(activity, true, "undefinedDuration", false)
                switchFilter.setKey("undefinedDuration")
                switchFilter.title = getString(R.string.LAB_UNDEFINED)
                switchFilter.isChecked = true
                switchFilter.setDefaultValue(true)
                switchFilter.isIconSpaceReserved = false
                durationCategory?.addPreference(switchFilter)
            }

        }


        val difficultyCategory =
            findPreference<PreferenceCategory>("pref_key_difficulty_settings")

        // Difficulty switch keys match the values RoutesAdapter checks: "low", "medium", "hard"
        // and "undefinedDifficulty"; "very-hard" is not listed there and falls into the adapter's
        // very-high branch. Unlike the duration category, nothing is removed here when no
        // difficulty flag is set.
        if (lowEnabled) {
            val switchFilter =
                SwitchRoutesFilter(activity, true, "low", false)
            switchFilter.setKey("low")
            switchFilter.title = getString(R.string.LAB_DIFFICULTY_BAIXA)
            switchFilter.isChecked = true
            switchFilter.setDefaultValue(true)
            switchFilter.isIconSpaceReserved = false
            difficultyCategory?.addPreference(switchFilter)
        }

        // Only "medium" gets a switch here, while the adapter also shows the medium label for
        // "medium-hard" and "low-medium".
        if (mediumEnabled) {
            val switchFilter =
                SwitchRoutesFilter(activity, true, "medium", false)
            switchFilter.setKey("medium")
            switchFilter.title = getString(R.string.LAB_DIFFICULTY_MITJANA)
            switchFilter.isChecked = true
            switchFilter.setDefaultValue(true)
            switchFilter.isIconSpaceReserved = false
            difficultyCategory?.addPreference(switchFilter)
        }

        if (hardEnabled) {
            val switchFilter =
                SwitchRoutesFilter(activity, true, "hard", false)
            switchFilter.setKey("hard")
            switchFilter.title = getString(R.string.LAB_DIFFICULTY_ALTA)
            switchFilter.isChecked = true
            switchFilter.setDefaultValue(true)
            switchFilter.isIconSpaceReserved = false
            difficultyCategory?.addPreference(switchFilter)
        }

        if (veryHardEnabled) {
            val switchFilter =
                SwitchRoutesFilter(activity, true, "very-hard", false)
            switchFilter.setKey("very-hard")
            switchFilter.title = getString(R.string.LAB_DIFFICULTY_MOLT_ALTA)
            switchFilter.isChecked = true
            switchFilter.setDefaultValue(true)
            switchFilter.isIconSpaceReserved = false
            difficultyCategory?.addPreference(switchFilter)
        }

        // This switch shares its LAB_UNDEFINED title with the undefined-duration switch; only
        // their keys differ.
        if (undefinedDifficultyEnabled) {
            val switchFilter =
                SwitchRoutesFilter(activity, true, "undefinedDifficulty", false)
            switchFilter.setKey("undefinedDifficulty")
            switchFilter.title = getString(R.string.LAB_UNDEFINED)
            switchFilter.isChecked = true
            switchFilter.setDefaultValue(true)
            switchFilter.isIconSpaceReserved = false
            difficultyCategory?.addPreference(switchFilter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the preference list view built by PreferenceFragmentCompat, with a white
        // background set on it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.setBackgroundColor(Color.WHITE)
        return view
    }
}
