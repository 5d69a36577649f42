/*
 * Hosts the list of users who liked a photo inside a single fragment container. open starts the
 * activity with the photo uuid as an extra. onCreate colours the toolbar from AppColors, picks a
 * seasonal back icon, reads the uuid back and places UserPhotoLikesListFragment in main_container.
 * Both the toolbar's home button and the back key finish the activity directly.
 */
package com.syrivan.skitudelibrary.likes

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.syrivan.core.ui.xml.user.connections.list.fragments.customizations.UserPhotoLikesListFragment
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

/**
 * This activity shows all likes of a user in a certain photo. Call this activity with @open function
 */
class LikesListActivity : SkitudeActivity() {
    var mBinding: ActivityWithFragmentBinding? = null
    /**
     * Photo uuid read from the "uuid" extra, the same key that open writes as KEY_UUID.
     */
    private var uuid: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get binding and set main toolbar
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        setSupportActionBar(mBinding!!.appBar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            // Use the downloaded return icon for the season if it exists, otherwise the bundled one
            val iconImageFile = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
            // A downloaded icon file for the current season takes precedence; without it, the
            // bundled summer or winter drawable is chosen by CorePreferences.isSummer.
            if (iconImageFile != null && iconImageFile.exists()) supportActionBar?.setHomeAsUpIndicator(
                BitmapDrawable(
                    res,
                    BitmapFactory.decodeFile(iconImageFile.absolutePath)
                )
            ) else supportActionBar?.setHomeAsUpIndicator(if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setTitle(R.string.LAB_LIKES_TITLE)
        }

        // We get the photo UUID to open the likes from
        val intent = intent
        if (intent != null && intent.extras != null) {
            uuid = intent.extras!!.getString("uuid")
        }

        // Load the likes list fragment in the activity
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()

        // Requires the uuid extra; the !! throws if the activity was started without it.
        val photosFragment = UserPhotoLikesListFragment(uuid!!, false, true)
        transaction.replace(R.id.main_container, photosFragment, "likesList")
        // With the fragment on the back stack, default back handling would pop it and leave an
        // empty container, which is why onBackPressed finishes the activity instead.
        transaction.addToBackStack(null)
        transaction.commit()
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow closes the activity instead of navigating to a parent screen.
            android.R.id.home -> {
                finish()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        finish()
    }

    companion object {
        private val KEY_UUID = "uuid"

        /**
         * challengeUuid is the photo uuid read back in onCreate; FLAG_ACTIVITY_NEW_TASK lets the
         * activity be started from a context that is not an activity.
         */
        fun open(context: Context, challengeUuid: String?) {
            val intent = Intent(context, LikesListActivity::class.java).apply {
                putExtra(KEY_UUID, challengeUuid)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
