/*
 * Builds MainActivity under Robolectric with the push-permission flag set, so the start shows the
 * notification prompt. The tests drive the prompts by clicking their views and feed permission
 * results back by hand. Dialogs are found by fragment tag in the main screen's fragment manager.
 * click and idle run the main looper between steps, and idle can poll a condition while other
 * threads finish. Other tests show dialogs through FragmentNavigator, put a resort row in the
 * app-data database for the selector, or build DialogActivity from an intent. Teardown unregisters
 * the prompt from the shared default EventBus.
 */
package com.syrivan.skitudelibrary

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.syrivan.backend.BackendServer
import com.syrivan.core.ui.xml.menu.views.fragment.MenuFragment
import com.syrivan.skitudelibrary.appmenu.MenuSelectorEstacions
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.fragmentlogic.FragmentNavigator
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper
import com.syrivan.skitudelibrary.menudraganddrop.DialogHomeTutorial
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen's prompts and dialogs, its resort selector and the plain message screen. */
@RunWith(RobolectricTestRunner::class)
class StartDialogsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    /**
     * Captured in setup, so teardown can unregister it even when a test has dismissed it or
     * rebuilt the screen.
     */
    private var prompt: DialogFragment? = null

    @Before
    fun openTheMainScreen() {
        BackendServer.start()
        // As on a fresh install (the preferences object outlives each test's application).
        CorePreferences.setAskPushPermission(context, true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Null when the start showed no prompt; teardown checks for that.
        prompt = dialog("dialogNotificationPermission")
    }

    /** The start's prompt is an EventBus subscriber while it is shown; it must not hear another test's events. */
    @After
    fun forgetThePrompt() {
        // Unregisters only when still registered, leaving a prompt that already left the bus
        // alone.
        if (prompt != null && EventBus.getDefault().isRegistered(prompt)) EventBus.getDefault().unregister(prompt)
    }

    @Test
    fun startAsksForNotificationsThenForLocationOnceGranted() {
        val prompt = dialog("dialogNotificationPermission")!!
        click(prompt, R.id.btnYes)
        // The notification request is expected under request code 10, the same code the result
        // below is delivered with.
        assertEquals(10, shadowOf(main).lastRequestedPermission.requestCode)

        // Robolectric records the request but never answers it, so the grant is handed straight to
        // the activity's handler.
        main.onRequestPermissionsResult(10, arrayOf(permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()

        assertNull(dialog("dialogNotificationPermission"))
        assertNotNull(dialog("dialogBackgroundLocationPermission"))
    }

    @Test
    fun declinedNotificationsLeadToTheLocationPromptThatRequestsLocation() {
        // Declining needs no permission result: the location prompt follows at once.
        click(dialog("dialogNotificationPermission")!!, R.id.textNO)
        click(dialog("dialogBackgroundLocationPermission")!!, R.id.btnYes)

        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(permission.ACCESS_FINE_LOCATION))
        // Accepting also stores true under the key locationDialogSOshowed.
        assertEquals(true, CorePreferences.getGenericKey(main, "locationDialogSOshowed", false))
    }

    @Test
    fun promptsStillRequestTheirPermissionAfterAnEarlierDenial() {
        // With the rationale flags set, as after an earlier refusal, the yes buttons must still
        // issue their requests.
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(permission.POST_NOTIFICATIONS, true)
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(permission.ACCESS_FINE_LOCATION, true)
        click(dialog("dialogNotificationPermission")!!, R.id.btnYes)
        assertEquals(10, shadowOf(main).lastRequestedPermission.requestCode)

        // A denial must still lead on to the location prompt.
        main.onRequestPermissionsResult(10, arrayOf(permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        click(dialog("dialogBackgroundLocationPermission")!!, R.id.btnYes)

        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(permission.ACCESS_FINE_LOCATION))
    }

    @Test
    fun noLocationPromptWhenGrantedAndNoPromptsOnTheNextStart() {
        // The flag set in setup is already cleared by the time the prompt shows, so the prompt is
        // asked only once.
        assertFalse(CorePreferences.askPushPermission(context))
        // Location is granted before the prompt is declined, so no location prompt may follow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.ACCESS_FINE_LOCATION)
        click(dialog("dialogNotificationPermission")!!, R.id.textNO)
        assertNull(dialog("dialogBackgroundLocationPermission"))

        // A second main screen, built with the flag now cleared, must not show the notification
        // prompt.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertNull(dialog("dialogNotificationPermission"))
    }

    @Test
    fun sponsoredChallengeShowsTheSponsorAndOpensItsTerms() {
        val arguments = Bundle()
        arguments.putString("sponsotermlink", "https://sponsor.example/terms")
        arguments.putString("sponsorName", "Acme")
        // Passes the sponsor's terms link and name under the argument keys the dialog reads.
        FragmentNavigator(main.supportFragmentManager, R.id.main_container).showDialog(DialogSponsoredChallenge(), arguments, "dialogSponsored")
        idle()
        val sponsored = dialog("dialogSponsored")!!
        // contains checks the text's CharSequence, so the name may sit inside a longer subtitle.
        assertTrue(sponsored.dialog!!.findViewById<TextView>(R.id.subtitle).text.contains("Acme"))

        sponsored.dialog!!.findViewById<View>(R.id.txtConditions).performClick()
        var next: Intent? = null
        // The start may come only after several looper rounds, so idle polls the application's
        // started intents until one appears, for about five seconds at most.
        idle { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }

        assertEquals(WebviewGeneralActivity::class.java.name, next!!.component!!.className)
        // The link must travel under the url extra.
        assertEquals("https://sponsor.example/terms", next!!.getStringExtra("url"))
    }

    @Test
    fun homeTutorialIsShownOnceAndClosesWithItsCross() {
        FragmentNavigator(main.supportFragmentManager, R.id.main_container).showDialog(DialogHomeTutorial(), null, "homeTutorial")
        idle()

        // Showing the tutorial must already have stored showTutorial as false. The default of true
        // makes a missing key fail.
        assertFalse(SharedPreferencesHelper.getInstance(context).getBoolean("showTutorial", true))
        click(dialog("homeTutorial")!!, R.id.cross)
        assertNull(dialog("homeTutorial"))
    }

    @Test
    fun resortChosenInTheSelectorGetsItsHomeMenu() {
        // Resort 7 must be in the database before the selector loads it.
        putResort()
        val selector = openSelector()
        // Opening the selector alone sets the resorts title and turns the logo mode off.
        assertEquals(context.getString(R.string.LAB_RESORTS), main.title.toString())
        assertFalse(main.isLogoFragment)

        // loadResort is called directly with the inserted id instead of clicking a row.
        selector.loadResort(7)
        idle()

        // The chosen resort's name is stored in preferences, and the container switches to the
        // home menu with the logo back.
        assertEquals("Vall Alta", CorePreferences.getResortName(context))
        assertTrue(main.activeFragment is MenuFragment)
        assertTrue(main.isLogoFragment)
    }

    @Test
    fun resortChosenOfflineStaysInTheSelector() {
        putResort()
        val selector = openSelector()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)

        // Offline, the load must stop with the no-internet toast and leave the same selector
        // instance active; === checks identity.
        selector.loadResort(7)
        idle()

        assertEquals(context.getString(R.string.ERR_NO_INTERNET), ShadowToast.getTextOfLatestToast())
        assertTrue(main.activeFragment === selector)
    }

    @Test
    fun messageScreenShowsItsMessageAndOpensTheApp() {
        // The message arrives under the DIALOG_MESSAGE extra.
        val intent = Intent(context, DialogActivity::class.java).putExtra("DIALOG_MESSAGE", "Lifts close at 17:00")
        val screen = Robolectric.buildActivity(DialogActivity::class.java, intent).setup().get()
        assertEquals("Lifts close at 17:00", screen.findViewById<TextView>(R.id.dialog_message).text.toString())

        screen.findViewById<View>(R.id.open_app_button).performClick()
        idle()

        // The open-app button both finishes the message screen and starts MainActivity.
        assertTrue(screen.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /**
     * Only id and name are set; the other fields keep their defaults.
     */
    private fun putResort() {
        val resort = AppData_ResortConditionsSummary()
        resort.id = 7
        resort.name = "Vall Alta"
        DBAppData.get(context).resortConditionsSummaryDao().insert(resort)
    }

    /** The selector in the main screen's container, as its sections are opened. */
    private fun openSelector(): MenuSelectorEstacions {
        val selector = MenuSelectorEstacions()
        main.supportFragmentManager.beginTransaction().replace(R.id.main_container, selector, "selector").addToBackStack(null).commit()
        idle()
        return selector
    }

    /**
     * Null when no fragment has the tag. The cast throws if the tag belongs to a fragment that is
     * not a DialogFragment.
     */
    private fun dialog(tag: String): DialogFragment? = main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun click(dialog: DialogFragment, id: Int) {
        // dialog!! fails if the fragment has no dialog yet, so it must be shown and idled first.
        // The idle after the click lets the reaction run.
        dialog.dialog!!.findViewById<View>(id).performClick()
        idle()
    }

    /** Lets the posted callbacks and the dialogs' own threads run until [done] (or ~5 s; 0.5 s without). */
    private fun idle(done: (() -> Boolean)? = null) {
        // 50 rounds with a condition and 5 without, each 100 ms apart. The check follows each
        // idle, so a met condition stops early.
        for (i in 0 until if (done == null) 5 else 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done?.invoke() == true) return
            Thread.sleep(100)
        }
        // A final idle runs whatever the last sleep let other threads post.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
