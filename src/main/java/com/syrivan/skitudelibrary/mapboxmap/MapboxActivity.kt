/*
 * Hosts a MapboxFragment under a themed toolbar and passes the launch parameters from the intent
 * into the fragment's arguments. The companion open function writes each parameter as an intent
 * extra under a private key. onCreate reads the same keys back, using an empty string, 0.0 or
 * false when a value is missing, and then builds the fragment. Pressing the home arrow, or back
 * while the fragment is visible, resets the Mapbox style index to 0 and finishes the activity.
 */
package com.syrivan.skitudelibrary.mapboxmap

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding
import java.io.File

class MapboxActivity : SkitudeActivity() {

    /**
     * Assigned only inside the extras branch of onCreate, so it stays uninitialized when the
     * activity starts without extras.
     */
    private lateinit var fragmentMapbox: MapboxFragment
    /**
     * Set in onCreate before any toolbar call, which is why the later non-null assertions on it
     * hold.
     */
    var mBinding: ActivityWithFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityWithFragmentBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)
        mBinding = binding

        val context: Context = this@MapboxActivity

        // Toolbar setup
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(context).primary_color)
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(context).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(context).dark_primary_color
        setSupportActionBar(mBinding!!.appBar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)

            val dynamicResources = DynamicResources(context)
            // May return null. Null, or a file that does not exist, falls through to the bundled
            // drawable picked by CorePreferences.isSummer.
            val navigationbarReturn: File? =
                dynamicResources.getImageAccordingToSeason("icon_navigationbar_return")

            // The safe call makes a null file compare as false rather than throw.
            if (navigationbarReturn?.exists() == true) {
                supportActionBar?.setHomeAsUpIndicator(
                    BitmapDrawable(
                        resources,
                        BitmapFactory.decodeFile(navigationbarReturn.absolutePath)
                    )
                )
            } else {
                supportActionBar?.setHomeAsUpIndicator(
                    if (CorePreferences.isSummer(context))
                        R.drawable.icon_navigationbar_return_summer
                    else
                        R.drawable.icon_navigationbar_return
                )
            }

            setDisplayShowHomeEnabled(true)
            // The empty title is replaced in the extras branch below with the KEY_TITLE value,
            // which can itself be empty.
            title = ""
        }

        // Without extras no fragment is created, so main_container stays empty.
        if (intent?.extras != null) {
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()

            // Bundle.getString returns the default both for a missing key and for an explicit
            // null. If open passed selectPoiId = null, the fragment receives "" for that key, not
            // null.
            val bundle = Bundle().apply {
                putString(KEY_TYPE_SCREEN, intent.extras!!.getString(KEY_TYPE_SCREEN, ""))
                putString(KEY_SCREEN_NAME, intent.extras!!.getString(KEY_SCREEN_NAME, ""))
                putString(KEY_TRACK_GEOJSON_ID, intent.extras!!.getString(KEY_TRACK_GEOJSON_ID, ""))
                putString(KEY_SEGMENT_ID, intent.extras!!.getString(KEY_SEGMENT_ID, ""))
                putString(KEY_TRACK_OFFLINE_ID, intent.extras!!.getString(KEY_TRACK_OFFLINE_ID, ""))
                putString(KEY_SELECT_POI_ID, intent.extras!!.getString(KEY_SELECT_POI_ID, ""))
                putString(KEY_REFERENCE_SLOPE_ID, intent.extras!!.getString(KEY_REFERENCE_SLOPE_ID, ""))
                putString(KEY_TYPE_INSTALLATION, intent.extras!!.getString(KEY_TYPE_INSTALLATION, ""))
                putString(KEY_PHOTO_URL, intent.extras!!.getString(KEY_PHOTO_URL, ""))
                putString(KEY_ROUTE_ID, intent.extras!!.getString(KEY_ROUTE_ID, ""))
                putString(KEY_TRACK_ID, intent.extras!!.getString(KEY_TRACK_ID, ""))
                putString(KEY_TIMEOFYEAR_TRACK, intent.extras!!.getString(KEY_TIMEOFYEAR_TRACK, ""))
                putDouble(KEY_CENTER_LAT, intent.extras!!.getDouble(KEY_CENTER_LAT, 0.0))
                putDouble(KEY_CENTER_LON, intent.extras!!.getDouble(KEY_CENTER_LON, 0.0))
                putBoolean(KEY_IS_OWN_PROFILE, intent.extras!!.getBoolean(KEY_IS_OWN_PROFILE, false))

                // The title is used twice: it is shown in the action bar and forwarded to the
                // fragment under the same key.
                val titleValue = intent.extras!!.getString(KEY_TITLE, "")
                supportActionBar!!.title = titleValue
                putString(KEY_TITLE, titleValue)
            }

            fragmentMapbox = MapboxFragment().apply {
                arguments = bundle
            }

            // On recreation the FragmentManager restores the fragment it already holds. Replacing
            // it again would stack a duplicate, so the freshly built instance is only committed on
            // first creation.
            if (savedInstanceState == null) {
            // onBackPressed looks the fragment up by this tag, so both places must use the same
            // string.
            ft.replace(R.id.main_container, fragmentMapbox, "fragmentMapbox")
            ft.addToBackStack(null)
            ft.commit()
            }
        }

        // Keeps the soft keyboard hidden when the window opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var returnValue = true
        when (item.itemId) {
            // The up arrow goes through onBackPressed, so both ways out share the style-index
            // reset. The item is reported as consumed.
            android.R.id.home -> onBackPressed()
            else -> returnValue = super.onOptionsItemSelected(item)
        }
        return returnValue
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The lookup is by tag, not by the lateinit field, so it also finds a fragment restored
        // after recreation.
        val fragment = supportFragmentManager.findFragmentByTag("fragmentMapbox") as MapboxFragment?
        if (fragment != null && fragment.isVisible) {
            Globalvariables.setStyleIndexMapbox(0)
            finish()
        } else {
            // Any other case falls back to default back handling, such as popping the back stack.
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Each key names both the extra written by open and the fragment argument copied in
         * onCreate, so one change here updates both sides.
         */
        private const val KEY_TYPE_SCREEN = "typeScreen"
        private const val KEY_TITLE = "title"
        private const val KEY_SCREEN_NAME = "screenName"
        private const val KEY_TRACK_GEOJSON_ID = "trackGeoJsonID"
        private const val KEY_SEGMENT_ID = "numberOfRun"
        private const val KEY_TRACK_OFFLINE_ID = "track_offline_id"
        private const val KEY_SELECT_POI_ID = "selectPoiId"
        private const val KEY_REFERENCE_SLOPE_ID = "referenceSelectedSlope"
        private const val KEY_TYPE_INSTALLATION = "type_installation"
        private const val KEY_PHOTO_URL = "photoUrl"
        private const val KEY_ROUTE_ID = "routeId"
        private const val KEY_TRACK_ID = "trackId"
        private const val KEY_TIMEOFYEAR_TRACK = "timeOfYearTrack"
        private const val KEY_CENTER_LAT = "centerLat"
        private const val KEY_CENTER_LON = "centerLon"
        private const val KEY_IS_OWN_PROFILE = "isOwnProfile"

        /**
         * Java callers reach this as a static method, but without JvmOverloads they see only the
         * full parameter list, not the Kotlin defaults.
         */
        @JvmStatic
        fun open(
            context: Context,
            @MapboxFragment.TypeMapboxActivity type: String,
            title: String = "",
            screenName: String = "",
            trackGeoJsonID: String? = "",
            segmentId: String? = "",
            trackOfflineID: String? = "",
            selectPoiId: String? = "",
            referenceSelectedSlope: String? = "",
            typeInstallation: String? = "",
            photoUrl: String = "",
            centerLat: Double = 0.0,
            centerLon: Double = 0.0,
            routeID: String = "",
            trackId: String = "",
            timeOfYearTrack: String = "",
            isOwnProfile: Boolean = false
        ) {
            val intent = Intent(context, MapboxActivity::class.java).apply {
                putExtra(KEY_TYPE_SCREEN, type)
                putExtra(KEY_TITLE, title)
                putExtra(KEY_SCREEN_NAME, screenName)
                putExtra(KEY_TRACK_GEOJSON_ID, trackGeoJsonID)
                putExtra(KEY_SEGMENT_ID, segmentId)
                putExtra(KEY_TRACK_OFFLINE_ID, trackOfflineID)
                putExtra(KEY_SELECT_POI_ID, selectPoiId)
                putExtra(KEY_TYPE_INSTALLATION, typeInstallation)
                putExtra(KEY_REFERENCE_SLOPE_ID, referenceSelectedSlope)
                putExtra(KEY_PHOTO_URL, photoUrl)
                // onCreate also uses 0.0 when these extras are missing, so a real 0.0 coordinate
                // cannot be told apart from one that was never given.
                putExtra(KEY_CENTER_LAT, centerLat)
                putExtra(KEY_CENTER_LON, centerLon)
                putExtra(KEY_ROUTE_ID, routeID)
                putExtra(KEY_TRACK_ID, trackId)
                putExtra(KEY_TIMEOFYEAR_TRACK, timeOfYearTrack)
                putExtra(KEY_IS_OWN_PROFILE, isOwnProfile)
                // NEW_TASK lets open be called with a non-Activity context, such as an application
                // context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The actual start is handed to IntentUtils.startExplicitIntent.
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
