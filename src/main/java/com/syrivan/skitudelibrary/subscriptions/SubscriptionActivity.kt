/*
 * Hosts the subscription screen. It inflates the data-bound layout and places one
 * SubscriptionFragment in the main container. The back button closes the activity directly.
 */
package com.syrivan.skitudelibrary.subscriptions

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.databinding.ActivitySubscriptionBinding
import com.syrivan.skitudelibrary.subscriptions.fragment.SubscriptionFragment

class SubscriptionActivity : AppCompatActivity() {

    var binding: ActivitySubscriptionBinding? = null

    // fragment manager
    var fragmentManager: FragmentManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        openSubscriptionFragment()
    }

    private fun openSubscriptionFragment() {
        fragmentManager = supportFragmentManager
        // When the activity is recreated, the fragment manager restores the earlier fragment, and
        // this check stops a second one from being added.
        if (fragmentManager!!.findFragmentById(binding!!.mainContainer.id) != null) return
        fragmentManager!!.beginTransaction()
            .add(binding!!.mainContainer.id, SubscriptionFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {
        // Finishing here skips popping the back-stack entry, which would otherwise leave the
        // container empty.
        finish()
    }
}
