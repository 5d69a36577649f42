/*
 * Shows a PreNavigator fragment under a themed toolbar. onCreate applies AppColors and forwards
 * the "notification" flag, defaulting to false, plus the optional "customPoisFragment" and "title"
 * strings. It then commits the fragment into main_container. The toolbar title is always the
 * find-route string, whatever "title" holds. Home and back both finish the activity.
 */
package com.syrivan.skitudelibrary.navigatorservice

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

open class PreNavigatorActivity : SkitudeActivity() {

    lateinit var mBinding: ActivityWithFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)

        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding.appBar.setTitleTextColor(AppColors.getInstance(this).tab_text)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        setSupportActionBar(mBinding.appBar)
        if (this.supportActionBar != null) {
            this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        val extras = Bundle()
        // A missing "notification" extra becomes false, so the fragment always receives the key.
        extras.putBoolean("notification", intent.getBooleanExtra("notification", false))

        // Strings are copied only when non-null, so an absent extra stays an absent key.
        if (intent.getStringExtra("customPoisFragment") != null) {
            extras.putString("customPoisFragment", intent.getStringExtra("customPoisFragment"))
        }

        if (intent.getStringExtra("title") != null) {
            extras.putString("title", intent.getStringExtra("title"))
        }

        mBinding.mainContainer.visibility = View.VISIBLE
        val beaconFinder = PreNavigator()
        // The "title" extra reaches only the fragment, not the toolbar. The !! throws if no action
        // bar was attached.
        supportActionBar!!.setTitle(getString(R.string.LAB_NAVIGATOR_FIND_ROUTE))
        beaconFinder.setArguments(extras)

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Uses the same tag string as ResortMapActivity's map fragment, although this one holds a
        // PreNavigator.
        fragmentTransaction.replace(R.id.main_container, beaconFinder, "fragmentResortMap")
        fragmentTransaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back finishes directly, as the home button does.
     */
    override fun onBackPressed() {
        finish()
    }
}
