/*
 * GETs the gateway's /token/verify route with the given token and returns the "valid" boolean of
 * the JSON object it answers.
 */
package task

import android.os.AsyncTask
import app.task.GatewayRequest
import com.google.gson.JsonParser

/**
 * Asks the gateway whether the integrator's token is valid.
 */
class TokenVerifyTask(val token: String) : AsyncTask<Void, Void, Boolean>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): Boolean {
        val body = GatewayRequest.get(GatewayRequest.url("/token/verify"), token)
        return JsonParser.parseString(body).asJsonObject.get("valid").asBoolean
    }
}
