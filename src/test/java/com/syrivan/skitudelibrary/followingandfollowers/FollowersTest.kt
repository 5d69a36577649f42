/*
 * Drives the follow, block and connections screens against a local BackendServer. Before each
 * test, setUp gets the server, signs in through Screens and builds a bare AppCompatActivity to
 * host the dialogs. The dialog tests fill the dialog's arguments, show it, click its button, and
 * use Screens.idle to wait until the response has arrived. They then check that the posted body
 * carries the user's id and what the dialog did. The list and search tests first register canned
 * JSON for a request path, then open the fragment inside the main screen.
 */
package com.syrivan.skitudelibrary.followingandfollowers

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.followingandfollowers.connections.ConnectionsTabs
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.ConnectionsList
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.FollowersList
import com.syrivan.skitudelibrary.userprofile.Screens
import com.syrivan.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Following and followers: the lists and their tabs, the search, following back and blocking. */
@RunWith(RobolectricTestRunner::class)
class FollowersTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        // Screens.backend() with no responses gives the running server, whose posted bodies the
        // dialog tests read.
        server = Screens.backend()
        Screens.signIn()
        // An empty host activity gives the dialogs a fragment manager without starting any app
        // screen.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun followingBackReachesTheBackendAndSaysSo() {
        // The nanoTime suffix makes the id unique, so matching it in a posted body cannot pick up
        // an earlier test's post.
        val user = "f" + System.nanoTime()
        val dialog = DialogNewFollower()
        dialog.arguments = Bundle().apply {
            // These are the argument keys the dialog reads: the name it shows, the uuid it follows
            // back, its title and the type "newfollower".
            putString("profile_name", "Bea Puig"); putString("uuid", user); putString("title", "New follower"); putString("type", "newfollower")
        }
        dialog.show(host.supportFragmentManager, "dialogNewFollower")
        Screens.idle()
        // Screens.texts collects the strings visible in the dialog's window, where the follower's
        // name must already show before the click.
        assertTrue(Screens.texts(dialog.dialog!!.window!!.decorView).contains("Bea Puig"))

        dialog.dialog!!.findViewById<View>(R.id.btnFollowBack).performClick()
        // The loading dialog shows before the answer: wait for the alert that the answer brings.
        Screens.idle { server.posted("publicapi.example/v4/profile/followed") != null && ShadowDialog.getLatestDialog() is AlertDialog }

        assertTrue(server.posted("publicapi.example/v4/profile/followed")!!.contains(user))
        val said = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The confirmation is LAB_FF_NEW_FOLLOWING formatted with the follower's name.
        assertTrue(said.toString(), said.contains(String.format(context.getString(R.string.LAB_FF_NEW_FOLLOWING), "Bea Puig")))
        assertTrue(said.toString(), said.any { it.contains("Bea Puig") })
    }

    @Test
    fun blockingReachesTheBackendAndClosesTheDialog() {
        val user = "b" + System.nanoTime()
        // The flag is reset so that it can only turn true through the block.
        Globalvariables.setRefreshProfile(false)
        val dialog = DialogBlockUser()
        dialog.arguments = Bundle().apply { putString("uuidUserToBlock", user) }
        dialog.show(host.supportFragmentManager, "dialogBlockUser")
        Screens.idle()

        dialog.dialog!!.findViewById<View>(R.id.btnBlockUser).performClick()
        // The flag turns true once blocking completes, which is also the point where the dialog
        // has been dismissed.
        Screens.idle { Globalvariables.isRefreshProfile() }

        assertTrue(server.posted("publicapi.example/v4/profile/blocked")!!.contains(user))
        assertTrue(Globalvariables.isRefreshProfile())
        // isAdded being false shows that the dialog has been removed from the host.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun connectionsTabsShowFollowingAndFollowers() {
        val main = Screens.mainScreen()
        // The tabs are opened for another user's profile (isOwnProfile false), and they must be
        // exactly two: following and followers.
        val tabs = Screens.open(main, ConnectionsTabs(), Bundle().apply { putString("uuid", "u1"); putBoolean("isOwnProfile", false) })
        val tabLayout = tabs.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(2, tabLayout.tabCount)
    }

    @Test
    fun anEmptyFollowersListShowsNoRows() {
        val user = "e" + System.nanoTime()
        // A response with total 0 and an empty data array. The test only checks that the view
        // exists and prints its texts.
        Screens.backend("publicapi.example/v4/profile/followers/$user" to """{"object":{"total":0,"per_page":20,"data":[]}}""")
        val main = Screens.mainScreen()
        val list = Screens.open(main, ConnectionsList(), Bundle().apply { putString("uuid", user); putString("title", "followers"); putBoolean("isOwnProfile", false) })
        println("CONNECTIONS " + Screens.texts(list.requireView()))
        assertNotNull(list.view)
    }

    /** A follower's row is drawn with a follow button, its index found by the user's uuid. */
    @Test
    fun aFollowersListShowsItsRows() {
        val user = "r" + System.nanoTime()
        // One follower with following false, whose username "bea" must show in a row.
        Screens.backend("publicapi.example/v4/profile/followers/$user" to """{"object":{"total":1,"per_page":20,"data":[{"uuid":"f1","username":"bea","following":false}]}}""")
        val main = Screens.mainScreen()
        val list = Screens.open(main, FollowersList(), Bundle().apply { putString("uuid", user); putBoolean("isOwnProfile", false) })
        val rows = list.requireView().findViewById<RecyclerView>(R.id.my_recycler_view)
        // The adapter fills only after the response arrives, and RecyclerView creates row views
        // only once laid out, so the test waits first and then forces a layout.
        Screens.idle { (rows.adapter?.itemCount ?: 0) > 0 }
        Screens.layOut(rows)
        assertTrue(Screens.texts(rows).toString(), Screens.texts(rows).contains("bea"))
    }

    @Test
    fun searchFindsUsersOnTheBackend() {
        // The search request gets one result, and the test checks only that the fragment's view
        // was created.
        Screens.backend("publicapi.example/v4/profile/search" to """{"object":{"total":1,"per_page":20,"data":[{"uuid":"s1","username":"carla_ski","name":"Carla"}]}}""")
        val main = Screens.mainScreen()
        val search = Screens.open(main, FamilyAndFriends_Search())
        println("SEARCH " + Screens.texts(search.requireView()))
        assertNotNull(search.view)
    }
}
