/*
 * Every public call takes one path: withToken starts a thread, fetches the user's API token and
 * runs the request, which is enqueued with Retrofit through CustomCallback around a callback from
 * answer, or a custom one for the uuid. A successful answer reaches the listener's success method.
 * An HTTP error reaches onError with the "description" field of the error body, and a transport
 * failure with the exception message; where neither exists the message is "". The avatar and
 * usage-conditions calls pass no-op handlers, so their outcome is not reported. All requests but
 * the subscription one also send the application token from Globalvariables.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import android.content.Context
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.melmenex.models.CreatePremiumSubscriptionRequest
import com.melmenex.models.CreatePremiumSubscriptionResponse
import com.melmenex.v4.models.AvatarRequest
import com.melmenex.v4.models.InstallationUuidResponse
import com.melmenex.v4.models.UsageConditionsRequest
import java.io.File
import java.util.Base64
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Entry points for the signed-in user's account: avatar, usage conditions, activity privacy,
 * data export, removal, installation uuid and store subscriptions. Each call runs on a new thread
 * and answers through its listener, which may run off the UI thread.
 */
object ApiAccount {

    /**
     * The error string given to these listeners may be empty when neither the server nor the
     * exception supplies a message.
     */
    interface PublishListener {
        fun onSuccessful()
        fun onError(err: String)
    }

    interface UnpublishListener {
        fun onSuccessful()
        fun onError(err: String)
    }

    interface RemoveAccountListener {
        fun onComplete()
        fun onError(error: String)
    }

    interface ExportDataListener {
        fun onComplete()
        fun onError(msg: String)
    }

    interface UserUuidListener {
        fun onComplete(uuid: String)
        fun onError(errorMessage: String)
    }

    interface PremiumSubscriptionListener {
        fun onSuccess()
        fun onError(message: String)
    }

    @JvmStatic
    fun changeAvatar(context: Context, path: String) {
        // Both error handlers here are no-ops: an HTTP or network failure is dropped, and a thrown
        // one only leaves the stack trace that withToken prints.
        withToken(context, { }) { token ->
            val avatar = Base64.getEncoder().encodeToString(File(path).readBytes())
            ApiClient.accountApi.postAccountAvatar(token, Globalvariables.getApplicationToken(context), AvatarRequest(avatar))
                .enqueue(CustomCallback(context, answer({ }, { })))
        }
    }

    @JvmStatic
    fun setUsageConditions(context: Context) {
        withToken(context, { }) { token ->
            val request = UsageConditionsRequest(CorePreferences.getUsageConditionsSkitudeId(context).toIntOrNull())
            ApiClient.accountApi.postAccountUsageConditions(token, Globalvariables.getApplicationToken(context), request)
                .enqueue(CustomCallback(context, answer({ }, { })))
        }
    }

    @JvmStatic
    fun publish(activity: Activity, listener: PublishListener) {
        withToken(activity, listener::onError) { token ->
            ApiClient.accountApi.postAccountActivityPublish(token, Globalvariables.getApplicationToken(activity))
                .enqueue(CustomCallback(activity, answer(listener::onSuccessful, listener::onError)))
        }
    }

    @JvmStatic
    fun unPublish(activity: Activity, listener: UnpublishListener) {
        withToken(activity, listener::onError) { token ->
            ApiClient.accountApi.postAccountActivityUnublish(token, Globalvariables.getApplicationToken(activity))
                .enqueue(CustomCallback(activity, answer(listener::onSuccessful, listener::onError)))
        }
    }

    @JvmStatic
    fun exportData(context: Context, listener: ExportDataListener) {
        withToken(context, listener::onError) { token ->
            ApiClient.accountApi.postAccountExport(token, Globalvariables.getApplicationToken(context))
                .enqueue(CustomCallback(context, answer(listener::onComplete, listener::onError)))
        }
    }

    @JvmStatic
    fun removeAccount(context: Context, comment: String, listener: RemoveAccountListener) {
        withToken(context, listener::onError) { token ->
            ApiClient.accountApi.deleteAccount(token, Globalvariables.getApplicationToken(context), comment)
                .enqueue(CustomCallback(context, answer(listener::onComplete, listener::onError)))
        }
    }

    @JvmStatic
    fun getUuidInstall(context: Context, listener: UserUuidListener) {
        withToken(context, listener::onError) { token ->
            ApiClient.accountApi.getAccountInstallationUuid(token, Globalvariables.getApplicationToken(context))
                .enqueue(CustomCallback(context, object : Callback<InstallationUuidResponse> {
                    override fun onResponse(call: Call<InstallationUuidResponse>, response: Response<InstallationUuidResponse>) {
                        // Success is decided by the uuid, not the HTTP status: a 2xx answer
                        // without a uuid goes to onError, and since such a response has no error
                        // body, description returns "".
                        val uuid = response.body()?.`object`?.uuid
                        if (uuid != null) listener.onComplete(uuid.toString()) else listener.onError(description(response))
                    }

                    override fun onFailure(call: Call<InstallationUuidResponse>, t: Throwable) {
                        listener.onError(t.message ?: "")
                    }
                }))
        }
    }

    @JvmStatic
    fun premiumSubscriptionPost(activity: Activity, sku: String, purchaseToken: String, listener: PremiumSubscriptionListener) {
        // Uses a different client and service from the other calls and sends only the user token,
        // with the platform fixed to "android" next to the store sku and purchase token.
        withToken(activity, listener::onError) { token ->
            MelmeNexClient.getDefaultClient(activity).createService(com.melmenex.apis.AccountApi::class.java)
                .accountV3PremiumSubscriptionPost(token, CreatePremiumSubscriptionRequest(sku, "android", purchaseToken))
                .enqueue(CustomCallback(activity, answer(listener::onSuccess, listener::onError)))
        }
    }

    /** Runs call with the user's token on a new thread; a thrown error goes to onError. */
    private fun withToken(context: Context, onError: (String) -> Unit, call: (String) -> Unit) {
        thread {
            try {
                // A null token does not stop the request; it is sent as an empty string.
                CorePreferences.getUserTokenForApi { token -> call(token ?: "") }
            } catch (e: Exception) {
                e.printStackTrace()
                onError(e.message ?: "")
            }
        }
    }

    /** A callback that reports a successful answer to onSuccess and any other to onError. */
    private fun <T> answer(onSuccess: () -> Unit, onError: (String) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // isSuccessful is true for HTTP 200 to 299; a 401 or 500 goes to onError with the
            // server's description.
            if (response.isSuccessful) onSuccess() else onError(description(response))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Reached when no HTTP answer was obtained or processed, such as a network error.
            onError(t.message ?: "")
        }
    }

    private fun description(response: Response<*>): String {
        return try {
            // Example: an error body {"description":"Bad token"} gives "Bad token"; a body that is
            // not JSON, or lacks the key, throws inside the try and gives "". string() consumes
            // the body, so it can be read only once.
            response.errorBody()?.let { JSONObject(it.string()).getString("description") } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
