/*
 * Checks an integration token and watches network connectivity for the plugin. isMobileFlowToken2
 * parses the token's first dot-separated part as JSON, then decodes the first two parts and checks
 * the payload for an ANDROID value, expiry and the calling app's package. It then sets the gateway
 * URL from env and asks TokenVerifyTask to confirm the token. The offline flag is shared: a failed
 * remote check sets it, and the polling task refreshes it every 500 ms, refetching parameters when
 * the network comes back.
 */
package app.connection

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import org.json.simple.JSONObject
import org.json.simple.parser.JSONParser
import org.json.simple.parser.ParseException
import com.evberel.mobileflow_plugin.service.ServiceTag
import task.TokenVerifyTask
import app.util.Logger
import java.io.UnsupportedEncodingException
import java.util.Base64
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class SystemCheckServiceImpl : ServiceTag {

    // fields ---------------------------------------------------------------------------------------------------------

    val logger = Logger.create("SystemCheckServiceImpl")
    /**
     * Each call to startConnectivityPolling replaces this with a new executor.
     */
    var scheduler: ScheduledExecutorService? = null
    /**
     * True after a remote check fails with ExecutionException, or when the last poll saw no
     * connected network.
     */
    var offline = false

    // methods --------------------------------------------------------------------------------------------------------

    fun decodeToken2(token: String): String {
        val stringBuilder = StringBuilder()
        val numberOfFields = 2
        // Splits on dots and Base64url-decodes at most the first two parts, concatenating the
        // text. Example: "a.b.c" yields decode(a) followed by decode(b), and c is never decoded.
        // Malformed Base64 throws IllegalArgumentException, which is not caught here and reaches
        // the caller.
        val split: List<String> = token.split("[.]".toRegex())

        try {
            var index = 0
            val iterator = split.iterator()

            while (iterator.hasNext()) {
                if (index >= numberOfFields) {
                    break
                }

                ++index
                val item = iterator.next()
                stringBuilder.append(
                    String(Base64.getUrlDecoder().decode(item.toByteArray(charset("UTF-8"))), charset("UTF-8"))
                )
            }

        } catch (e: UnsupportedEncodingException) {
            logger.log("decodeToken() - Unknown Token format.", e)
        }

        return stringBuilder.toString()
    }

    /**
     * Returns true only if every local check passes and the remote check returns true or fails
     * with an execution error. The exceptions listed in the catch give false, and any other
     * exception is rethrown.
     */
    fun isMobileFlowToken2(context: Context, token: String): Boolean {
        var valid = false
        try {
            checkPayloadJson(token)
            val payloadString = decodeToken2(token)
            // A decoded text of 15 characters or fewer gives false without any check.
            if (payloadString.length > 15) {
                // skip the decoded header in front of the payload
                val json = JSONParser().parse(payloadString.substring(15)) as JSONObject
                var checksPassed = true
                // containsValue searches all values, so ANDROID under any key passes.
                if (!json.containsValue("ANDROID")) {
                    logger.log("isMobileFlowToken() - Wrong operating system.")
                    checksPassed = false
                }
                // exp is compared in seconds and may be absent, but a non-Long value throws
                // ClassCastException, which the catch rethrows.
                if (json.containsKey("exp") && ((json["exp"] as Long) <= System.currentTimeMillis() / 1000L)) {
                    logger.log("isMobileFlowToken() - Token expired.")
                    checksPassed = false
                }
                // A missing package key compares null with the package name, so the check fails.
                if (json["package"] != context.packageName) {
                    logger.log("isMobileFlowToken() - Wrong integrator application. Package was ${context.packageName}, expected ${json["package"]}")
                    checksPassed = false
                }
                valid = if (checksPassed) {
                    // A missing env key throws NullPointerException here, which the catch
                    // rethrows.
                    setEnvironment(json["env"]!!.toString())
                    isTokenValidRemotely(token)
                } else {
                    checksPassed
                }
            }
        } catch (e: Exception) {
            when (e) {
                is ParseException, is ExecutionException, is InterruptedException, is UnsupportedEncodingException,
                is IllegalArgumentException, is IndexOutOfBoundsException ->
                    logger.log("isMobileFlowToken() - Token unable to parse.", e)
                else -> throw e
            }
        }
        return valid
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    fun isTokenValidRemotely(token: String): Boolean {
        try {
            val tokenVerifyTask = TokenVerifyTask(token)
            // Blocks the calling thread until the task's future completes, and an
            // InterruptedException propagates. An ExecutionException sets offline, and the token
            // then counts as valid.
            val future = tokenVerifyTask.execute()
            return future.get() as Boolean
        } catch (e: ExecutionException) {
            offline = true
        }
        return true
    }

    fun startConnectivityPolling(context: Context) {
        scheduler = Executors.newSingleThreadScheduledExecutor()
        // Starting at once and every 500 ms after, the check is posted to the main thread, so
        // offline is read and written there. A switch from offline to online triggers one
        // fetchParameters call.
        scheduler!!.scheduleAtFixedRate(Runnable {
            Handler(Looper.getMainLooper()).post {
                val connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val activeNetworkInfo = connectivityManager?.activeNetworkInfo
                val currentlyOffline = activeNetworkInfo == null || !activeNetworkInfo.isConnected
                if (offline && !currentlyOffline) {
                    offline = false
                    (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).fetchParameters()
                }
                offline = currentlyOffline
            }
        }, 0, 500, TimeUnit.MILLISECONDS)
    }

    // companion objects ----------------------------------------------------------------------------------------------

    companion object {

        /**
         * Singleton instance of this class.
         */
        var instance: SystemCheckServiceImpl? = null

        // static methods ---------------------------------------------------------------------------------------------

        /**
         * Get the [SystemCheckServiceImpl] instance.
         *
         * @return The [SystemCheckServiceImpl] instance singleton.
         */
        fun getInstance(): ServiceTag {
            // Creates the instance on first use; later calls return the same object.
            if (instance == null) {
                instance = SystemCheckServiceImpl()
            }
            return instance!!
        }

        @Throws(ParseException::class, UnsupportedEncodingException::class)
        fun checkPayloadJson(token: String) {
            // A token without a dot makes indexOf return -1, so substring throws
            // IndexOutOfBoundsException, which isMobileFlowToken2 catches. The parsed JSON is
            // discarded; only a thrown ParseException matters.
            val tokenMainPart = token.substring(0, token.indexOf("."))
            val jsonParser = JSONParser()
            val json = String(Base64.getUrlDecoder().decode(tokenMainPart.toByteArray(charset("UTF-8"))), charset("UTF-8"))
            jsonParser.parse(json)
        }

        /**
         * QA and SAND map to the same gateway URL, and any unrecognised value falls to the
         * default.
         */
        fun setEnvironment(environment: String) {
            (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).gatewayUrl = when (environment) {
                "PROD" -> "https://prod.gateway.example/flow"
                "INT" -> "https://int.gateway.example/trunk/flow"
                // QA shares the sandbox host
                "QA" -> "https://sandbox.gateway.example/flow"
                "SAND" -> "https://sandbox.gateway.example/flow"
                else -> "https://int.gateway.example/test/flow"
            }
        }
    }
}
