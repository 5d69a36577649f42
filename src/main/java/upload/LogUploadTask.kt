/*
 * Serializes either the log list, with JsonTicketSerializer registered for LogDto, or the error
 * with a plain Gson, and POSTs it as JSON with the plugin token to /logs or /errors. When both are
 * given, the logs are sent. The result is the HTTP status, or 600 on an IOException.
 */
package upload

import android.os.AsyncTask
import app.task.GatewayRequest
import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.`object`.dto.logging.ErrorDto
import com.evberel.mobileflow_plugin.`object`.dto.logging.LogDto
import com.evberel.mobileflow_plugin.util.JsonTicketSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException

/**
 * Posts a batch of log records, or one error record, to the gateway; the result is the HTTP
 * status, or 600 when the gateway could not be reached.
 */
class LogUploadTask(val logs: List<LogDto>?, val error: ErrorDto?) : AsyncTask<Void, Void, Int>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): Int {
        val gson = GsonBuilder().registerTypeAdapter(LogDto::class.java, JsonTicketSerializer()).create()
        // When logs is null the error is sent, and Gson writes a null error as the JSON literal
        // null.
        val body = if (logs != null) gson.toJson(logs) else Gson().toJson(error)
        return try {
            val connection = GatewayRequest.open(
                GatewayRequest.url(if (logs != null) "/logs" else "/errors"), MobileFlowPlugin.token, "POST"
            )
            // doOutput must be set before outputStream is opened; writing the body before reading
            // responseCode is what sends the request.
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
            val status = connection.responseCode
            connection.disconnect()
            status
        } catch (e: IOException) {
            600
        }
    }
}
