/*
 * Builds the about screen in code as a single TextView, with no layout file: the legal name
 * string, then the installed versionName on the next line, after setting the activity title.
 */
package com.syrivan.skitudelibrary.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment

/**
 * "About" screen opened from the settings: the app's legal name and installed version.
 */
class AppInfo : SkitudeFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.setTitle(R.string.LAB_SETTINGS_ITEM_ABOUT_DATA)
        val context = inflater.context
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val text = TextView(context)
        // A null versionName would print as "null".
        text.text = getString(R.string.legal_name) + "\n" + version
        return text
    }
}
