/*
 * Shows a routes filter screen that hosts a RoutesFilter fragment under an app bar themed with
 * colours from AppColors. The companion open method packs the difficulty, duration and type filter
 * choices into Intent extras, and onCreate copies those same keys into the fragment's arguments,
 * so the two key sets must stay in step. Both the up arrow and back press close the whole activity
 * rather than just popping the fragment.
 */
package com.syrivan.skitudelibrary.route

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

class RoutesFilterActivity : SkitudeActivity() {

    /**
     * Null until onCreate sets it, and later calls dereference it with !!, so no code may use it
     * before setContentView has run.
     */
    var mBinding: ActivityWithFragmentBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)
        val context = this@RoutesFilterActivity
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(context).primary_color)
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(context).navigationbar_text_color)
        window.statusBarColor =  AppColors.getInstance(context).dark_primary_color
        setSupportActionBar(mBinding!!.appBar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            val dynamicResources = DynamicResources(context)
            // Prefers a season-specific return icon from DynamicResources and falls back to a
            // bundled summer or winter drawable when no such file exists.
            val imageFile = dynamicResources.getImageAccordingToSeason("icon_navigationbar_return")
            if (imageFile == null || !imageFile.exists()) {
                val saison = CorePreferences.isSummer(context)
                setHomeAsUpIndicator(if (saison) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return)
            }else {
                setHomeAsUpIndicator(BitmapDrawable(resources, BitmapFactory.decodeFile(imageFile.absolutePath)))
            }
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.LAB_RUTES)
        }
        val ft = supportFragmentManager.beginTransaction()
        val fr = RoutesFilter()
        val data = Bundle()

        // Each extra is copied under the same key written by open, capitalisation included, so
        // "MediumEnabled" must match in both places; a missing boolean becomes false, and a
        // missing typeFilters list is stored as null.
        data.putBoolean("lowEnabled", intent.getBooleanExtra("lowEnabled", false))
        data.putBoolean("MediumEnabled", intent.getBooleanExtra("MediumEnabled", false))
        data.putBoolean("HardEnabled", intent.getBooleanExtra("HardEnabled", false))
        data.putBoolean("VeryHardEnabled", intent.getBooleanExtra("VeryHardEnabled", false))
        data.putBoolean("undefinedDifficultyEnabled", intent.getBooleanExtra("undefinedDifficultyEnabled", false))
        data.putBoolean("lessThan2", intent.getBooleanExtra("lessThan2", false))
        data.putBoolean("between2And4", intent.getBooleanExtra("between2And4", false))
        data.putBoolean("between4And8", intent.getBooleanExtra("between4And8", false))
        data.putBoolean("moreThan8", intent.getBooleanExtra("moreThan8", false))
        data.putBoolean("undefinedDuration", intent.getBooleanExtra("undefinedDuration", false))
        data.putStringArrayList("typeFilters", intent.getStringArrayListExtra("typeFilters"))

        fr.arguments = data

        // On recreation the fragment manager restores the existing fragment with its arguments, so
        // adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            ft.replace(R.id.main_container, fr, "fragmentRoutesFilter")
            // Because the fragment is on the back stack, default back handling would pop it and
            // leave an empty container, which is why onBackPressed finishes instead.
            ft.addToBackStack(null)
            ft.commit()
        }

        // Keep the soft keyboard hidden when the activity starts
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The up arrow closes the activity directly instead of navigating back through the
            // fragment stack.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Finishes when the filter fragment is showing, and otherwise lets default back handling
        // run, for example when another fragment has replaced it.
        val fr = supportFragmentManager.findFragmentByTag("fragmentRoutesFilter") as RoutesFilter?
        if (fr != null && fr.isVisible) {
            finish()
        }else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Builds an explicit intent whose extras are exactly the keys read in onCreate.
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context, such as the application
         * context.
         */
        fun open(context: Context,
                 lowEnabled: Boolean,
                 mediumEnabled: Boolean,
                 hardEnabled: Boolean,
                 veryHardEnabled: Boolean,
                 undefinedEnabled: Boolean,
                 lessThan2: Boolean,
                 btw2and4: Boolean,
                 btw4and8: Boolean,
                 moreThan8: Boolean,
                 durationUndefined: Boolean,
                 typeFilters: ArrayList<String>) {

            val activity = RoutesFilterActivity::class.java
            val intent = Intent(context, activity).apply {
                putExtra("lowEnabled", lowEnabled)
                putExtra("MediumEnabled", mediumEnabled)
                putExtra("HardEnabled", hardEnabled)
                putExtra("VeryHardEnabled", veryHardEnabled)
                putExtra("undefinedDifficultyEnabled", undefinedEnabled)
                putExtra("lessThan2", lessThan2)
                putExtra("between2And4", btw2and4)
                putExtra("between4And8", btw4and8)
                putExtra("moreThan8", moreThan8)
                putExtra("undefinedDuration", durationUndefined)
                putStringArrayListExtra("typeFilters", typeFilters)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            IntentUtils(context).startExplicitIntent(intent)
        }

    }

}
