/*
 * Fetches and updates the user's notification preferences through MessagesApi, launching each call
 * on its own IO coroutine. Each API callback replaces the whole NotificationPreferencesUiState in
 * uiState, so the latest result, fetch or patch, wins. The two job references let onCleared cancel
 * work still running.
 */
package com.syrivan.core.app.viewmodels.notifications.preferences

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrivan.core.domain.model.notifications.preferences.NotificationPreference
import com.syrivan.skitudelibrary.apiskitude.MessagesApi
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationPreferencesViewModel : ViewModel() {
    /**
     * Only the latest job of each kind is kept, so an earlier one still running can no longer be
     * cancelled.
     */
    private var getPreferencesJob: Job? = null
    private var patchPreferencesJob: Job? = null

    private val _uiState = MutableStateFlow(NotificationPreferencesUiState(false))
    val uiState: StateFlow<NotificationPreferencesUiState> = _uiState.asStateFlow()

    override fun onCleared() {
        getPreferencesJob?.cancel()
        patchPreferencesJob?.cancel()
        super.onCleared()
    }

    fun getNotificationPreferences(context: Context) {
        getPreferencesJob = CoroutineScope(Dispatchers.IO).launch {
            // containsData is true only for a non-null, non-empty list, and null content becomes
            // an empty list.
            MessagesApi.getPreferences(context) { result ->
                _uiState.value = NotificationPreferencesUiState(
                    containsData = !result.content.isNullOrEmpty(),
                    notificationPreferences = result.content ?: ArrayList(),
                    error = result.errorMsg,
                )
            }
        }
    }

    fun patchNotificationPreferences(context: Context, preferenceList: ArrayList<Pair<UUID, Boolean>>) {
        patchPreferencesJob = CoroutineScope(Dispatchers.IO).launch {
            // After a patch the state holds an empty list and containsData only means no error was
            // reported, so showing the preferences again takes another getNotificationPreferences
            // call.
            MessagesApi.patchPreferences(context, preferenceList) { result ->
                _uiState.value = NotificationPreferencesUiState(
                    containsData = !result.error,
                    notificationPreferences = ArrayList<NotificationPreference>(),
                    error = result.errorMsg,
                )
            }
        }
    }
}
