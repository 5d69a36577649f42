/*
 * Builds the app settings screen at runtime on top of an XML base, then adds categories in code:
 * app settings, units, slope difficulty, contact, technical support and others. Each row comes
 * from createPreference, createCategory or createListPreference with a handler from this class
 * bound as its listener. Value changes are written to CorePreferences, reflected in the row
 * summary and, for units and temperature, announced through global refresh flags and an EventBus
 * event. Click handlers open system settings, web views, email or dial intents, or swap in another
 * fragment. The screen field must be set before any create step runs, since every row is added
 * through it.
 */
package com.syrivan.skitudelibrary.appsettings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.BasePreferenceFragment
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.CoreShare
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity
import org.greenrobot.eventbus.EventBus

/**
 * Settings fragment whose rows are mostly decided at runtime from stored preferences, global
 * variables and the app database, so the visible set can differ between apps and users.
 */
class Settings : BasePreferenceFragment() {

    /**
     * Holds the root screen once onCreatePreferences has run; it is null before that, and every
     * add or remove goes through a safe call, so a null screen would add nothing and raise no
     * error.
     */
    var screen: PreferenceScreen? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The XML has to be inflated first so preferenceScreen exists; screen is then assigned
        // before setActivityTitle, because addChangeModePreference adds its row to screen.
        addPreferencesFromResource(R.xml.preferences)
        screen = preferenceScreen
        setActivityTitle()
        createPreferences()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The font helper gets the whole view returned by super, so every row shown in it is
        // covered, not only a single widget.
        Utils.setFontToViewUbuntuRegular(context, view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from the back stack (for example
        // after AppInfo) reports the screen name again.
        Utils.sendScreenNameToAnalytics("settings_app", activity, "")
    }

    override fun onDestroy() {
        // Turns the tabs back on when the fragment goes away, before the superclass tears the
        // fragment down.
        Globalvariables.setShowTabs(true)
        super.onDestroy()
    }

    private fun setActivityTitle() {
        // When the season check is true, a mode switch row is added and the title names the
        // current season; otherwise the generic configuration title is used and no mode row
        // exists.
        if (CorePreferences.getCheckSeason(context, false)) {
            addChangeModePreference()
            activity?.setTitle(getScreenTitleBySeason())
        } else {
            activity?.setTitle(R.string.LAB_CONFIG)
        }
    }

    private fun addChangeModePreference() {
        ChangeModePreference(activity).apply {
            // Order 0 puts the mode switch above the app settings row, which uses order 1.
            order = 0
            screen?.addPreference(this)
        }
    }

    /**
     * Call to the creation of the preferences.
     */
    private fun createPreferences() {
        // The categories' order values (1, then 4 to 8) set where each group appears on screen;
        // the rows inside a category appear in the order they are added.
        createAppSettingsPreference()
        createUnitsPreferences()
        createSlopeDifficultyTypePreferences()
        createContactPreferences()
        createTechnicalSupportPreferences()
        createOtherPreferences()
    }

    /**
     * This preferences creates an initial button that opens the device settings app for this app.
     */
    private fun createAppSettingsPreference() {
        // Placed at order 1, directly under the optional mode switch, and shown with the two-line
        // layout that has no separator.
        createPreference(key = APP_SETTINGS_PREFERENCE_KEY,
            order = 1,
            title = R.string.LAB_SETTINGS,
            summary = R.string.LAB_OPEN_SETTINGS,
            layoutRes = R.layout.profile_settings_item_double_without_separator,
            listener = this::handleOnAppSettingsClickListener
        ).also {
            screen?.addPreference(it)
        }
    }

    private fun createUnitsPreferences() {
        createCategory(
            key = UNITS_CATEGORY_KEY,
            order = 4,
            titleRes = R.string.LAB_SETTINGS_TITLE_UNIT_SYSTEM,
            headerLayoutRes = R.layout.profile_settings_header
        ).also {
            // The category joins the screen before its children are added, because a preference
            // group has to be in the hierarchy before it can attach child rows.
            screen?.addPreference(it)
            it.addPreference(createReferenceSystemPreference())
            it.addPreference(createTemperatureSystemPreference())
        }
    }

    private fun createReferenceSystemPreference(): CustomListPreference {
        // Falls back to "metric" when nothing is stored. For example, a stored "imperial" gives
        // the imperial summary and selected index 1; any value other than the two known ones
        // leaves both summary and selection null.
        val unit = CorePreferences.getUnitSystem(context, "metric")
        return createListPreference(key = UNITS_REFERENCE_SYSTEM_PREFERENCE_KEY,
            title = R.string.LAB_SETTINGS_ITEM_REFERENCE_SYSTEM,
            entries = R.array.UnitSystem,
            entryValues = R.array.UnitSystem_Values,
            resourceSummary = when {
                unit == "metric" -> R.string.LAB_SETTINGS_ITEM_REFERENCE_SYSTEM_METRIC
                unit == "imperial" -> R.string.LAB_SETTINGS_ITEM_REFERENCE_SYSTEM_IMPERIAL
                else -> null
            },
            selectedValue = when {
                unit == "metric" -> 0
                unit == "imperial" -> 1
                else -> null
            },
            layoutRes = R.layout.profile_settings_item,
            listener = this::handleOnUnitSystemChangedListener
        )
    }

    private fun createTemperatureSystemPreference(): ListPreference {
        // No fallback is passed here, so a value other than "celsius" or "fahrenheit" leaves both
        // summary and selection null, the same way the reference system row handles an unknown
        // value.
        val temperature = CorePreferences.getTemperatureUnitSystem(context)
        return createListPreference(
            key = UNITS_TEMPERATURE_SYSTEM_PREFERENCE_KEY,
            title = R.string.LAB_SETTINGS_ITEM_TEMPERATURES,
            entries = R.array.Temperatures,
            entryValues = R.array.Temperatures_Values,
            resourceSummary = when {
                temperature == "celsius" -> R.string.LAB_SETTINGS_ITEM_TEMPERATURES_CELSIUS
                temperature == "fahrenheit" -> R.string.LAB_SETTINGS_ITEM_TEMPERATURES_FAHRENHEIT
                else -> null
            },
            selectedValue = when {
                temperature == "celsius" -> 0
                temperature == "fahrenheit" -> 1
                else -> null
            },
            layoutRes = R.layout.profile_settings_item_without_separator,
            listener = this::handleOnTemperatureUnitSystemChangedListener
        )
    }

    private fun createSlopeDifficultyTypePreferences() {
        // The whole difficulty category exists only when the app database reports a ski app;
        // otherwise nothing is added and the next category follows.
        if (checkIfHasToShowSlopeDifficultyType()) {
            createCategory(
                key = SLOPES_DIFFICULTY_TYPE_CATEGORY_KEY,
                order = 5,
                titleRes = R.string.LAB_SETTINGS_TITLE_DIFFICULTY_SYSTEM,
                headerLayoutRes = R.layout.profile_settings_header_double,
                summaryRes = R.string.LAB_PREMIUM_SETTINGS_SUBTITLE_DIFFICULTY_SYSTEM
            ).also {
                screen?.addPreference(it)
                it.addPreference(createSlopeDifficultyTyePreference())
            }
        }
    }

    /**
     * No selected value is passed here, unlike the two unit rows; only the summary is taken from
     * the stored setting.
     */
    private fun createSlopeDifficultyTyePreference(): CustomListPreference {
        return createListPreference(
            key = SLOPES_DIFFICULTY_TYPE_PREFERENCE_KEY,
            title = R.string.LAB_SETTINGS_ITEM_DIFFICULTY,
            entries = R.array.SlopesDifficultyUnits,
            entryValues = R.array.SlopesDifficultyValues,
            resourceSummary =
            if (CorePreferences.getSlopesDifficulty(context) == EUROPE_TYPE) {
                R.string.LAB_SETTINGS_ITEM_DIFFICULTY_EUROPE
            } else {
                R.string.LAB_SETTINGS_ITEM_DIFFICULTY_USA
            },
            layoutRes = R.layout.profile_settings_item_without_separator,
            listener = this::handleOnSlopeDifficultyTypeChanged
        )
    }

    private fun createContactPreferences() {
        val appOwnerString = getString(R.string.LAB_SETTINGS_ITEM_CONTACT_APP_OWNER)
        // With no stored name the fallback is "", so the summary becomes the owner label followed
        // by a single trailing space.
        val destinationNameString = CorePreferences.getGenericKey(context, CONTACT_NAME, "")
        createCategory(
            key = CONTACT_CATEGORY_KEY,
            order = 6,
            summary = "$appOwnerString $destinationNameString",
            headerLayoutRes = R.layout.profile_settings_header
        ).also {
            screen?.addPreference(it)
            // The phone check runs first because the mail row's layout depends on it: with both
            // rows, mail uses the layout with a separator and phone the one without; with mail
            // alone, mail uses the layout without a separator.
            val hasPhonePreference = checkIfHasToShowPhoneContactPreference()
            if (checkIfHasToShowMailContactPreference()) {
                it.addPreference(createPreference(
                    key = CONTACT_MAIL_PREFERENCE_KEY,
                    title = R.string.LAB_SETTINGS_ITEM_CONTACT_SEND_MAIL,
                    layoutRes = if (hasPhonePreference) {
                        R.layout.profile_settings_item
                    } else {
                        R.layout.profile_settings_item_without_separator
                    },
                    listener = this::handleOnContactMailClicked
                ))
            }
            if (hasPhonePreference) {
                it.addPreference(createPreference(
                    key = CONTACT_PHONE_PREFERENCE_KEY,
                    title = R.string.LAB_SETTINGS_ITEM_CONTACT_CALL,
                    layoutRes = R.layout.profile_settings_item_without_separator,
                    listener = this::handleOnContactPhoneClicked
                ))
            }
            // If neither the mail nor the phone value is stored, the category has no children and
            // is removed, so no empty header is left on screen.
            if (it.preferenceCount == 0) {
                screen?.removePreference(it)
            }
        }
    }

    private fun createTechnicalSupportPreferences() {
        createCategory(
            key = TECHNICAL_SUPPORT_CATEGORY_KEY,
            order = 7,
            titleRes = R.string.LAB_SETTINGS_TITLE_SUPPORT,
            headerLayoutRes = R.layout.profile_settings_header
        ).also {
            screen?.addPreference(it)
            // Both flags are worked out before any row is added; each row is shown only when its
            // URL or report address is present.
            val hasFaq = checkIfHasToShowFaqPreference()
            val hasReport = checkIfHasToShowReportErrorPreference()
            if (hasFaq) {
                it.addPreference(createPreference(
                    key = TECHNICAL_SUPPORT_FAQS_PREFERENCE_KEY,
                    title = R.string.LAB_FREQUENT_QUESTIONS,
                    layoutRes = R.layout.profile_settings_item,
                    listener = this::handleOnFaqClicked
                ))
            }
            if (hasReport) {
                it.addPreference(createPreference(
                    key = TECHNICAL_SUPPORT_REPORT_ERROR_PREFERENCE_KEY,
                    title = R.string.LAB_SETTINGS__ITEM_CONTACT_ERROR,
                    layoutRes = R.layout.profile_settings_item_without_separator,
                    listener = this::handleOnReportErrorClicked
                ))
            }
            // As with the contact group, a category left with no rows is removed from the screen.
            if (it.preferenceCount == 0) {
                screen?.removePreference(it)
            }
        }
    }

    private fun createOtherPreferences() {
        createCategory(
            key = OTHERS_CATEGORY_KEY,
            order = 8,
            titleRes = R.string.LAB_SETTINGS_TITLE_OTHERS,
            headerLayoutRes = R.layout.profile_settings_header
        ).also {
            screen?.addPreference(it)
            // The About row is always added; the two legal rows below it depend on stored URL and
            // id values.
            it.addPreference(createPreference(
                key = ABOUT_DATA_PREFERENCE_KEY,
                title = R.string.LAB_SETTINGS_ITEM_ABOUT_DATA,
                layoutRes = R.layout.profile_settings_item,
                listener = this::handleOnAboutDataClicked
            ))
            if (checkIfHasToShowUsageConditionsPreference()) {
                it.addPreference(createPreference(
                    key = USAGE_CONDITIONS_KEY,
                    title = R.string.LAB_SETTINGS_ITEM_LEGAL_APP,
                    layoutRes = R.layout.profile_settings_item,
                    listener = this::handleOnUsageConditionsClicked
                ))
            }
            if (checkIfHasToShowCommunityConditionsPreference()) {
                it.addPreference(createPreference(
                    key = LEGAL_CONDITIONS_KEY,
                    title = R.string.LAB_SETTINGS_ITEM_LEGAL_SKITUDE,
                    layoutRes = R.layout.profile_settings_item_without_separator,
                    listener = this::handleOnLegalConditionsClicked
                ))
            }
        }
    }

    /**
     * Sends the user to the system detail page for this app's own package.
     */
    private fun handleOnAppSettingsClickListener(preference: Preference): Boolean {
        Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }.also {
            IntentUtils(requireActivity()).startImplicitIntent(it)
        }
        // Returns false, reporting the click as not consumed; the work has already been done by
        // starting the intent.
        return false
    }

