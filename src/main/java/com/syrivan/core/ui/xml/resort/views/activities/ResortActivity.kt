/*
 * Hosts a ResortFragment for one resort inside a screen with a styled app bar. Callers go through
 * open, which puts the resort id into an intent and starts the activity only after the real-time
 * database has been unzipped successfully. onCreate sets the layout, applies colours and the back
 * icon in setViewStyle, reads the id back from the extras and opens the fragment with the home
 * layout from DBManagerAppData. UnzipCallback runs the same fragment-opening step after a finished
 * unzip, first loading the full resort data.
 */
package com.syrivan.core.ui.xml.resort.views.activities

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.syrivan.core.ui.xml.resort.views.fragments.global.ResortFragment
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.database.DataBaseHelperMaster
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudeRTDATA
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

class ResortActivity : SkitudeActivity() {
    
    /**
     * Null until onCreate sets the content view; setViewStyle runs only after that point.
     */
    var binding : ActivityWithFragmentBinding? = null
    /**
     * Stays at -1 until onCreate copies the id from the intent extras.
     */
    var idResort : Int = -1
    
    private var unzipCallback : UnzipCallback = UnzipCallback()
    
    /**
     * Both fields refer to this activity itself and are passed to helpers that expect a Context or
     * an AppCompatActivity.
     */
    var context : Context = this
    var activity: AppCompatActivity = this
    
    companion object {
        private const val KEY_ID_RESORT = "idResort"
        
        /**
         * idResort defaults to -1 when the caller gives none.
         */
        fun open(context: Context, idResort: Int = -1){
            val intent = Intent(context, ResortActivity::class.java)
            intent.putExtra(KEY_ID_RESORT, idResort)
            // NEW_TASK lets callers start this screen from a context that is not an activity, such
            // as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            
            // Start the activity only once the real-time database has been unzipped
            DataBaseHelperSkitudeRTDATA.getInstance(context, true).unzipDB(context) { _, downloadOK ->
                if (downloadOK) {
                    IntentUtils(context).startExplicitIntent(intent)
                }
            }
            
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)
        
        setViewStyle()
        
        val extras = intent.extras
        // open always puts this extra; starting the activity with no extras at all makes the
        // non-null assertion throw.
        idResort = extras!!.getInt(KEY_ID_RESORT)
        
        ResortFragment.open(activity, idResort, shouldReloadData = false, layoutId = DBManagerAppData.getHomeLayout(context))
        
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The app bar's back arrow finishes this activity; any other item gets the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setViewStyle() {
        binding?.let {
            it.appBar.setBackgroundColor(AppColors.getInstance(context)!!.primary_color)
            it.appBar.setTitleTextColor(AppColors.getInstance(context)!!.navigationbar_text_color)
            window.statusBarColor = AppColors.getInstance(context)!!.dark_primary_color
    
            setSupportActionBar(it.appBar)
            if (supportActionBar != null) {
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                val dynamicResources = DynamicResources(context)
                // The back icon is taken first from a season-specific image file; only when no
                // such file exists does the code fall back to the summer or winter drawable
                // bundled with the app.
                val image_return_closable = dynamicResources.getImageAccordingToSeason("icon_navigationbar_return")
                if (image_return_closable != null && image_return_closable.exists()) {
                    val bitmap = BitmapFactory.decodeFile(image_return_closable.absolutePath)
                    supportActionBar?.setHomeAsUpIndicator(BitmapDrawable(resources, bitmap))
                } else {
                    if (CorePreferences.isSummer(context)) {
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return_summer)
                    } else {
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
                    }
                }
                supportActionBar!!.setDisplayShowHomeEnabled(true)
                // An empty title leaves only the back icon visible on the app bar.
                supportActionBar!!.setTitle("")
            }
            binding?.let {
                it.loading.visibility = View.GONE
                // Clearing the background resource first leaves the home background colour as the
                // container's only background.
                it.containingLayout.setBackgroundResource(0)
                it.containingLayout.setBackgroundColor(AppColors.getInstance(context)!!.background_home)
            }

            // Keeps the soft keyboard hidden when this screen appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }
    
    
    private inner class UnzipCallback(): DataBaseHelperMaster.UnzipListener{
    
        override fun onFinishUnzip(context: Context?, downloadOK: Boolean) {
            if (downloadOK) {
                // The full resort data for idResort is fetched before the fragment opens; when the
                // unzip failed, nothing happens.
                DBManagerRtData.getFullResortDataById(context, idResort)
                
                ResortFragment.open(activity, idResort, shouldReloadData = false, layoutId = DBManagerAppData.getHomeLayout(context!!))
            }
        }
    }
    
}
