/*
 * Shows a Compose filter screen for touristic objects, fed by a list of filters passed in the
 * launch intent. open copies the list into an ArrayList and parcels it. onCreate sets the
 * localized title, posts the analytics screen name, reads the list back and styles the app bar
 * before composing TouristicObjectFilterScreen. The toolbar's up arrow closes the screen.
 */
package com.syrivan.core.ui.bridge.touristicobject.filter

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.syrivan.core.domain.model.touristicobject.TouristicObjectFilter
import com.syrivan.core.ui.compose.screens.touristicobject.TouristicObjectFilterScreen
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ComposableActivityBinding
import androidx.databinding.DataBindingUtil

class TouristicObjectFilterActivity : SkitudeActivity() {
    private lateinit var binding: ComposableActivityBinding
    /**
     * Raw list read from the extras; null when the launching intent carried no filter list.
     */
    private var data: List<TouristicObjectFilter>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.composable_activity)
        // The toolbar shows the localized filters label as its title.
        title = getString(R.string.LAB_FILTERS)

        sendScreenNameToAnalytics()

        data = intent.extras?.run {
            // From API 33 the element class is passed explicitly; older versions use the
            // deprecated generic overload, which does not check element types.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(FILTER_BUNDLE, TouristicObjectFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableArrayList<TouristicObjectFilter>(FILTER_BUNDLE)
            }
        }

        setupAppBar()

        // This local value shadows the field, so the composable receives a read-only copy. A
        // missing extra becomes an empty list, so the screen still composes with no filters.
        val data = data?.toList() ?: emptyList()

        binding.composeView.setContent {
            TouristicObjectFilterScreen(
                data = data,
                context = this
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow enabled in setupAppBar; selecting it simply finishes this
        // activity.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Toolbar, title and status bar colors come from the shared AppColors instance, so the bar
     * follows the app's theme colors.
     */
    private fun setupAppBar() {
        val toolbar = binding.appBarLayout.appBar
        toolbar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        toolbar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        setSupportActionBar(toolbar)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // A season-specific icon file is tried first; if it is absent, the bundled summer or
        // default drawable is used, depending on CorePreferences.isSummer.
        val returnIcon = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")

        if (returnIcon != null && returnIcon.exists()) {
            supportActionBar?.setHomeAsUpIndicator(
                BitmapDrawable(
                    resources, BitmapFactory.decodeFile(returnIcon.absolutePath)
                )
            )
        } else {
            supportActionBar?.setHomeAsUpIndicator(
                if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer
                else R.drawable.icon_navigationbar_return
            )
        }
    }

    fun sendScreenNameToAnalytics() {
        val view: View = window.decorView
        // Deferred through the decor view's message queue, so the screen name is sent after
        // creation completes.
        view.post {
            Utils.sendScreenNameToAnalytics("poi_filter", this, null)
        }
    }

    companion object {
        private const val FILTER_BUNDLE = "filterBundle"
        /**
         * Starts the filter screen with the given filters as extras under FILTER_BUNDLE.
         */
        fun open(data: List<TouristicObjectFilter>, context: Context) {
            val intent = Intent(context, TouristicObjectFilterActivity::class.java)
            val b = Bundle()
            // putParcelableArrayList accepts only an ArrayList, so the incoming List is copied
            // into one; an empty list still launches the screen.
            val dataRequest = ArrayList(data)
            b.putParcelableArrayList(FILTER_BUNDLE, dataRequest)
            intent.putExtras(b)
            // NEW_TASK allows launching from a non-activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
