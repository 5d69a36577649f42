/*
 * Hosts the Profile fragment for another user's profile inside a toolbar activity whose colours
 * come from AppColors. Callers start it through the companion's open, which packs the user uuid
 * and a title into the intent. onCreate reads those extras, styles the app bar with a seasonal
 * back icon, and places Profile under the tag "fragmentProfile". onBackPressed and the toolbar's
 * up arrow use that tag to close the whole activity instead of popping the fragment.
 */
package com.syrivan.skitudelibrary.userprofile

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile

class TimelineRemoteProfileActivity : SkitudeActivity() {
    private var mUserUuid: String? = null
    var mBinding: ActivityWithFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)
        if (intent.extras != null) {
            // With no extras, mUserUuid stays null and the fragment receives a null uuid.
            mUserUuid = intent.extras!!.getString(KEY_USER_UUID)
        }
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        setSupportActionBar(mBinding!!.appBar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        if (ab != null) {
            val resources = DynamicResources(this)
            val file = resources.getImageAccordingToSeason("icon_navigationbar_return")
            // A seasonal icon file from DynamicResources is preferred; if none exists, the bundled
            // drawable is picked by the summer preference.
            if (file != null && file.exists()) {
                ab.setHomeAsUpIndicator(
                    BitmapDrawable(
                        getResources(),
                        BitmapFactory.decodeFile(file.absolutePath)
                    )
                )
            } else {
                if (CorePreferences.isSummer(this)) {
                    ab.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return_summer)
                } else {
                    ab.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
                }
            }
            ab.setDisplayShowHomeEnabled(true)
            // The action bar title is replaced only when the title extra is non-empty, otherwise
            // the default title stays.
            if (!TextUtils.isEmpty(intent.extras!!.getString(KEY_TITLE))) {
                ab.title = intent.extras!!.getString(KEY_TITLE)
            }
        }

        // load profile fragment
        val bundle = Bundle()
        // The title extra is passed to the fragment as its "username" argument.
        bundle.putString("username", intent.extras!!.getString(KEY_TITLE))
        bundle.putString("uuid", mUserUuid)
        val f: Fragment = Profile()
        f.arguments = bundle
        val fm: FragmentManager = getSupportFragmentManager()
        val ft: FragmentTransaction = fm.beginTransaction()
        // The tag must match the one looked up in onBackPressed.
        ft.replace(R.id.main_container, f, "fragmentProfile")
        // Because the transaction is on the back stack, a plain back press would pop it and leave
        // an empty container; onBackPressed avoids this by finishing the activity.
        ft.addToBackStack(null)
        ft.commit()

        // keep the keyboard hidden when the activity starts
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        )
    }

    // send screen name to analytics
    public override fun onResume() {
        // The screen name is reported on every resume, before the superclass handler runs.
        Utils.sendScreenNameToAnalytics(
            "user_profile",
            this,
            null
        )
        super.onResume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar arrow through the same fragment check as the hardware back button.
        onBackPressed()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // check if we have to go back through back button
        // from profile opened in tabLayout
        val f: Profile? =
            supportFragmentManager.findFragmentByTag("fragmentProfile") as Profile?
        if (f != null && f.isVisible) {
            this.finish()
        } else {
            // Any other state, such as the profile fragment being hidden or missing, falls back to
            // default back handling.
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Both keys are private, so open is the only place that writes these extras.
         */
        private const val KEY_USER_UUID = "key_userUuid"
        private const val KEY_TITLE = "key_title"

        @JvmStatic
        fun open(context: Context, userUuid: String?, title: String?) {
            val i = Intent(context, TimelineRemoteProfileActivity::class.java)
            i.putExtra(KEY_USER_UUID, userUuid)
            i.putExtra(KEY_TITLE, title)
            // FLAG_ACTIVITY_NEW_TASK lets the activity be started from a context that is not an
            // Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(i)
        }
    }
}
