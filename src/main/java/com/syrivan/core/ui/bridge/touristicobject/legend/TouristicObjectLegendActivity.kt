/*
 * Shows a legend screen for a list of requirements passed in through an intent. The companion
 * `open` puts the list into a bundle and starts the activity. `onCreate` reads the list back and
 * hands it to a Compose screen hosted in a data-binding layout. The app bar takes its colours from
 * AppColors. Its up arrow is a seasonal image file when one exists, otherwise a bundled drawable
 * chosen by season, and pressing it finishes the activity.
 */
package com.syrivan.core.ui.bridge.touristicobject.legend

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.syrivan.core.domain.model.touristicobject.Requirement
import com.syrivan.core.ui.compose.screens.touristicobject.TouristicObjectLegendScreen
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ComposableActivityBinding

class TouristicObjectLegendActivity : SkitudeActivity() {

    private lateinit var binding : ComposableActivityBinding
    /**
     * Stays null when the intent has no extras or no list under the key; the screen then gets an
     * empty list.
     */
    private  var data: ArrayList<Requirement>? = null

    companion object {
        /**
         * The same key is written by `open` and read in `onCreate`, so both must keep using this
         * constant.
         */
        private const val REQUIREMENT_FILTER = "requirementList"

        fun open(data: List<Requirement>, context: Context) {
            val intent = Intent(context, TouristicObjectLegendActivity::class.java)
            val bundle = Bundle()
            // Copied into an ArrayList because `putParcelableArrayList` only accepts that type;
            // later changes to the caller's list do not reach the bundle.
            bundle.putParcelableArrayList(REQUIREMENT_FILTER, ArrayList(data))
            intent.putExtras(bundle)

            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is
            // not an Activity, which `open` may be given.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val intentUtils = IntentUtils(context)
            intentUtils.startExplicitIntent(intent)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.composable_activity)
        title = getString(R.string.LAB_LEGEND)
        sendScreenNameToAnalytics()
        data = intent.extras?.let {
            // From API 33 the typed overload is used because the untyped one is deprecated there;
            // both return null if the key is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(REQUIREMENT_FILTER, Requirement::class.java)
            } else {
                it.getParcelableArrayList(REQUIREMENT_FILTER)
            }
        }
        // Must run after `setContentView`, since it reads the toolbar from `binding`.
        setupAppBar()

        binding.composeView.setContent {
            TouristicObjectLegendScreen(data?.toList() ?: emptyList(), this)
        }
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
     * Sets the bound toolbar as the support action bar before configuring it; calls on
     * `supportActionBar` would do nothing before that.
     */
    private fun setupAppBar() {
        val appBarLayout = binding.appBarLayout.appBar
        appBarLayout.setBackgroundColor(AppColors.getInstance(this).primary_color)
        appBarLayout.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        setSupportActionBar(appBarLayout)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val shareIconFile = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")

        // The `== true` check treats a null file the same as a missing one, so either case falls
        // back to the bundled drawable.
        if (shareIconFile?.exists() == true) {
            val shareIcon = BitmapFactory.decodeFile(shareIconFile.absolutePath)
            supportActionBar?.setHomeAsUpIndicator(BitmapDrawable(resources, shareIcon))
        } else {
            val defaultShareIcon = if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return
            supportActionBar?.setHomeAsUpIndicator(defaultShareIcon)
        }
    }

    /**
     * Posting to the decor view defers the analytics call to a later pass of the UI thread's queue
     * instead of running it inside `onCreate`.
     */
    fun sendScreenNameToAnalytics() {
        window.decorView.post {
            com.syrivan.skitudelibrary.apputils.Utils.sendScreenNameToAnalytics("poi_accessibility_legend", this, null)
        }
    }
}
