/*
 * Opens a timeline screen. open() packs the caller's identifiers, title and display flags into an
 * intent, and onCreate hands that same extras bundle to a new Timeline fragment, so the extra keys
 * written in open() are the argument keys the fragment reads. The activity colours its app bar and
 * status bar from AppColors, shows the title extra and closes on the Up arrow.
 */
package com.syrivan.skitudelibrary.apptimeline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

/**
 * Hosts a Timeline fragment on its own screen (the activity of a profile), with the arguments
 * given to open().
 */
class TimelineActivity : SkitudeActivity() {
    /**
     * Set at the start of onCreate and read only after that, which is why the lines below use
     * non-null assertions.
     */
    var mBinding: ActivityWithFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this).getPrimary_color())
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this).getNavigationbar_text_color())
        window.statusBarColor = AppColors.getInstance(this).getDark_primary_color()
        setSupportActionBar(mBinding!!.appBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Bundle.getString with a default gives "" both when the title key is absent and when
        // open() stored a null title; when the intent has no extras at all, the title is null.
        supportActionBar?.title = intent.extras?.getString(KEY_TITLE, "")

        // The extras are the Timeline arguments as they are.
        val timeline = Timeline()
        timeline.arguments = intent.extras
        // replace rather than add, so a recreated activity (for example after rotation) swaps the
        // restored fragment for a fresh one instead of stacking a second one in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, timeline, "fragmentTimelineProfile")
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow enabled in onCreate arrives with the id android.R.id.home; finishing
        // returns to whatever screen lies below.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val KEY_TITLE = "title"
        /**
         * Null strings are stored as null extras. The flag is added here, and IntentUtils adds it
         * too when the context is not an activity, so the screen always starts with
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun open(context: Context, uuid: String?, username: String?, title: String?, fromProfile: Boolean,
                 filterActive: Boolean, hideMenu: Boolean, filter: String?, type: String?) {
            val intent = Intent(context, TimelineActivity::class.java)
            intent.putExtra("uuid", uuid)
            intent.putExtra("username", username)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra("fromProfile", fromProfile)
            intent.putExtra("filterActive", filterActive)
            intent.putExtra("hideMenu", hideMenu)
            intent.putExtra("filter", filter)
            intent.putExtra("type", type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
