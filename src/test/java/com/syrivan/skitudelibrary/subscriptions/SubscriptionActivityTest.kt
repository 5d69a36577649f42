/*
 * Opens the subscription screen with the local back end running and checks two things. The tabs
 * list the annual plan first and the monthly plan second. Pressing the buy button of the plan on
 * display, with no user logged in, brings up a dialog whose texts include the login-required
 * message instead of any purchase.
 */
package com.syrivan.skitudelibrary.subscriptions

import com.syrivan.backend.BackendServer
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.subscriptions.fragment.ItemFragmentSubscription
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The premium subscription offers, with no store to buy from: the user stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The order of the tab titles is part of the check: annual at index 0, monthly at index 1.
     */
    @Test
    fun offersShowTheTwoPlansAndBuyingAsksAGuestToLogIn() {
        Screens.backend()
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        Screens.idle()
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf(context.getString(R.string.LAB_PREMIUM_ANNUAL_SUBSCRIPTION), context.getString(R.string.LAB_PREMIUM_MONTHLY_SUBSCRIPTION)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The fragment manager can hold more than one plan fragment. The resumed one belongs to
        // the page on screen, so its button is the one a user would press.
        val plan = screen.supportFragmentManager.fragments.filterIsInstance<ItemFragmentSubscription>().first { it.isResumed }
        plan.requireView().findViewById<View>(R.id.btBillingStart).performClick()
        // The wait ends once ShadowDialog has recorded a dialog. The texts of that latest dialog's
        // window are then searched for the login message.
        Screens.idle { ShadowDialog.getLatestDialog() != null }

        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(context.getString(R.string.ALERT_LOGIN_REQUIRED_MESSAGE)))
    }
}
