/*
 * Builds the notification settings screen from an XML preference resource and adds one switch per
 * interest loaded through the view model. onCreatePreferences binds the three fixed preferences,
 * installs their listeners, sets their states from runtime permissions and stored geofence
 * consent, then requests the interest list. When uiState carries a non-empty list, renderView adds
 * the switches, and their changes are recorded in preferenceList. Permission events, received only
 * between onStart and onStop, refresh the fixed switches. In onDestroy the recorded list is sent
 * back through patchNotificationPreferences, but only if an interest switch was toggled.
 */
package com.syrivan.core.ui.xml.notifications.preferences

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.syrivan.core.app.viewmodels.notifications.preferences.NotificationPreferencesViewModel
import com.syrivan.core.domain.model.notifications.preferences.NotificationPreference
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NotificationPreferencesFragment : PreferenceFragmentCompat() {

    companion object {
        const val ENABLE_NOTIFICATIONS_PREFERENCE = "enableNotificationsPreference"
        const val ENABLE_NOTIFICATIONS_BY_LOCATION_PREFERENCE =
            "enableNotificationsByLocationPreference"
        const val INTERESTS_CATEGORY = "interestsCategory"
    }

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment does.
     */
    private val viewModel: NotificationPreferencesViewModel by viewModels()

    private var enableNotificationsPreference: SwitchPreferenceCompat? = null
    private var enableNotificationsByLocationPreference: SwitchPreferenceCompat? = null
    private var interestsCategory: PreferenceCategory? = null

    /**
     * One pair per interest, holding its UUID and current state. It is rebuilt on each render and
     * edited by the interest switches, and it is the payload sent in onDestroy.
     */
    private var preferenceList = arrayListOf<Pair<UUID, Boolean>>()

    /**
     * Set by any interest switch change and never reset, so one toggle is enough to make onDestroy
     * send the whole list.
     */
    private var hasAnyPreferenceChanged = false

    // region - LifeCycle Events
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        sendAnalyticsInformation()
        setPreferencesFromResource(R.xml.notification_preferences, rootKey)
        // Must run before the calls below, which reach the preferences only through these fields
        // with safe calls; unbound fields would make them silently do nothing.
        bindPreferences()
        customizeTexts()
        observeViewModel()
        setListeners()
        setDefaultValues()
        // Runs after setDefaultValues so it sees the notifications switch state derived from the
        // current permission.
        deleteNotificationsIfAlreadyEnabled()
        // The result arrives through the collector started by observeViewModel above.
        viewModel.getNotificationPreferences(requireContext())
    }

    override fun onResume() {
        // Permissions are re-read here because the notifications switch sends the user to system
        // settings, and the grant is only noticed on return.
        setDefaultValues()
        deleteNotificationsIfAlreadyEnabled()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // If no interest switch was toggled, nothing is sent.
        if (hasAnyPreferenceChanged) {
            viewModel.patchNotificationPreferences(requireContext(), preferenceList)
        }
        super.onDestroy()
    }
    // endregion

    // region - Event Bus Subscribe Methods
    @Subscribe
    fun locationPermissionEnabled(event: EventBusEvents.LocationPermissionEnabled) {
        // Location may be granted from a request started by the location switch, so both fixed
        // switches are recomputed.
        if (event.isLocationPermisionGranted) {
            setNotificationsPreferenceValue()
            setLocationPreferenceValue()
        }
    }

    @Subscribe
    fun notificationPermissionEnabled(event: EventBusEvents.PushNotificationPermission) {
        if (event.isPushPermisionGranted) {
            setNotificationsPreferenceValue()
            deleteNotificationsIfAlreadyEnabled()
        }
    }
    // endregion

    // region - Render View
    private fun renderView(notificationPreferences: ArrayList<NotificationPreference>) {
        // The location listener is reinstalled on each render, replacing the one set in
        // setListeners with an identical one.
        setLocationPreferenceListener()
        renderCustomPreferences(notificationPreferences)
    }
    // endregion

    private fun customizeTexts() {
        interestsCategory?.title = getString(R.string.LAB_INBOX_TITLE_CATEGORIES).uppercase()
    }

    private fun renderCustomPreferences(notificationPreferences: ArrayList<NotificationPreference>) {
        // Clearing keeps preferenceList matched to the latest list only; switches already added to
        // the category are not removed here.
        preferenceList.clear()

        for (preference in notificationPreferences) {
            // UUID.fromString throws IllegalArgumentException when an interest's uuid is not a
            // valid UUID string.
            preferenceList.add(Pair(UUID.fromString(preference.uuid), preference.state))

            val preferenceCompat = SwitchPreferenceCompat(requireContext()).apply {
                key = preference.uuid
                title = preference.translation
                isChecked = preference.state
                // The state is not written to shared preferences, so preferenceList and the view
                // model data are its only record.
                isPersistent = false
                isIconSpaceReserved = false
                isSingleLineTitle = false
                onPreferenceChangeListener =
                    androidx.preference.Preference.OnPreferenceChangeListener { preference, newValue ->
                        hasAnyPreferenceChanged = true
                        val uuid = UUID.fromString(preference.key)
                        val enabled = newValue.toString().toBoolean()
                        // The key is the uuid added to preferenceList above, so a match exists;
                        // first would throw NoSuchElementException otherwise.
                        val item = preferenceList.first { it.first == uuid }
                        preferenceList.remove(item)
                        // Removing and re-adding moves the entry to the end; with
                        // [(A,true),(B,false)], turning A off gives [(B,false),(A,false)].
                        preferenceList.add(Pair(uuid, enabled))
                        true
                    }
            }
            interestsCategory?.addPreference(preferenceCompat)
        }
    }

    private fun bindPreferences() {
        enableNotificationsPreference = findPreference(ENABLE_NOTIFICATIONS_PREFERENCE)
        enableNotificationsByLocationPreference =
            findPreference(ENABLE_NOTIFICATIONS_BY_LOCATION_PREFERENCE)
        interestsCategory = findPreference(INTERESTS_CATEGORY)
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection pauses when the fragment is destroyed and restarts if it is created
            // again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect {
                    // When there is no data or the list is empty, the screen is left unchanged.
                    when (it.containsData) {
                        true -> {
                            if (it.notificationPreferences.isNotEmpty()) {
                                renderView(it.notificationPreferences)
                            }
                        }
                        false -> {}
                    }
                }
            }
        }
    }

    // region - Listeners
    private fun setListeners() {
        setNotificationsPreferenceListener()
        setLocationPreferenceListener()
    }
    // endregion

    // region - DefaultValues
    private fun setDefaultValues() {
        setNotificationsPreferenceValue()
        setLocationPreferenceValue()
    }
    // endregion

    // region - Notifications Listener
    private fun setNotificationsPreferenceListener() {
        enableNotificationsPreference?.apply {
            onPreferenceChangeListener =
                androidx.preference.Preference.OnPreferenceChangeListener { _, newValue ->
                    if (newValue == true) {
                        Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts(
                                "package",
                                requireActivity().packageName,
                                null
                            )
                            IntentUtils(requireActivity()).startImplicitIntent(this)
                        }
                    }
                    false
                }
        }
    }
    // endregion

    // region - Location Listener
    private fun setLocationPreferenceListener() {
        enableNotificationsByLocationPreference?.apply {
            onPreferenceChangeListener =
                androidx.preference.Preference.OnPreferenceChangeListener { _, newValue ->

                    var enabled = true

                    // Turning the switch on first asks for fine location and, once that is
                    // granted, for background location. The switch stays off until both are
                    // granted.
                    if (newValue == true) {
                        if (!Utils.fineLocationIsGranted(activity)) {
                            Utils.requestLocation(activity)
                            enabled = false
                        } else if (!Utils.backgroundLocationIsGranted(activity)) {
                            Utils.requestBackgroundLocation(activity)
                            enabled = false
                        }
                    }

                    // The requested value is stored even when the switch was refused, so after
                    // background location is granted, setLocationPreferenceValue turns the switch
                    // on from this stored consent.
                    CorePreferences.setAllowGeofences(
                        this@NotificationPreferencesFragment.context,
                        newValue.toString().toBoolean()
                    )

                    enabled
                }
        }
    }
    // endregion

    // region - Switch Default Values
    private fun setNotificationsPreferenceValue() {
        //Turn on enabled preference because permissions are granted or is Android version less or equal Android 12L
        val notificationsPermissionEnabled =
            Utils.notificationPermissionIsGranted(activity)
        // Versions up to S_V2 (API 32) have no runtime notification permission, so the switch
        // always shows on there.
        val enabledPreference =
            notificationsPermissionEnabled || Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2

        enableNotificationsPreference?.isChecked = enabledPreference
    }

    private fun setLocationPreferenceValue() {
        //Turn on locationPreference because permissions are granted and user wants to turn on
        val locationPermissionEnabled =
            Utils.backgroundLocationIsGranted(activity)
        val enabledPreference =
            CorePreferences.getAllowGeofences(context)

        // Both the background location permission and the stored consent are needed. For example,
        // with consent stored but only fine location granted, the switch stays off.
        enableNotificationsByLocationPreference?.isChecked =
            locationPermissionEnabled && enabledPreference
    }
    // endregion

    // region - UI Logic
    private fun deleteNotificationsIfAlreadyEnabled() {
        // Once notifications are on, the interests and the location switch become usable and the
        // notifications switch is hidden. No call in this class shows it again.
        if (enableNotificationsPreference?.isChecked == true) {

            // The !! operators throw if the XML has no preference with the matching key.
            enablePreference(interestsCategory!!)
            enablePreference(enableNotificationsByLocationPreference!!)
            hidePreference(enableNotificationsPreference!!)
        }
    }

    private fun showPreference(preference: Preference) {
        preference.isVisible = true
    }

    private fun hidePreference(preference: Preference) {
        preference.isVisible = false
    }

    private fun enablePreference(preference: Preference) {
        preference.isEnabled = true
    }

    private fun disablePreference(preference: Preference) {
        preference.isEnabled = false
    }

    // endregion

    // region - Send Analytics information
    private fun sendAnalyticsInformation() {
        // Called from onCreatePreferences, so the screen name is reported each time the
        // preferences are created.
        Utils.sendScreenNameToAnalytics(
            "inbox_settings",
            requireActivity(),
            ""
        )
    }
    // endregion
}