    /**
     * Stores the new unit and marks it as chosen by the user. Any value other than "metric" shows
     * the imperial summary. It then raises the profile and filter refresh flags and posts an event
     * so listeners can redraw with the new units.
     */
    private fun handleOnUnitSystemChangedListener(preference: Preference, newValue: Any): Boolean {
        val newUnit = newValue.toString()
        CorePreferences.setUnitSystem(context, newUnit)
        CorePreferences.setReferenceChangedByUser(context, true)
        preference.summary = getString(if (newUnit == "metric") {
            R.string.LAB_SETTINGS_ITEM_REFERENCE_SYSTEM_METRIC
        } else {
            R.string.LAB_SETTINGS_ITEM_REFERENCE_SYSTEM_IMPERIAL
        })
        Globalvariables.setRefreshProfile(true)
        Globalvariables.setResortFiltersChanged(true)
        EventBus.getDefault().post(EventBusEvents.unitsOrTempHasChanged())
        // Returning true lets the list preference accept and keep the newly selected value.
        return true
    }

    /**
     * Follows the same steps as the unit system handler: any value other than "celsius" shows the
     * Fahrenheit summary, and the same refresh flags and event are used for both kinds of change.
     */
    private fun handleOnTemperatureUnitSystemChangedListener(preference: Preference, newValue: Any): Boolean {
        val newUnit = newValue.toString()
        CorePreferences.setTemperatureUnitSystem(context, newUnit)
        CorePreferences.setTemperatureChangedByUser(context, true)
        preference.summary = getString(if (newUnit == "celsius") {
            R.string.LAB_SETTINGS_ITEM_TEMPERATURES_CELSIUS
        } else {
            R.string.LAB_SETTINGS_ITEM_TEMPERATURES_FAHRENHEIT
        })
        Globalvariables.setRefreshProfile(true)
        Globalvariables.setResortFiltersChanged(true)
        EventBus.getDefault().post(EventBusEvents.unitsOrTempHasChanged())
        return true
    }

