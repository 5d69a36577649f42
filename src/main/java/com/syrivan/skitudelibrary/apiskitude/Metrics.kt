/*
 * Reports a new app session to a metrics API without blocking the caller. newAppSession runs on a
 * background thread and collects the app version, device and OS strings, last known location,
 * resort id and terms ids. It then fetches a user token and enqueues a createSession request
 * wrapped in CustomCallback. The optional listener gets onComplete for any server response, and
 * onError for a transport failure or an exception thrown while gathering the data.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.melmenex.v4.models.CreateSessionRequest
import com.melmenex.v4.models.CreateSessionResponse
import java.util.Locale
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Metrics {

    @JvmStatic
    fun newAppSession(context: Context, afterLogin: Boolean, listener: NewAppSessionListener?) {
        // Package lookup, preference reads and the token fetch run on this new thread, not on the
        // caller's thread.
        thread {
            try {
                val packageManager = context.packageManager
                // "-" is sent if the package lookup throws; otherwise versionName is used as
                // returned, which may be null.
                var appVersion: String? = "-"

                try {
                    val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                    appVersion = packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    // Do nothing
                }

                val location = Globalvariables.getmLastLocation()
                val notificationManagerCompat = NotificationManagerCompat.from(context)
                val pushNotifications = notificationManagerCompat.areNotificationsEnabled()

                var gpsPositionLatitude = ""
                var gpsPositionLongitude = ""
                // Coordinates are sent only when a location exists and notifications are enabled;
                // otherwise both fields go out as empty strings.
                if (location != null && pushNotifications) {
                    gpsPositionLatitude = location.latitude.toString()
                    gpsPositionLongitude = location.longitude.toString()
                }

                var idResort = ""
                // A resort id of "0" means no resort, so idResort stays empty; any other value,
                // such as "12", is sent as its string form.
                if (Globalvariables.getUuidResort(context) != "0") {
                    idResort = Globalvariables.getUuidResort(context).toString()
                }

                var termsConditionsId = 0
                // A non-numeric id makes toInt throw, which is caught below and reported through
                // onError instead of sending a session.
                if (!TextUtils.isEmpty(Globalvariables.getSkitudeUsageConditionsId())) {
                    termsConditionsId = Globalvariables.getSkitudeUsageConditionsId().toInt()
                }

                // The request is built only once a token is delivered. The stored usage-conditions
                // app id falls back to "0", so the request carries 0 when nothing is saved.
                CorePreferences.getUserTokenForApiRefreshing { token ->
                    ApiClient.metricsApi.createSession(
                        token!!,
                        Globalvariables.getApplicationToken(context),
                        CreateSessionRequest(
                            appVersion,
                            "Android",
                            "${Build.MANUFACTURER}, ${Build.MODEL}, ${Build.PRODUCT}",
                            "Android ${Build.VERSION.RELEASE}",
                            CorePreferences.getRegistrationId(context),
                            Locale.getDefault().language,
                            gpsPositionLatitude,
                            gpsPositionLongitude,
                            idResort,
                            CorePreferences.getUsageConditionsAppId(context, "0").toInt(),
                            termsConditionsId,
                            Utils.getLang(context)
                        )
                    ).enqueue(
                        CustomCallback(
                            context,
                            object : Callback<CreateSessionResponse?> {
                                override fun onResponse(
                                    call: Call<CreateSessionResponse?>,
                                    response: Response<CreateSessionResponse?>
                                ) {
                                    val createSessionResponse = response.body()
                                    // A response counts as successful only with status 200 and a
                                    // non-null object. Both branches call onComplete, so the
                                    // listener cannot tell a rejected or empty response from a
                                    // success.
                                    if (createSessionResponse?.`object` != null && response.code().toString().matches("200".toRegex())) {

                                        if (listener != null) {
                                            listener.onComplete()
                                        }
                                    } else {

                                        if (listener != null) {
                                            listener.onComplete()
                                        }
                                    }
                                }

                                // Network or conversion failures reach here, and the listener sees
                                // them as onError.
                                override fun onFailure(call: Call<CreateSessionResponse?>, t: Throwable) {

                                    if (listener != null) {
                                        listener.onError()
                                    }
                                }
                            }
                        )
                    )
                }

            } catch (e: Exception) {

                // Catches exceptions raised while collecting the request data on this thread, such
                // as a failed number parse.
                if (listener != null) {
                    listener.onError()
                }
            }
        }
    }

    /**
     * Callers implement this to learn how the session report ended. The listener may be null, in
     * which case the outcome is dropped.
     */
    interface NewAppSessionListener {
        fun onComplete()
        fun onError()
    }
}
