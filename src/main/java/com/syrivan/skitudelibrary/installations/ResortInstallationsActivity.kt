/*
 * Builds one screen of resort installations. open() puts the title, report type and type into the
 * intent and starts this activity through IntentUtils. onCreate then colours the app bar and
 * status bar from AppColors and sets up the back arrow, whose icon depends on the season. It
 * copies the three extras into the arguments of a new ResortInstallations fragment and puts that
 * fragment in main_container. Pressing the up arrow finishes the activity.
 */
package com.syrivan.skitudelibrary.installations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

/**
 * Hosts a single ResortInstallations fragment (one tab of installations) under an app bar
 * coloured from AppColors, with title, report type and type passed through from the launching
 * intent; the fragment sets the title from the report type.
 */
class ResortInstallationsActivity : SkitudeActivity() {
    /**
     * Stays null until onCreate assigns it, so the !! uses below depend on setContentView having
     * run first.
     */
    var mBinding: ActivityWithFragmentBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be inflated here because the app bar styled on the next lines lives in
        // it.
        mBinding = DataBindingUtil.setContentView<ActivityWithFragmentBinding>(
            this,
            R.layout.activity_with_fragment
        )
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        // supportActionBar is null until this call, so the let block below only takes effect after
        // it.
        setSupportActionBar(mBinding!!.appBar)

        val title: String? = intent?.extras?.getString(KEY_TITLE)
        supportActionBar?.let { actionbar ->
            actionbar.setDisplayHomeAsUpEnabled(true)
            // The summer flag from CorePreferences picks the return-arrow icon, so the icon
            // matches the season's theme.
            if (CorePreferences.isSummer(this))
                actionbar.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return_summer)
            else
                actionbar.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            actionbar.setDisplayShowHomeEnabled(true)
            // A null or empty title keeps whatever title the action bar already had instead of
            // blanking it.
            if (!TextUtils.isEmpty(title)) actionbar.title = title
        }

        // Title and report type are always put as non-null strings, empty when absent.
        val bundle = Bundle()
        bundle.putString(KEY_TITLE, title ?: "")
        bundle.putString(KEY_REPORT_TYPE, intent.getStringExtra(KEY_REPORT_TYPE) ?: "")
        bundle.putString(KEY_TYPE, intent.getStringExtra(KEY_TYPE) ?: "")
        val fragment = ResortInstallations()
        fragment.arguments = bundle
        // savedInstanceState is not checked, so every call to onCreate, including after
        // recreation, replaces the fragment in main_container with a new one built from the
        // intent.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, fragment, TAG)
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow set up above; finishing returns to whatever screen was
        // below rather than going to a declared parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The same keys name the intent extras in open() and the fragment arguments in onCreate,
         * so they must stay in step with what ResortInstallations reads.
         */
        private const val KEY_TYPE = "type"
        private const val KEY_TITLE = "title"
        private const val KEY_REPORT_TYPE = "report_type"
        private const val TAG = "fragmentResortInstalations"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-activity context.
         */
        fun open(context: Context, title: String, reportType: String, type: String) {
            val intent = Intent(context, ResortInstallationsActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_REPORT_TYPE, reportType)
            intent.putExtra(KEY_TYPE, type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // IntentUtils starts the intent with the context the caller passed in, together with
            // the new-task flag added above.
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
