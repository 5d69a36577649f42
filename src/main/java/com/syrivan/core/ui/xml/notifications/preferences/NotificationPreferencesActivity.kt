/*
 * Hosts the notification preferences screen: onCreate inflates a layout with a container, puts a
 * NotificationPreferencesFragment in it and styles the toolbar with AppColors. The toolbar becomes
 * the support action bar with a back arrow, and pressing it finishes the activity. Other code
 * starts the screen through the companion open helper, which builds the explicit intent.
 */
package com.syrivan.core.ui.xml.notifications.preferences

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

/**
 * Activity to host the configuration of the notifications
 */
class NotificationPreferencesActivity : SkitudeActivity() {

    /**
     * Stays null until onCreate calls setContentView, so later code that uses it must run after
     * that call.
     */
    private var binding: ActivityWithFragmentBinding? = null

    /******************************************************************    LIFECYCLE METHODS     ********/
    /** {@inheritDoc}   */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the fragment transaction, because the transaction needs the container
        // id from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)

        //Add the notification preferences fragment
        supportFragmentManager.beginTransaction().replace(binding?.mainContainer?.id!!, NotificationPreferencesFragment()).commit()

        // Actionbar
        binding?.appBar?.setBackgroundColor(AppColors.getInstance(this).primary_color)
        binding?.appBar?.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        // The action bar only exists after this call, so the block below runs only if it
        // succeeded.
        setSupportActionBar(binding!!.appBar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            // If the returned file is non-null and exists, it is decoded into the back icon.
            // Otherwise a bundled drawable is chosen by CorePreferences.isSummer.
            val backIconLocalPath = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
            if (backIconLocalPath != null && backIconLocalPath.exists()) {
                supportActionBar!!.setHomeAsUpIndicator(BitmapDrawable(resources, BitmapFactory.decodeFile(backIconLocalPath.absolutePath)))
            } else {
                supportActionBar!!.setHomeAsUpIndicator(if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return)
            }
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.title = getString(R.string.LAB_CONFIG)
        }

        // The fragment is already attached, so the loading view is hidden here.
        binding?.loading?.visibility = View.GONE
    }

    /** {@inheritDoc}   */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var res = false

        when (item.itemId) {
            // The back arrow closes this activity instead of navigating to a declared parent.
            android.R.id.home //The "back" button in the navigation bar
            -> {
                finish()
                res = true
            }
            else -> res = super.onOptionsItemSelected(item)
        }

        return res
    }

    /******************************************************************     PUBLIC METHODS     ********/
    companion object {

        /***************************************************     PUBLIC & HELPER METHODS     **********/
        /** Helper method to open this activity */
        @JvmStatic
        fun open(context: Context) {
            val rateIntent = Intent(context, NotificationPreferencesActivity::class.java)
            // This flag lets open start the activity from a Context that is not an Activity.
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(rateIntent)
        }
    }

}//Class
