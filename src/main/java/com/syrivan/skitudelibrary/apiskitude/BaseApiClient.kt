/*
 * Lazily builds one ApiClient, with 45-second connect and read timeouts and SupportInterceptor,
 * and returns that same cached instance on every later call.
 */
package com.syrivan.skitudelibrary.apiskitude

import com.melmenex.v4.infrastructure.ApiClient
import com.syrivan.core.app.network.BackendHost
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object BaseApiClient {
	private var initialized = false
	private lateinit var defaultClient: ApiClient
	private lateinit var httpclient: OkHttpClient

	fun getDefaultClient(): ApiClient {
		// Only the first call builds anything; afterwards the flag makes every call return the
		// stored defaultClient.
		if (!initialized) {
			val builder = OkHttpClient.Builder().connectTimeout(45, TimeUnit.SECONDS)
				.readTimeout(45, TimeUnit.SECONDS)
				.addInterceptor(SupportInterceptor())
			httpclient = builder.build()

			defaultClient = ApiClient(BackendHost.url("https://publicapi.example/v4/"), builder)
			initialized = true
		}

		return defaultClient
	}
}