    /**
     * Only stores the value and updates the summary; no refresh flags or events are raised, unlike
     * the unit handlers.
     */
    private fun handleOnSlopeDifficultyTypeChanged(preference: Preference, newValue: Any): Boolean {
        CorePreferences.setSlopesDifficulty(context, newValue.toString())
        preference.setSummary(
            if (newValue.toString() == EUROPE_TYPE) {
                R.string.LAB_SETTINGS_ITEM_DIFFICULTY_EUROPE
            } else {
                R.string.LAB_SETTINGS_ITEM_DIFFICULTY_USA
            }
        )
        return true
    }

    private fun handleOnContactMailClicked(preference: Preference): Boolean {
        // The email body is built by getEmailBody from the username and registration id and handed
        // to the callback, which shares it to the stored support address with the legal name as
        // subject.
        Utils.getEmailBody(context,
            CorePreferences.getUsername(context),
            CorePreferences.getRegistrationId(context)) { text ->
            CoreShare.shareViaEmail(activity,
                CorePreferences.getGenericKey(context, MAIL_PREFERENCE_TYPE, "").toString(),
                resources.getString(R.string.legal_name),
                text)
        }
        return false
    }

    private fun handleOnContactPhoneClicked(preference: Preference): Boolean {
        // The number is placed into a tel: URI as it is stored; if starting the dial intent throws
        // ActivityNotFoundException, a short toast is shown instead.
        try {
            val phoneNumber = CorePreferences.getGenericKey(context, PHONE_PREFERENCE_TYPE, "").toString()
            IntentUtils(requireActivity()).startImplicitIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.rss_not_available, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
        return false
    }

    private fun handleOnFaqClicked(preference: Preference): Boolean {
        // Opens the FAQ web page with a title and screen name taken from the same extras keys that
        // the legal condition handlers use.
        val intent = Intent(activity, WebviewGeneralActivity::class.java)
        intent.apply {
            putExtra("title", getString(R.string.LAB_FREQUENT_QUESTIONS))
            putExtra("url", Globalvariables.getFaqsUrl())
            putExtra("screenName", "skitude_faqs")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        IntentUtils(requireActivity()).startExplicitIntent(intent)
        return false
    }

    private fun handleOnReportErrorClicked(preference: Preference): Boolean {
        // Builds the same email body as the contact mail handler, but sends it to the global
        // report address with a subject made of the error label and the legal name.
        Utils.getEmailBody(
            activity,
            CorePreferences.getUsername(context),
            CorePreferences.getRegistrationId(context)
        ) { text ->
            CoreShare.shareViaEmail(
                context, Globalvariables.getReportEmail(),
                getString(R.string.LAB_SETTINGS__ITEM_CONTACT_ERROR) + " " + resources.getString(R.string.legal_name),
                text
            )
        }
        return false
    }

    private fun handleOnAboutDataClicked(preference: Preference): Boolean {
        // Swaps AppInfo into main_container and adds the transaction to the back stack, so Back
        // returns to this settings screen.
        val infoFragment = AppInfo()
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.main_container, infoFragment, "fragmentAppInfo")
        transaction.addToBackStack(null)
        transaction.commit()
        return false
    }

    private fun handleOnUsageConditionsClicked(preference: Preference): Boolean {
        val intent = Intent(activity, WebviewGeneralActivity::class.java)
        intent.putExtra("screenName", "terms_conditions")
        intent.putExtra("title", getString(R.string.LAB_SETTINGS_ITEM_LEGAL_APP))
        // The stored URL is used as a format pattern: with a pattern holding one %s and a locale
        // of "es", the result is the pattern with "es" put in place of %s.
        val appUrl = String.format(CorePreferences.getUsageConditionsAppUrl(context), Utils.getLangLocale(activity))
        intent.putExtra("url", appUrl)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        IntentUtils(requireActivity()).startExplicitIntent(intent)
        return false
    }

    private fun handleOnLegalConditionsClicked(preference: Preference): Boolean {
        val intent = Intent(activity, WebviewGeneralActivity::class.java)
        intent.putExtra("title", getString(R.string.LAB_SETTINGS_ITEM_LEGAL_SKITUDE))
        intent.putExtra("screenName", "terms_conditions")
        // The visibility of this row is decided by the stored community conditions id, while the
        // URL opened here comes from a separate getter and is formatted with the locale the same
        // way.
        val skitudeUrl = String.format(CorePreferences.getUsageConditionsSkitudeUrl(activity), Utils.getLangLocale(activity))
        intent.putExtra("url", skitudeUrl)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        IntentUtils(requireActivity()).startExplicitIntent(intent)
        return false
    }

    private fun checkIfHasToShowPhoneContactPreference(): Boolean {
        // The row is shown only when the stored phone value, read as a string, is non-empty; the
        // default "" hides it.
        return CorePreferences.getGenericKey(context, PHONE_PREFERENCE_TYPE, "").toString().isNotEmpty()
    }

    private fun checkIfHasToShowMailContactPreference(): Boolean {
        return CorePreferences.getGenericKey(context, MAIL_PREFERENCE_TYPE, "").toString().isNotEmpty()
    }

    private fun checkIfHasToShowSlopeDifficultyType(): Boolean {
        return DBManagerAppData.isSkiApp(requireContext())
    }

    private fun checkIfHasToShowFaqPreference(): Boolean {
        return Globalvariables.getFaqsUrl().isNotEmpty()
    }

    private fun checkIfHasToShowReportErrorPreference(): Boolean {
        // A null or empty report address hides the report row and, if the FAQ URL is also empty,
        // the whole support category.
        return !Globalvariables.getReportEmail().isNullOrEmpty()
    }

    private fun checkIfHasToShowUsageConditionsPreference(): Boolean {
        return CorePreferences.getUsageConditionsAppUrl(context).isNotEmpty()
    }

    private fun checkIfHasToShowCommunityConditionsPreference(): Boolean {
        // Uses isNullOrBlank, so an id made only of whitespace also hides the community conditions
        // row.
        return !CorePreferences.getUsageConditionsSkitudeId(context).isNullOrBlank()
    }

    @StringRes
    private fun getScreenTitleBySeason(): Int {
        // Used only when the season check is on; picks the winter or summer mode title from the
        // current season.
        return if (CorePreferences.isWinter(context)) R.string.LAB_WINTER_MODE else R.string.LAB_SUMMER_MODE
    }

    /**
     * Always returns false, so a caller using it learns that this fragment does not handle the
     * back press itself.
     */
    fun customOnBackPressed(): Boolean {
        return false
    }

    companion object {

        /**
         * Keys for the rows and categories built in code; they are kept as separate constants from
         * the keys read from storage further down.
         */
        const val APP_SETTINGS_PREFERENCE_KEY = "pref_settings"
        const val UNITS_CATEGORY_KEY = "preference_category_unit_system"
        const val UNITS_REFERENCE_SYSTEM_PREFERENCE_KEY = "preference_key_reference_unit_system"
        const val UNITS_TEMPERATURE_SYSTEM_PREFERENCE_KEY = "preference_key_temperature_unit_system"

        const val SLOPES_DIFFICULTY_TYPE_CATEGORY_KEY = "preference_category_slopes_difficulty"
        const val SLOPES_DIFFICULTY_TYPE_PREFERENCE_KEY = "preference_key_slopes_difficulty"

        const val CONTACT_CATEGORY_KEY = "pref_key_contact_resort"
        const val CONTACT_MAIL_PREFERENCE_KEY = "pref_contact_resort"
        const val CONTACT_PHONE_PREFERENCE_KEY = "pref_call_resort"

        const val TECHNICAL_SUPPORT_CATEGORY_KEY = "pref_key_activity_pref"
        const val TECHNICAL_SUPPORT_FAQS_PREFERENCE_KEY = "pref_contact"
        const val TECHNICAL_SUPPORT_REPORT_ERROR_PREFERENCE_KEY = "pref_contact_error"

        const val OTHERS_CATEGORY_KEY = "pref_key_activity_others"
        const val ABOUT_DATA_PREFERENCE_KEY = "pref_about_data"
        const val USAGE_CONDITIONS_KEY = "pref_app_usage_conditions"
        const val LEGAL_CONDITIONS_KEY = "pref_legal_conditions"

        /**
         * Keys read through getGenericKey for the contact name, email and phone; the email and
         * phone values also decide whether their rows appear.
         */
        const val CONTACT_NAME = "name_resort_support"
        const val MAIL_PREFERENCE_TYPE = "email_resort_support"
        const val PHONE_PREFERENCE_TYPE = "phone_resort_support"
        /**
         * Stored difficulty value compared when choosing between the Europe and USA summaries,
         * both when the row is built and when the value changes.
         */
        const val EUROPE_TYPE = "europe_style"

    }

}
