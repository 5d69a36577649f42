/*
 * Session listener that opens the app through Utils.openApp whether the new session completes or
 * fails, and also reports an empty message to onError when it fails.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import com.syrivan.skitudelibrary.apiskitude.Metrics
import com.syrivan.skitudelibrary.apputils.Utils

internal class BaseAuthOpenAppListener(
    private val context: Context,
    private val onError: (message: String) -> Unit
) : Metrics.NewAppSessionListener {

    override fun onComplete() {
        Utils.openApp(context)
    }

    override fun onError() {
        Utils.openApp(context)
        onError("")
    }
}
