package app.task

import android.os.AsyncTask
import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.enums.LogLevel
import com.google.gson.Gson

/**
 * Fetches the log level that the gateway asks for; the result is the level's name, e.g. "INFO".
 */
class LogLevelFetchTask : AsyncTask<Void, Void, String>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): String {
        val body = GatewayRequest.get(GatewayRequest.url("/loglevel"), MobileFlowPlugin.token)
        // The body must be a bare JSON string naming a LogLevel constant, e.g. "INFO".
        return Gson().fromJson(body, LogLevel::class.java).name
    }
}
