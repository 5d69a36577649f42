/*
 * Adds an API key to outgoing OkHttp requests before passing them down the chain. The location
 * value picks where the key goes: the query string, a header named paramName, or a Cookie header.
 * Any other location leaves the request unchanged.
 */
package com.melmenex.v4.auth

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiKeyAuth constructor(private val location: kotlin.String = "", private val paramName: kotlin.String = "", private var apiKey: kotlin.String = "") : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (location == "query") {
            val newQuery = request.url.toUri().rawQuery
            // The multi-argument URI constructor quotes illegal characters, so rawQuery yields an
            // encoded name=key pair. An existing query keeps its place in front, e.g. a=1 becomes
            // a=1&name=key.
            var newQuery_ = URI(null, null, null, paramName + "=" + apiKey, null).rawQuery;
            if (newQuery != null) {
                newQuery_ = newQuery + "&" + newQuery_;
            }
            var newUri: URI

            try {
                val oldUri = request.url.toUri()
                // Query and fragment are dropped so that the merged query is set only once; the
                // fragment is added back after it.
                val baseUri = URI(oldUri.scheme, oldUri.authority, oldUri.path, null, null)
                newUri = URI(baseUri.toString() + "?" + newQuery_ + (if (oldUri.rawFragment != null) "#" + oldUri.rawFragment else ""))
            } catch (e: URISyntaxException) {
                // Wrapping the error in IOException lets intercept report it as a failed call,
                // since that is the only checked exception it declares.
                throw IOException(e)
            }

            request = request.newBuilder().url(newUri.toURL()).build()
        } else if (location == "header") {
            // addHeader appends, so a header that is already present with this name is kept
            // alongside the new one.
            request = request.newBuilder().addHeader(paramName, apiKey).build()
        } else if (location == "cookie") {
            request = request.newBuilder().addHeader("Cookie", "${paramName}=${apiKey}").build()
        }
        return chain.proceed(request)
    }

}
