/*
 * Hosts a leaderboard screen. It styles the app bar with the app's colors and takes its title from
 * the launching intent, or builds one from a localized prefix plus a resort name. It then puts a
 * LeaderboardsFragment into the main container. The companion's open packs the extras, and
 * onCreate and needToRefreshRankings read those same extras back into the fragment's argument
 * bundle. The fragment can call needToRefreshRankings through the RefreshRankings interface to get
 * a fresh instance built from the same arguments.
 */
package com.syrivan.core.ui.xml.leaderboard

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

/**
 * LAYOUT ID :: activity_with_fragment.xml
 * */
class LeaderboardsActivity : SkitudeActivity(), LeaderboardsFragment.RefreshRankings {

    /**
     * Stays null until setContentView in onCreate, and later uses go through !!, so nothing may
     * touch it before that call.
     */
    var mBinding: ActivityWithFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView<ActivityWithFragmentBinding>(this, R.layout.activity_with_fragment)

        // Style

        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)

        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)

        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        setSupportActionBar(mBinding!!.appBar)

        // Obtain title if intent requires it, otherwise show default in format "Leaderboards in [RESORT LEGAL NAME]"
        var title: String? = null
        if (intent != null && intent.extras != null) {
            title = intent.extras!!.getString(KEY_TITLE)
        }
        // May be set to null here when no title extra was passed, which the emptiness check below
        // relies on to pick the fallback.
        this.title = title

        // Check if intent requires to use Globalvariables.getActualResort object to show resort name (true) or use legal_name builded in strings.xml (false/null/... ).
        val forceResortName = intent.getBooleanExtra(KEY_FILTER_WITH_RESORT_ID, false)

        // Fallback title: with no title extra and the filter flag false, the title is the prefix,
        // a space and the legal_name string; with the flag true and no actual resort, it is the
        // prefix followed by a trailing space.
        if (TextUtils.isEmpty(this.title)) {
            // Populate title with final format
            title = if (forceResortName) {
                res.getString(R.string.LAB_LEADERBOARDS_IN) + " " + if (Globalvariables.getActualResort() != null) Globalvariables.getActualResort().name else ""
            } else {
                res.getString(R.string.LAB_LEADERBOARDS_IN) + " " + this.getString(R.string.legal_name)
            }
            setTitle(title)
        }

        if (supportActionBar != null) {

            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            // Replace left arrow icon if required
            val imagePath = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")

            // A seasonal image file, when present, overrides the bundled arrow; otherwise the
            // summer or default drawable is chosen from the stored season preference.
            if (imagePath != null && imagePath.exists()) {
                if (supportActionBar != null) {
                    supportActionBar!!.setHomeAsUpIndicator(BitmapDrawable(res, BitmapFactory.decodeFile(imagePath.absolutePath)))
                }
            } else {
                if (supportActionBar != null) {
                    supportActionBar!!.setHomeAsUpIndicator(if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return)
                }
            }

            supportActionBar!!.setDisplayShowHomeEnabled(true)

            if (!TextUtils.isEmpty(this.title)) {
                supportActionBar!!.title = this.title
            }
        }

        // Runs on each onCreate, so the fragment is always rebuilt from the intent extras and the
        // title resolved above.
        this.needToRefreshRankings()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var goBackUsingStack = false
        if (item.itemId == android.R.id.home) {
            this.finish() // back button
            goBackUsingStack = true
        }
        // Returns true for the home item so it is not passed on to the superclass.
        return goBackUsingStack || super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The tag must match the one used in needToRefreshRankings, or the lookup finds nothing
        // and back falls through to the default behavior.
        val frag = supportFragmentManager.findFragmentByTag("fragmentRankings") as LeaderboardsFragment?

        // Close the screen
        if (frag != null && frag.isVisible) {
            // Finishing, rather than popping, matters because each refresh adds a back-stack
            // entry, and popping would reveal an earlier instance or an empty container.
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun needToRefreshRankings() {
        val tr = supportFragmentManager.beginTransaction()
        val fragment = LeaderboardsFragment()

        val bundle = Bundle()
        bundle.putString("idResort", intent.getStringExtra("idResort"))
        bundle.putString("uuid", intent.getStringExtra("uuid"))
        // Passes the title resolved in onCreate, including the built fallback, not only the raw
        // extra.
        bundle.putString("title", title.toString())
        bundle.putString("username", intent.getStringExtra(KEY_USERNAME))
        bundle.putString("userImageUrl", intent.getStringExtra(KEY_USER_IMAGE_URL))
        bundle.putBoolean("filterWithResortId", intent.getBooleanExtra(KEY_FILTER_WITH_RESORT_ID, false))
        fragment.arguments = bundle

        // Replace with addToBackStack means each refresh swaps the visible fragment but also grows
        // the back stack by one entry.
        tr.replace(R.id.main_container, fragment, "fragmentRankings")
        tr.addToBackStack(null)
        tr.commit()
    }

    companion object {

        /**
         * The bundle and open use literals equal to these values for resort id, uuid and username,
         * so any change here must be made to those literals too.
         */
        private const val KEY_ID_RESORT = "idResort"
        private const val KEY_UUID = "uuid"
        private const val KEY_USERNAME = "username"
        private const val KEY_TITLE = "title"
        private const val KEY_FILTER_WITH_RESORT_ID = "filterWithResortId"
        private const val KEY_USER_IMAGE_URL = "userImageUrl"

        fun open(context: Context, idResort: String?, username: String?, uuid: String?, title: String?, userImageUrl: String?, filterWithResortId: Boolean) {

            val i = Intent(context, LeaderboardsActivity::class.java)
            i.putExtra("idResort", idResort)
            i.putExtra("uuid", uuid)
            i.putExtra("username", username)
            i.putExtra(KEY_TITLE, title)
            i.putExtra(KEY_FILTER_WITH_RESORT_ID, filterWithResortId)
            i.putExtra(KEY_USER_IMAGE_URL, userImageUrl)
            // NEW_TASK lets open start the screen from a context that is not an activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(i)
        }
    }
}
