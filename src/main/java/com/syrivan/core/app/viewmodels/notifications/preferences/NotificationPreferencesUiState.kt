/*
 * Holds the notification preferences screen state: whether data loaded, the preference list and an
 * error message.
 */
package com.syrivan.core.app.viewmodels.notifications.preferences

import com.syrivan.core.domain.model.notifications.preferences.NotificationPreference

data class NotificationPreferencesUiState(
    var containsData: Boolean = false,
    var notificationPreferences: ArrayList<NotificationPreference> = arrayListOf(),
    var error: String = ""
)
