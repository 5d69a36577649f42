/*
 * On a background thread, sends a GET to /phones/<manufacturer in lower case>/<model> with the
 * token given to the constructor, not the plug-in's token, and returns the body's "supported"
 * field.
 */
package app.task

import android.os.AsyncTask
import android.os.Build
import com.google.gson.JsonParser

/**
 * Asks the gateway whether this phone model is supported.
 */
class PhoneSupportedCheckTask(val token: String) : AsyncTask<Void, Void, Boolean>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): Boolean {
        val body = GatewayRequest.get(
            GatewayRequest.url("/phones/" + Build.MANUFACTURER.lowercase() + "/" + Build.MODEL),
            token
        )
        return JsonParser.parseString(body).asJsonObject.get("supported").asBoolean
    }
}
