/*
 * Hosts UserTrophyFollowingUsersListFragment in a single-container screen, titled with a trophy
 * name. Callers start it through the companion open(), which packs the user uuid, trophy uuid,
 * trophy name and own-profile flag into intent extras that onCreate reads back. onCreate binds the
 * layout, colours the app bar and status bar from AppColors, sets up the up arrow and title, then
 * places the fragment. Both the up arrow and the back key finish the activity.
 */
package com.syrivan.skitudelibrary.trophies

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.syrivan.core.ui.xml.user.connections.list.fragments.customizations.UserTrophyFollowingUsersListFragment
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

class TrophyFollwingListActivity: SkitudeActivity() {
    companion object {
        const val KEY_UUID = "uuid"
        const val KEY_TROPHY_UUID = "trophyUuid"
        const val KEY_OWN_PROFILE = "isOwnProfile"
        const val KEY_TITLE = "title"
        const val KEY_LIKES = "likesList"
        const val KEY_TROPHY_NAME = "trophyName"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
         * application context.
         */
        fun open(context: Context, uuid: String, trophyUuid: String, trophyName: String, isOwnProfile: Boolean){
            val intent = Intent(context, TrophyFollwingListActivity::class.java)
            intent.putExtra(KEY_UUID, uuid)
            intent.putExtra(KEY_TROPHY_UUID, trophyUuid)
            intent.putExtra(KEY_OWN_PROFILE, isOwnProfile)
            intent.putExtra(KEY_TROPHY_NAME, trophyName)
            intent.putExtra(KEY_LIKES, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            IntentUtils(context).startExplicitIntent(intent)
        }
    }
    /**
     * Null until onCreate sets the content view, so it must not be read before then.
     */
    var mBinding: ActivityWithFragmentBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)

        mBinding!!.let {
            it.appBar.setBackgroundColor(
                AppColors.getInstance(this).getPrimary_color()
            )
            it.appBar.setTitleTextColor(
                AppColors.getInstance(this).getNavigationbar_text_color()
            )
            window.statusBarColor = AppColors.getInstance(this).getDark_primary_color()

            setSupportActionBar(mBinding?.appBar)

            supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)

                // A season-specific image file is preferred as the up arrow; when it is absent,
                // the bundled summer or default drawable is chosen from CorePreferences instead.
                val file = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
                if(file != null && file.exists()){
                    supportActionBar?.apply {
                        setHomeAsUpIndicator(BitmapDrawable(res, BitmapFactory.decodeFile(file.absolutePath)))
                    }
                }else{
                    supportActionBar?.apply {

                        if (CorePreferences.isSummer(this@TrophyFollwingListActivity)) {
                            setHomeAsUpIndicator(R.drawable.icon_navigationbar_return_summer)
                        }else{
                            setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
                        }
                    }
                }

                actionBar.setDisplayShowHomeEnabled(true)
                // intent.extras is force-unwrapped, so starting this activity without extras
                // throws here; open() always supplies them.
                actionBar.title = intent.extras!!.getString(KEY_TROPHY_NAME)
            }

            supportFragmentManager.beginTransaction().apply {
                // Each getString is force-unwrapped, so a missing uuid, trophy uuid or trophy name
                // crashes; the final argument is always true.
                replace(
                    R.id.main_container,
                    UserTrophyFollowingUsersListFragment(
                        intent.extras!!.getString(KEY_UUID)!!,
                        intent.extras!!.getString(KEY_TROPHY_UUID)!!,
                        intent.extras!!.getString(KEY_TROPHY_NAME)!!,
                        intent.extras!!.getBoolean(KEY_OWN_PROFILE),
                        true),
                    "TrophyFollowingList"
                )
                // Because onBackPressed finishes without calling super, this back stack entry is
                // never popped by the back key.
                addToBackStack(null)
                commit()
            }

            // Keeps the soft keyboard hidden when the screen opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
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
     * Back closes the whole activity at once instead of popping the fragment back stack first.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

}
