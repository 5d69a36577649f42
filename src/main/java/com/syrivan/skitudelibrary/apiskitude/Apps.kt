/*
 * Checks, with an ETag-based HEAD request on a background thread, whether the app database zip for
 * the stored certificate id has changed, and tells the listener either the full URL to download or
 * to skip.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import com.syrivan.core.app.network.BackendHost
import com.syrivan.core.app.network.ETagRequester
import com.syrivan.skitudelibrary.apputils.CorePreferences
import kotlin.concurrent.thread

object Apps {
	@JvmStatic
	fun configuration(context: Context, listener: ConfigurationListener) {
		thread(start = true) {
			try {
				val responseUrl =
					"app_db/" + CorePreferences.getIdCertificados(context) + ".db.zip"
				ETagRequester(BackendHost.url("https://datacloud.example/"), responseUrl, context) { mustReload ->
					when (mustReload) {
						true -> listener.mustDownload(BackendHost.url("https://datacloud.example/") + responseUrl)
						false -> listener.dontDownload()
					}
				}.makeHeadCall()
			} catch (e: Exception) {
				// Failures are only printed, so the listener gets no callback in that case.
				e.printStackTrace()
			}
		}
	}

	interface ConfigurationListener {
		fun mustDownload(url: String)
		fun dontDownload()
		fun onError(error: String)
	}
}
