/*
 * Adds the API key and a User-Agent header to each outgoing OkHttp request. It also adds a
 * one-shot user-token header when a refresh token is pending.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.os.Build
import android.text.TextUtils
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apputils.Utils
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class SupportInterceptor : Interceptor, Authenticator {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var packageNameS = Globalvariables.getPackageName()
        // Keeps only the last segment of the package name, e.g. a.b.app becomes app.
        if (packageNameS.contains(".")) {
            packageNameS = packageNameS.substring(packageNameS.lastIndexOf(".") + 1)
        }
        val builder: Request.Builder = request.newBuilder()
                .header("x-api-key", if (Utils.isRunningTest()) "YOUR_TEST_API_KEY" else Globalvariables.getApi_key())
                .header("User-Agent", packageNameS + "/" + Globalvariables.getAppVersionString() + " (" + Build.MANUFACTURER + ";" + Build.MODEL + ";" + Build.PRODUCT + " ,Android " + Build.VERSION.RELEASE + ")")

        // The stored token is cleared after it is attached, so only the next request to pass
        // through carries it.
        if (!TextUtils.isEmpty(Globalvariables.getRefreshUserToken())) {
            val userToken = Globalvariables.getRefreshUserToken()
            builder.header("user-token", userToken)
            Globalvariables.setRefreshUserToken("")
        }
        request = builder.build()
        return chain.proceed(request)
    }

    /**
     * Returning null tells OkHttp not to retry after an authentication challenge, so a 401 reaches
     * the caller as it is.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }
}
