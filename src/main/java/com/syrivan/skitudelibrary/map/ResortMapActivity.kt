/*
 * Shows a ResortMap fragment under a themed toolbar. onCreate first applies the AppColors scheme
 * and a return icon chosen by the summer preference. It then copies a fixed set of launch-intent
 * extras into a new Bundle, giving each primitive a default and copying strings only when present.
 * Finally it sets the toolbar title and swaps the fragment into main_container. Both the home
 * button and back finish the activity.
 */
package com.syrivan.skitudelibrary.map

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

open class ResortMapActivity : SkitudeActivity() {

    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityWithFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)

        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        // The summer variant of the icon is used only when CorePreferences.isSummer returns true;
        // otherwise the default icon is used.
        if (!CorePreferences.isSummer(this)) {
            mBinding.appBar.setNavigationIcon(R.drawable.icon_navigationbar_return)
        } else {
            mBinding.appBar.setNavigationIcon(R.drawable.icon_navigationbar_return_summer)
        }

        // setSupportActionBar must run before supportActionBar is read. The home-as-up indicator
        // below repeats the same seasonal icon choice.
        setSupportActionBar(mBinding.appBar)
        if (this.supportActionBar != null) {
            this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            if (!CorePreferences.isSummer(this)) {
                this.supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            } else {
                this.supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return_summer)
            }
            this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        // Each primitive is written with an explicit default, so the fragment always finds these
        // keys. For example, an intent without "lat" gives 0.0, one without "showMapBox" gives
        // true, and one without "stateSlopeClicked" gives 1.
        val extras = Bundle()
        extras.putDouble("lat", intent.getDoubleExtra("lat", 0.0))
        extras.putDouble("lon", intent.getDoubleExtra("lon", 0.0))
        extras.putBoolean("highlightPoi", intent.getBooleanExtra("highlightPoi", false))
        extras.putBoolean("showSlopesAndLifts", intent.getBooleanExtra("showSlopesAndLifts", false))
        extras.putBoolean("filterShops", intent.getBooleanExtra("filterShops", false))
        extras.putInt("stateSlopeClicked", intent.getIntExtra("stateSlopeClicked", 1))
        extras.putBoolean("showContacts", intent.getBooleanExtra("showContacts", false))
        extras.putBoolean("showMapBox", intent.getBooleanExtra("showMapBox", true))
        extras.putBoolean("fromNavigator", intent.getBooleanExtra("fromNavigator", false))

        // Strings are copied only when non-null, so a missing extra stays an absent key in the
        // fragment's arguments.
        if (intent.getStringExtra("reference") != null) {
            extras.putString("reference", intent.getStringExtra("reference"))
        }

        if (intent.getStringExtra("nameSlopeClicked") != null) {
            extras.putString("nameSlopeClicked", intent.getStringExtra("nameSlopeClicked"))
        }

        if (intent.getStringExtra("geophotoUrl") != null) {
            extras.putString("geophotoUrl", intent.getStringExtra("geophotoUrl"))
        }

        if (intent.getStringExtra("screenName") != null) {
            extras.putString("screenName", intent.getStringExtra("screenName"))
        }

        if (intent.getStringExtra("usernameCenterMap") != null) {
            extras.putString("usernameCenterMap", intent.getStringExtra("usernameCenterMap"))
        }

        if (intent.getStringExtra("title") != null) {
            extras.putString("title", intent.getStringExtra("title"))
        }

        mBinding.mainContainer.visibility = View.VISIBLE
        val resortMap = ResortMap()
        // Without a "title" extra the toolbar falls back to LAB_INTERACTIVE_MAP. The !! throws if
        // no action bar was attached above.
        if (intent.getStringExtra("title") != null) {
            supportActionBar!!.title =  intent.getStringExtra("title")
        } else {
            supportActionBar!!.title = getString(R.string.LAB_INTERACTIVE_MAP)
        }

        // Arguments are set before the transaction is committed, so the fragment has them when it
        // is created.
        resortMap.arguments = extras

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in main_container, including one restored after
        // recreation, and tags the new one "fragmentResortMap" for lookup by tag.
        fragmentTransaction.replace(R.id.main_container, resortMap, "fragmentResortMap")
        fragmentTransaction.commit()
    }

    /**
     * Home/up closes this screen rather than navigating to a parent; other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back finishes the activity without the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
