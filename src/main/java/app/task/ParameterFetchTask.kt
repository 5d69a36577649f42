/*
 * On a background thread, builds /parameters/<manufacturer in lower case>/<model> on the gateway
 * URL, sends a GET with the plug-in's current token and maps the JSON body to InitParameterDto
 * with Gson.
 */
package app.task

import android.os.AsyncTask
import android.os.Build
import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.`object`.dto.parameter.InitParameterDto
import com.google.gson.Gson

/**
 * Fetches the gate and algorithm parameters for this phone model from the gateway.
 */
class ParameterFetchTask : AsyncTask<Void, Void, InitParameterDto>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): InitParameterDto {
        // Only the manufacturer is lower-cased; the model is sent as the build reports it, e.g.
        // "Maker" and "M-1" give /parameters/maker/M-1.
        val body = GatewayRequest.get(
            GatewayRequest.url("/parameters/" + Build.MANUFACTURER.lowercase() + "/" + Build.MODEL),
            MobileFlowPlugin.token
        )
        return Gson().fromJson(body, InitParameterDto::class.java)
    }
}
