package app.task

import app.connection.PluginStateServiceImpl
import com.syrivan.core.app.network.BackendHost
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * HTTP calls of the plug-in's tasks to the gateway chosen by the token's environment, reached
 * through the app's one host setting (BackendHost).
 */
internal object GatewayRequest {

    /**
     * The path is appended as given, so callers pass it with its leading slash, e.g. "/loglevel".
     */
    fun url(path: String): String =
        route((PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).gatewayUrl + path)

    fun route(url: String): String = BackendHost.url(url)

    /** Opens the connection with the token as bearer; the caller reads the response. */
    @Throws(IOException::class)
    fun open(url: String, token: String?, method: String = "GET"): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // Ten seconds each to connect and to read; a stalled gateway ends in a
        // SocketTimeoutException, which is an IOException.
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        // A null or empty token sends no Authorization header rather than an empty bearer.
        if (!token.isNullOrEmpty()) {
            connection.setRequestProperty("Authorization", "Bearer $token")
        }
        return connection
    }

    /** The body of a GET, or an IOException for a status other than 200. */
    @Throws(IOException::class)
    fun get(url: String, token: String?): String {
        val connection = open(url, token)
        try {
            // Any status but 200 fails, other 2xx codes included.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP " + connection.responseCode + " for " + url)
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            // Runs after the body is read and also when the status check throws.
            connection.disconnect()
        }
    }
}
