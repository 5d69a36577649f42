package com.syrivan.skitudelibrary.errconnection

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrivan.skitudelibrary.databinding.OfflineScreenBinding

/**
 * The placeholder shown instead of a list when it can't be loaded: the message (no connection,
 * or the error of the request when isError) fills the offline screen, and a tap on it hides the
 * placeholder and asks the listener to load again.
 */
object ErrConnection {

    /**
     * Called after a tap on the placeholder, once it is already hidden.
     */
    interface errConnectionListener {
        fun refresh()
    }

    @JvmStatic
    fun showNoConnectionPlaceholder(context: Context, offlineScreen: OfflineScreenBinding, isError: Boolean, message: String, listener: errConnectionListener) {
        val root = offlineScreen.root as ViewGroup
        // Drops whatever the offline screen held, so repeated calls leave a single message.
        root.removeAllViews()
        root.addView(TextView(context).apply {
            text = message
            gravity = Gravity.CENTER
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.visibility = View.VISIBLE
        // Each call replaces the listener. Hiding comes before refresh so a reload that fails
        // again can show the placeholder anew.
        root.setOnClickListener {
            root.visibility = View.GONE
            listener.refresh()
        }
    }
}
