/*
 * Builds Retrofit service implementations on top of one shared OkHttp client builder. The base URL
 * gets a trailing slash in init. Auth interceptors, whether named at construction or added later,
 * go onto the client builder. createService then builds a client, unless a callFactory was given,
 * and creates the service from a Retrofit builder holding scalar, Gson and optional extra
 * converters. Authorizations must be added before createService, because each service gets a
 * client built at that moment.
 */
package com.melmenex.v4.infrastructure

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.melmenex.v4.auth.ApiKeyAuth
import com.syrivan.core.app.network.BackendHost

import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.Executor

class ApiClient(private var baseUrl: kotlin.String = defaultBasePath, private val okHttpClientBuilder: OkHttpClient.Builder? = null, private val serializerBuilder: GsonBuilder = Serializer.gsonBuilder, private val callFactory: Call.Factory? = null, private val converterFactory: Converter.Factory? = null) {
    companion object {
        @JvmStatic
        protected val baseUrlKey: String = "com.melmenex.v4.baseUrl"

        @JvmStatic
        val defaultBasePath: String by lazy {
            // This is evaluated once, on first access. The system property named by baseUrlKey
            // overrides the built-in default, and the result passes through BackendHost.url.
            BackendHost.url(System.getProperties().getProperty(baseUrlKey, "https://api.example/v4"))
        }
    }

    init {
        normalizeBaseUrl()
    }

    constructor(baseUrl: kotlin.String = defaultBasePath, okHttpClientBuilder: OkHttpClient.Builder? = null, serializerBuilder: GsonBuilder = Serializer.gsonBuilder, authNames: kotlin.Array<String>) : this(baseUrl, okHttpClientBuilder, serializerBuilder) {
        // Only api_key is a known name, and it maps to an x-api-key header interceptor. Any other
        // name throws at once, so later names are never added.
        authNames.forEach { authName ->
            var auth: Interceptor? = when (authName) {
                "api_key" -> ApiKeyAuth("header", "x-api-key")
                else -> throw RuntimeException("auth name $authName not found in available auth names")
            }

            addAuthorization(authName, auth!!)
        }

    }

    var logger: ((String) -> Unit)? = null

    /**
     * Returns this so that calls can be chained.
     */
    fun setLogger(logger: (String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }

    private val apiAuthorizations = mutableMapOf<String, Interceptor>()

    /**
     * Duplicate names throw instead of replacing the earlier interceptor.
     */
    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        if (apiAuthorizations.containsKey(authName)) {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        // Reading clientBuilder here forces its lazy value. As a result, a builder passed in by
        // the caller receives the interceptor itself.
        clientBuilder.addInterceptor(authorization)
        return this
    }

    /**
     * Created on first use and then reused. Retrofit tries converters in the order they were
     * registered, so the optional converterFactory comes after scalars and Gson.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy {
        Retrofit
                .Builder()
                .baseUrl(baseUrl)
                // Callbacks come on the main thread, as Retrofit gives them on the device.
                .callbackExecutor(Executor { Handler(Looper.getMainLooper()).post(it) })
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(serializerBuilder.create()), ).apply {
                    converterFactory?.let { addConverterFactory(converterFactory); }
                    }
}

    private val clientBuilder: OkHttpClient.Builder by lazy {
        // A builder supplied by the caller wins, and the default one is then never created.
        okHttpClientBuilder ?: defaultClientBuilder
    }

    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        createDefaultClientBuilder()
    }

    fun <S : Any> createService(serviceClass: Class<S>) : S {
        // A new OkHttpClient is built on each call, carrying the interceptors registered so far.
        val call = callFactory ?: clientBuilder.build()
        return retrofitBuilder.callFactory(call).build().create(serviceClass)
    }

    private fun normalizeBaseUrl() {
        // Retrofit rejects base URLs without a trailing slash. For example, a base ending in /v4
        // becomes /v4/, so that relative paths such as tracks/x resolve under v4.
        if(!baseUrl.endsWith("/")) baseUrl += "/"
    }

    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (element in this) {
            if (element is U) {
                callback.invoke(element)
                break
            }
        }
    }

}
