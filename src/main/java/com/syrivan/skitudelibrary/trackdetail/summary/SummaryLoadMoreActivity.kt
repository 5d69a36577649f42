/*
 * Hosts the SummaryLoadMore fragment in an activity with a themed toolbar. Callers start it
 * through the companion open(), which packs six values into Intent extras under the private keys.
 * onCreate copies the same keys into a fresh argument Bundle and places the fragment in
 * main_container. setToolbar must run after setContentView because it dereferences mBinding. Both
 * the toolbar's up arrow and the back button close the activity outright.
 */
package com.syrivan.skitudelibrary.trackdetail.summary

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

class SummaryLoadMoreActivity : SkitudeActivity() {


    /**
     * Set once in onCreate, and every later access uses !!, so nothing may touch it before
     * setContentView runs.
     */
    var mBinding: ActivityWithFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)
        setToolbar()

        // Without extras no fragment is added, and the activity shows only the toolbar over an
        // empty container.
        if (intent?.extras != null) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val bundle = Bundle()

            // A missing string extra becomes an empty string and a missing boolean becomes false,
            // so the fragment always receives all six keys.
            bundle.putString(KEY_UUID, intent.extras!!.getString(KEY_UUID, ""))
            bundle.putString(KEY_TITLE, intent.extras!!.getString(KEY_TITLE, ""))
            bundle.putString(KEY_DIFFICULTY_STYLE, intent.extras!!.getString(KEY_DIFFICULTY_STYLE, ""))
            bundle.putBoolean(KEY_ARROW, intent.extras!!.getBoolean(KEY_ARROW, false))
            bundle.putBoolean(KEY_IS_OWN_PROFILE, intent.extras!!.getBoolean(KEY_IS_OWN_PROFILE, false))
            bundle.putBoolean(KEY_ISSLOPES, intent.extras!!.getBoolean(KEY_ISSLOPES, false))

            val fragment = SummaryLoadMore()
            fragment.arguments = bundle
            fragmentTransaction.replace(R.id.main_container, fragment, "fragmentSummaryLoadMore")
            // The transaction goes on the back stack, but onBackPressed finishes the activity, so
            // pressing back never pops it and leaves an empty container.
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }

        // Keeps the soft keyboard hidden whenever this window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    companion object {

        /**
         * The same constants key both the Intent extras written in open() and the fragment
         * arguments built in onCreate.
         */
        private const val KEY_UUID = "track_id"
        private const val KEY_TITLE = "title"
        private const val KEY_ARROW = "arrow"
        private const val KEY_DIFFICULTY_STYLE = "difficulty_style"
        private const val KEY_IS_OWN_PROFILE = "isOwnProfile"
        private const val KEY_ISSLOPES = "isSlopes"

        /**
         * Builds the launch Intent, and every argument reaches the fragment unchanged through
         * onCreate.
         */
        fun open(context: Context, trackUuid: String, title: String, arrow: Boolean, isSlopes: Boolean, difficulty_style: String, isOwnProfile: Boolean) {
            val intent = Intent(context, SummaryLoadMoreActivity::class.java)
            intent.putExtra(KEY_UUID, trackUuid)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_ARROW, arrow)
            intent.putExtra(KEY_ISSLOPES, isSlopes)
            intent.putExtra(KEY_DIFFICULTY_STYLE, difficulty_style)
            intent.putExtra(KEY_IS_OWN_PROFILE, isOwnProfile)

            // NEW_TASK lets open be called with a Context that is not an Activity, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val intentUtils = IntentUtils(context)
            intentUtils.startExplicitIntent(intent)
        }
    }

    private fun setToolbar() {
        /**
         * Toolbar
         */
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this@SummaryLoadMoreActivity)!!.getPrimary_color())
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this@SummaryLoadMoreActivity)!!.getNavigationbar_text_color())
        getWindow().setStatusBarColor(AppColors.getInstance(this)!!.getDark_primary_color())
        setSupportActionBar(mBinding!!.appBar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            val dynamicResources = DynamicResources(this@SummaryLoadMoreActivity)
            // A season-specific back icon file on disk overrides the bundled drawables. Without
            // one, the summer or default drawable is chosen from the stored season preference.
            val source = dynamicResources.getImageAccordingToSeason("icon_navigationbar_return")
            if (source != null && source.exists()) {
                supportActionBar?.setHomeAsUpIndicator(BitmapDrawable(resources, BitmapFactory.decodeFile(source.getAbsolutePath())))
            } else {
                supportActionBar?.setHomeAsUpIndicator(if (CorePreferences.isSummer(this@SummaryLoadMoreActivity)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return)
            }
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            // The title is blanked so the toolbar shows only the up arrow.
            supportActionBar!!.setTitle("")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow closes the activity instead of navigating to a parent.
        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }
}
