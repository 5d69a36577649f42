/*
 * Shows the welcome screen by hosting a WelcomeFragment in main_container. open starts this
 * activity with the skip-login flag as an intent extra, and onCreate copies that flag into the
 * fragment's arguments. When the activity is recreated, the fragment manager restores the fragment
 * from the saved state, so onCreate returns early and does not add a second copy.
 */
package com.syrivan.core.ui.xml.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.databinding.ActivityWelcomeBinding

class WelcomeActivity : SkitudeActivity() {

    private var binding: ActivityWelcomeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        if (savedInstanceState != null) return

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragmentWelcome = WelcomeFragment()

        val bundle = Bundle()

        // When the intent has no extras, the bundle stays empty and the fragment reads the flag as
        // false.
        intent.extras?.let {
            bundle.putBoolean(
                WelcomeFragment.FORCE_HIDE_SKIP_LOGIN_KEY, it.getBoolean(WelcomeFragment.FORCE_HIDE_SKIP_LOGIN_KEY, false)
            )
        }

        fragmentWelcome.arguments = bundle

        transaction.replace(R.id.main_container, fragmentWelcome, "welcomeFragment")
        transaction.commit()
    }

    companion object {
        @JvmStatic
        fun open(context: Context, forceHideSkipLogin: Boolean) {
            val openIntent = Intent(context, WelcomeActivity::class.java)
            // Android needs this flag when the given context is not an Activity.
            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            openIntent.putExtra(
                WelcomeFragment.FORCE_HIDE_SKIP_LOGIN_KEY, forceHideSkipLogin
            )
            context.startActivity(openIntent)
        }
    }
}
