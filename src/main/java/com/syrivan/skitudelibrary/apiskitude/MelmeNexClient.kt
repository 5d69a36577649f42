/*
 * Lazily builds one OkHttp client carrying a SupportInterceptor and one ApiClient on top of it,
 * then returns that same ApiClient on every later call. LeaderBoards and Pois create their service
 * interfaces from it.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import com.melmenex.v4.infrastructure.ApiClient
import com.syrivan.core.app.network.BackendHost
import okhttp3.OkHttpClient

/**
 * Client utilitzat per gestionar les peticions de la nova API de Skitude
 */
object MelmeNexClient {

    private lateinit var defaultClient: ApiClient
    private lateinit var httpclient: OkHttpClient
    private var initialized = false

    /**
     * Client per defecte.
     */
    fun getDefaultClient(context: Context): ApiClient {
        if (!initialized) {
            httpclient = OkHttpClient()
                .newBuilder()
                .addInterceptor(SupportInterceptor())
                .build()
            // The base URL goes through BackendHost.url. The flag is set only after both lateinit
            // fields are assigned, so the return below never reads an unset field.
            defaultClient = ApiClient(BackendHost.url("https://publicapi.resortapp.example/"), callFactory = httpclient)
            initialized = true
        }
        return defaultClient
    }
}
