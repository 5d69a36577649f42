/*
 * Hosts the TimeLineFilter fragment in an activity with a themed app bar. onCreate colours the bar
 * and status bar from AppColors, picks a seasonal back-arrow icon and forwards the title extra to
 * the fragment. open() is the entry point that supplies that extra. Both the up arrow and the back
 * button finish the activity directly.
 */
package com.syrivan.skitudelibrary.apptimeline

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

class TimelineFilterActivity : SkitudeActivity() {
    var mBinding: ActivityWithFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)

        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this).getPrimary_color())
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this).getNavigationbar_text_color())
        window.statusBarColor = AppColors.getInstance(this).getDark_primary_color()

        setSupportActionBar(mBinding!!.appBar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            // A downloaded seasonal icon file takes priority. If none exists, the bundled drawable
            // is chosen by CorePreferences.isSummer.
            val navigationIconFile = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
            if(navigationIconFile != null && navigationIconFile.exists())
            {
                val d = BitmapDrawable(resources, BitmapFactory.decodeFile(navigationIconFile.absolutePath))
                supportActionBar!!.setHomeAsUpIndicator(d)
            }else
            {
                if (CorePreferences.isSummer(this))
                {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return_summer)
                }else {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
                }
            }

            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setTitle("")
        }

        val activeTransaction = supportFragmentManager.beginTransaction()
        val viewFragment = TimeLineFilter()
        val bundle = Bundle()
        // Requires the intent to carry extras, which open() always supplies. A missing title key
        // becomes an empty string.
        bundle.putString(KEY_TITLE, intent.extras!!.getString(KEY_TITLE, ""))
        viewFragment.arguments = bundle

        // On recreation the fragment manager restores the existing fragment itself, so replacing
        // only on first creation avoids a second copy.
        if (savedInstanceState == null) {
            activeTransaction.replace(R.id.main_container, viewFragment, "fragmentTimelineFilter")
            activeTransaction.addToBackStack(null)
            activeTransaction.commit()
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()

        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Finishing directly means one back press closes the screen, instead of first popping the
     * fragment transaction added to the back stack and leaving the container empty.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    companion object {
        private const val KEY_TITLE = "title"
        fun open(context: Context, title: String) {
            val intent = Intent(context, TimelineFilterActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            // NEW_TASK lets callers start this from a non-Activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
