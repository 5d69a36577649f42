/*
 * Persists a single timestamp in the plugin's private shared preferences and exposes it as a
 * TimeoutProvider through a lazily created shared instance.
 */
package app.connection

import android.content.Context
import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.service.TimeoutProvider

class ScanTimePreferences: TimeoutProvider {
    val preferences = MobileFlowPlugin.getContext().getSharedPreferences(
        "mobile_flow_preferences",
        Context.MODE_PRIVATE
    )

    companion object {
        val instanceLazy = lazy { ScanTimePreferences() }
        fun getInstance(): TimeoutProvider = instanceLazy.value
    }

    /**
     * Returns 0 when nothing has been stored yet. setTimeoutMillis writes asynchronously through
     * apply.
     */
    override fun getTimeoutMillis(): Long =
        preferences.getLong("SHARED_PREFERENCES_KEY_LAST_SCAN_START_TIME_UTC_MILLIS", 0)

    override fun setTimeoutMillis(timestampMillis: Long) {
        preferences.edit()
            .putLong("SHARED_PREFERENCES_KEY_LAST_SCAN_START_TIME_UTC_MILLIS", timestampMillis)
            .apply()
    }
}
