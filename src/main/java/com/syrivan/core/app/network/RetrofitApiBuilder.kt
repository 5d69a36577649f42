/*
 * Creates Retrofit service implementations bound to one base URL, using Gson for conversion; each
 * call builds a fresh Retrofit instance.
 */
package com.syrivan.core.app.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitApiBuilder(private val url: String) {

    fun <T> buildService(service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
