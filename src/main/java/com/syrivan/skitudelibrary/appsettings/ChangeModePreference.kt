package com.syrivan.skitudelibrary.appsettings

import android.app.Activity
import android.content.Context
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.databinding.ConfigChangeSeasonBinding

/**
 * Settings row that switches the app between winter and summer mode. It names the mode it
 * switches to; a tap stores the other season and recreates the screen in it.
 */
class ChangeModePreference(context: Context?) : Preference(context!!) {

    /**
     * The constructor needs a non-null context; null throws at the !!.
     */
    init {
        layoutResource = R.layout.config_change_season
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val binding = ConfigChangeSeasonBinding.bind(holder.itemView)
        // The label names the season a tap switches to, not the current one.
        binding.textButton.setText(if (CorePreferences.isWinter(context)) R.string.LAB_SUMMER_MODE else R.string.LAB_WINTER_MODE)
        binding.buttonChangeMode.setOnClickListener {
            // isWinter is read again at tap time, so the stored mode decides the target, not the
            // bound label.
            CorePreferences.setSeasonMode(context, if (CorePreferences.isWinter(context)) "summer" else "winter")
            (context as? Activity)?.recreate()
        }
    }
}
