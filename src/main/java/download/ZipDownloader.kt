package download

import android.os.AsyncTask
import app.task.GatewayRequest
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.zip.ZipInputStream

/**
 * Downloads a ticket archive. The result is a ZipInputStream over the archive, or an Int: the HTTP
 * status when it was not 200, 600 when the gateway could not be reached.
 */
class ZipDownloader : AsyncTask<String, Void, Any>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: String): Any {
        return try {
            // Only IOException is caught; params must hold at least one route.
            val connection = GatewayRequest.open(GatewayRequest.route(params[0]), null)
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    connection.responseCode
                } else {
                    // The whole body is read into memory first, so the returned stream still works
                    // after disconnect.
                    ZipInputStream(ByteArrayInputStream(connection.inputStream.use { it.readBytes() }))
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            // 600 lies outside the HTTP status range, so callers can tell it from a server status.
            600
        }
    }
}
