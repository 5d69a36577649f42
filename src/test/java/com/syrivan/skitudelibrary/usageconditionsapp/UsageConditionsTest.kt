/*
 * Checks both usage-conditions screens under Robolectric: the conditions id is set in
 * Globalvariables before the activity is built from an explicit intent, the accept button is
 * clicked, and CorePreferences is read back. Accepting should store the id and finish the screen,
 * and for the app's conditions also clear the must-show flag.
 */
package com.syrivan.skitudelibrary.usageconditionsapp

import android.content.Intent
import android.view.View
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's and the user area's usage conditions: accepting them keeps them from showing again. */
@RunWith(RobolectricTestRunner::class)
class UsageConditionsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun acceptingTheAppConditionsStoresTheirId() {
        // Both globals are set before the build; the asserts compare the stored id to 7 and expect
        // the flag cleared by the click.
        Globalvariables.setAppUsageConditionsId("7")
        Globalvariables.setMustShowAppUsageConditions(true)
        val screen = Robolectric.buildActivity(UsageConditionsActivity::class.java, Intent(context, UsageConditionsActivity::class.java)).setup().get()
        screen.findViewById<View>(R.id.accept_conditions_button).performClick()

        assertEquals("7", CorePreferences.getUsageConditionsAppId(context, ""))
        assertFalse(Globalvariables.isMustShowAppUsageConditions())
        // The click is also expected to have called finish() on the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun acceptingTheUserAreaConditionsStoresTheirId() {
        // Waits for the app's start-up work and makes sure the server runs before this screen is
        // built.
        Screens.backend()
        Globalvariables.setSkitudeUsageConditionsId("3")
        val screen = Robolectric.buildActivity(UsageConditionsSkitudeActivity::class.java, Intent(context, UsageConditionsSkitudeActivity::class.java)).setup().get()
        screen.findViewById<View>(R.id.accept_conditions_button).performClick()

        assertEquals("3", CorePreferences.getUsageConditionsSkitudeId(context))
        assertTrue(screen.isFinishing)
    }
}
