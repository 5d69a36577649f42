/*
 * Registers the device's push token with the backend on a background thread. It gathers the app
 * version, last known location, installation id, language, device model, OS release and time zone
 * into one request. The request is built inside the user-token callback and sent with a result
 * handler that discards the outcome, so callers learn nothing of success or failure.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread

object PushNotifications {

    @JvmStatic
    fun setDeviceToken(context: Context, device_token: String) {
        thread {
            try {
                val packageName = context.packageName
                val packageInfo: PackageInfo
                // Stays "-" only if the package lookup throws; otherwise it takes the reported
                // versionName.
                var version: String? = "-"
                try {
                    packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                    version = packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                }
                // Without a last location both coordinates are sent as zero. Building from the
                // double's text keeps exactly the digits shown, e.g. 42.5 becomes BigDecimal 42.5.
                var useLat = BigDecimal(0)
                var useLon = BigDecimal(0)
                val location = Globalvariables.getmLastLocation()
                if (location != null) {
                    useLat = BigDecimal(location.latitude.toString())
                    useLon = BigDecimal(location.longitude.toString())
                }
                var installId_ = BigDecimal(0)
                val installId = CorePreferences.getInstallationUuid(context)
                // The installation id must be a numeric string, because BigDecimal throws on
                // anything else; that exception is caught by the outer try, and nothing is sent.
                if (!TextUtils.isEmpty(installId)) {
                    installId_ = BigDecimal(installId)
                }
                CorePreferences.getUserTokenForApi { userToken ->
                    val pushApi = ApiClient.pushApi
                    val appToken = Globalvariables.getApplicationToken(context)
                    val modelRequest = com.melmenex.v4.models.SetDeviceTokenRequest(device_token, "Android", version,
                            "fcm", Globalvariables.getUuidResort(context), useLat, useLon,
                            Utils.getLang(context), Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.PRODUCT,
                            "Android " + Build.VERSION.RELEASE, Locale.getDefault().language, installId_, TimeZone.getDefault().id)
                    pushApi.setDeviceTokens(userToken!!, appToken, modelRequest).enqueue(CustomCallback(context, SetDeviceTokenCallback()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
