/*
 * Shows the detail screen for one track. open packs the track uuid, processed flag, owner username
 * and title into an intent. onCreate styles the app bar, then copies those extras under new keys
 * into an argument bundle and places a detail fragment in main_container. The processed flag picks
 * TrackDetailView or TrackDetailViewNotProcessed. Leaving through onBackPressed resets several
 * Globalvariables map settings before the activity finishes.
 */
package com.syrivan.skitudelibrary.trackdetail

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
import com.syrivan.skitudelibrary.trackdetail.trackdetail.view.TrackDetailView
import com.syrivan.skitudelibrary.trackdetail.trackdetailnotprocessed.TrackDetailViewNotProcessed
import java.io.File
import java.util.Locale

class TrackDetailActivity : SkitudeActivity() {
    /**
     * Holds the inflated layout. It is assigned at the start of onCreate and read there with !!,
     * so it is null only before setContentView runs.
     */
    var mBinding: ActivityWithFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_with_fragment)
        //region customize bar
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        setSupportActionBar(mBinding!!.appBar)
        if(supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            val dynamicResources = DynamicResources(this)
            // A season-specific back icon file takes precedence. When none is returned or the file
            // does not exist, a bundled drawable chosen by CorePreferences.isSummer is used
            // instead.
            val customNavigationIcon : File? = dynamicResources.getImageAccordingToSeason("icon_navigationbar_return")
            if(customNavigationIcon != null && customNavigationIcon.exists()){
                supportActionBar?.setHomeAsUpIndicator(
                    BitmapDrawable(resources, BitmapFactory.decodeFile(customNavigationIcon.absolutePath))
                )
            }else{
                supportActionBar?.setHomeAsUpIndicator(
                    if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer
                    else R.drawable.icon_navigationbar_return)
            }

            supportActionBar!!.setDisplayShowHomeEnabled(true)

            // The toolbar title stays empty, so the bar shows only the back arrow; the track title
            // goes to the fragment as an argument.
            supportActionBar!!.title = ""
        }

        //endregion

        val extras = intent?.extras
        // With no extras at all, no fragment is added and main_container stays empty.
        extras?.let{
            //region Init information

            val trackProcessed : Boolean = it.getBoolean(KEY_TRACK_PROCESSED,true)

            val myFragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = myFragmentManager.beginTransaction()

            val extrasFragment = Bundle()
            extrasFragment.putBoolean(KEY_TRACK_PROCESSED, trackProcessed)
            extrasFragment.putString("track_id", it.getString(KEY_UUID,""))
            // A missing uuid or title becomes an empty string. The title is upper-cased with
            // Locale.ROOT so the result does not depend on the device language, e.g. "morning run"
            // becomes "MORNING RUN".
            extrasFragment.putString("title", it.getString(KEY_TITLE,"").uppercase(Locale.ROOT))
            // When no username extra is present, the default is the current user's own name, so
            // the comparison is true and the track counts as the own profile. Any other username
            // gives false.
            extrasFragment.putBoolean("isOwnProfile", it.getString(KEY_USERNAME, CorePreferences.getUsername(this)) ==  CorePreferences.getUsername(this))
            extrasFragment.putInt("ResultCode", 17)

            // TrackDetailViewNotProcessed is assignable to TrackDetailView, so one variable can
            // hold either fragment.
            val mFragment : TrackDetailView = if(trackProcessed) TrackDetailView() else TrackDetailViewNotProcessed()
            mFragment.arguments = extrasFragment
            // replace removes whatever fragment is already in main_container, so running onCreate
            // again swaps the fragment instead of stacking a second one.
            transaction.replace(
                R.id.main_container,
                mFragment,
                "fragmentTrackDetail"
            )
            transaction.commit()
            //endregion
        }

        // Keeps the soft keyboard hidden whenever this window receives focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var supportB = true
        if (item.itemId == android.R.id.home) {
            val myFragmentManager = supportFragmentManager
            // The home arrow first pops the fragment back stack. Only when nothing was popped does
            // it fall through to onBackPressed, which finishes the activity.
            if (!myFragmentManager.popBackStackImmediate())
                onBackPressed()
        }else{
            supportB = super.onOptionsItemSelected(item)
        }

        // Home is always reported as handled; every other item defers to the superclass.
        return supportB
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Map display flags return to their defaults and the map is marked for refresh, so later
        // readers of Globalvariables see these values after this screen finishes.
        Globalvariables.setShow3Dmapbox(false)
        Globalvariables.setShowMapVelocity(false)
        Globalvariables.setStyleIndexMapbox(0)
        Globalvariables.setRefreshTrackDetailMap(true)
        finish()
    }

    companion object{
        private const val KEY_TRACK_PROCESSED : String = "trackProcessed"
        private const val KEY_UUID : String = "uuid"
        private const val KEY_TITLE : String = "title"
        private const val KEY_USERNAME : String = "username"

        /**
         * Function to open the activity
         *
         * @param context context to open the activity
         * @param trackProcessed boolean that tells if the track is already created or not
         * @param trackUuid uuid of the track to show
         */
        fun open(context : Context, trackUuid : String, trackProcessed : Boolean, username : String, title : String){
            val openActivityTrackDetail = Intent(context, TrackDetailActivity::class.java)
            // These extras use the same private keys that onCreate reads. The username decides
            // there whether the track is the viewer's own, and the title reaches the fragment
            // upper-cased.
            openActivityTrackDetail.putExtra(KEY_UUID, trackUuid)
            openActivityTrackDetail.putExtra(KEY_TRACK_PROCESSED, trackProcessed)
            openActivityTrackDetail.putExtra(KEY_USERNAME, username)
            openActivityTrackDetail.putExtra(KEY_TITLE, title)
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as an
            // application context, start this screen.
            openActivityTrackDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(openActivityTrackDetail)
        }
    }
}
