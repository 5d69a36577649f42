/*
 * Shows the details of one touristic object in a Compose view below a themed toolbar. Callers use
 * open, which parcels the object into the launch intent's extras. onCreate reads the object back,
 * reports the screen to analytics, styles the app bar, takes the last known user location if there
 * is one and passes both to TouristicObjectDetail. The toolbar's up arrow closes the screen
 * through onOptionsItemSelected.
 */
package com.syrivan.core.ui.bridge.touristicobject.detail

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.syrivan.core.domain.model.shared.Coordinates
import com.syrivan.core.domain.model.touristicobject.TouristicObject
import com.syrivan.core.ui.compose.composable.touristicobject.detail.TouristicObjectDetail
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ComposableActivityBinding
import androidx.databinding.DataBindingUtil

class TouristicObjectDetailActivity : SkitudeActivity() {
    private lateinit var binding: ComposableActivityBinding
    /**
     * Set in onCreate from the intent extras, and stays null if the activity was started without
     * the extra that open puts in.
     */
    private var touristicObject: TouristicObject? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.composable_activity)
        // From API 33 the class-typed getParcelable is used; older versions use the untyped
        // deprecated call with a safe cast, so a value of another type yields null rather than a
        // ClassCastException.
        this.touristicObject = intent.extras?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(TOURISTIC_OBJECT_BUNDLE, TouristicObject::class.java)
            } else {
                @Suppress("DEPRECATION") getParcelable(TOURISTIC_OBJECT_BUNDLE) as? TouristicObject
            }
        }
        // A blank title leaves the toolbar with no title text.
        title = ""

        sendScreenNameToAnalytics()
        setupAppBar()

        // Coordinates are built only when a last location has been recorded; otherwise the
        // composable receives null for the user position.
        val userLocation = if (Globalvariables.getmLastLocation() != null) Coordinates(
            latitude = Globalvariables.getmLastLocation().latitude,
            longitude = Globalvariables.getmLastLocation().longitude
        ) else null

        binding.composeView.setContent {
            // The non-null assertion requires the activity to be launched through open; without
            // the extra, composition throws a NullPointerException.
            TouristicObjectDetail(
                touristicObject = touristicObject!!,
                coordinates = userLocation,
                context = this,
                activity = this
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in setupAppBar; it finishes this activity
        // instead of navigating to a declared parent.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Must run after setContentView, because the toolbar comes from the binding;
     * setSupportActionBar must come before the up indicator calls, which work on the action bar it
     * installs.
     */
    private fun setupAppBar() {
        val toolbar = binding.appBarLayout.appBar
        toolbar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        toolbar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        setSupportActionBar(toolbar)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // A season-specific icon file is preferred; when none is returned or the file does not
        // exist, a bundled drawable chosen by CorePreferences.isSummer is used.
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
        // Posting to the decor view queues the analytics call on the main thread, so it runs after
        // onCreate has returned.
        view.post {
            Utils.sendScreenNameToAnalytics("poi_detail", this, null)
        }
    }

    companion object {
        private const val TOURISTIC_OBJECT_BUNDLE = "touristicObject"
        /**
         * Starts the detail screen for data, which travels as a Parcelable under
         * TOURISTIC_OBJECT_BUNDLE.
         */
        fun open(data: TouristicObject, context: Context) {
            val intent = Intent(context, TouristicObjectDetailActivity::class.java)
            val b = Bundle()
            b.putParcelable(TOURISTIC_OBJECT_BUNDLE, data)
            intent.putExtras(b)
            // NEW_TASK lets open be called with a Context that is not an activity, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
