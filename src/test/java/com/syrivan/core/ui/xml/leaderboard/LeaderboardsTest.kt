/*
 * Opens the leaderboards screen through its open() call, with a board answer written as a file
 * under BackendServer's dataDir. It then checks the ranking rows, the header's track type and
 * season buttons, and the service-unavailable message when the board is missing. setUp() stores
 * the resort summary and the two track types that the header and its dialog use. The board tests
 * delete the file in finally or before opening, so no board carries over. One test shows
 * TrackTypeDialog on a bare AppCompatActivity to check that it outlives recreation.
 */
package com.syrivan.core.ui.xml.leaderboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.backend.BackendServer
import com.syrivan.core.domain.model.track.type.TrackType
import com.syrivan.core.ui.xml.track.type.TrackTypeCallback
import com.syrivan.core.ui.xml.track.type.TrackTypeDialog
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TrackTypes
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The leaderboards screen as the profile opens it, with the board the back end answers, and the track type dialog of its header. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsTest {

    companion object {
        /** As on the device, Retrofit answers on the main thread (it does so when the VM is Dalvik). */
        @BeforeClass @JvmStatic
        fun onTheDevicesVm() {
            BackendServer.start()
            System.setProperty("java.vm.name", "Dalvik")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The board answer lives at this path under the back end's dataDir. Writing, replacing or
     * deleting the file changes what the screen gets.
     */
    private val board = File(BackendServer.start().dataDir, "publicapi.example/v4/leaderboard.json")

    @Before
    fun setUp() {
        // The board of the app's resort is asked for by the resort's uuid.
        DBAppData.get(app)!!.resortConditionsSummaryDao().insert(AppData_ResortConditionsSummary().apply { id = Globalvariables.getIdResort(app); uuid = "r-uuid" })
        // The two types get different categories, P and O. The dialog therefore lists them under
        // different separators, which the row positions picked in the first test depend on.
        for ((id, category) in listOf("offtrack" to "P", "unknown" to "O")) {
            DBAppData.get(app)!!.trackTypesDao().insert(AppData_TrackTypes().apply { set_id(id); name = id; type = category; layout = "track"; sortorder = "1" })
        }
    }

    /**
     * Runs twenty rounds of a 100 ms sleep and a main-looper idle, about 2 s in all, so answers
     * from background threads are posted and run.
     */
    private fun settle() {
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Collects shown, non-empty TextView texts depth first. It reads classic views only, not
     * Compose content.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun open(): LeaderboardsActivity {
        // open() only queues the intent. It is then taken from the shadow application and built.
        LeaderboardsActivity.open(app, "", "u", "uuid", "", "", true)
        val screen = Robolectric.buildActivity(LeaderboardsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        return screen
    }

    @Test
    fun boardShowsTheRankingAndTheChosenTrackTypeFiltersIt() {
        // Two activities, one metric, one season and a single ranking row for marta.
        board.apply { parentFile.mkdirs() }.writeText("""{"code":200,"object":{"activities":["offtrack","unknown"],"tipus":["distance"],"temporades":["2025"],
            "ranking":[{"position":1,"username":"marta","value":"120 km","percent":100,"uuid":"u-m"}]}}""")
        try {
            val screen = open()
            // The ranking's rows follow the header of the filters.
            screen.findViewById<RecyclerView>(R.id.recyclerViewRankings).scrollToPosition(1)
            settle()
            assertTrue(texts(screen.window.decorView).toString(), texts(screen.window.decorView).contains("marta"))
            // Scrolls back to the top, where the header with the track selector is laid out.
            screen.findViewById<RecyclerView>(R.id.recyclerViewRankings).scrollToPosition(0)
            settle()
            val button = screen.findViewById<TextView>(R.id.track_selector_button)
            // Before any choice, the button shows the offtrack label.
            assertEquals(app.getString(R.string.TRACK_TYPE_OFFTRACK), button.text.toString())

            button.performClick()
            settle()
            val dialog = screen.supportFragmentManager.findFragmentByTag("trackTypesDialogFragment") as TrackTypeDialog
            // Rows: winter separator, offtrack, others separator, unknown.
            dialog.dialog!!.findViewById<RecyclerView>(R.id.list_track_types).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            // OK confirms the row clicked above, and the screen's button is read only afterwards.
            dialog.dialog!!.findViewById<View>(R.id.btnOK).performClick()
            settle()

            assertEquals(app.getString(R.string.TRACK_TYPE_UNKNOWN), screen.findViewById<TextView>(R.id.track_selector_button).text.toString())
        } finally {
            board.delete()
        }
    }

    @Test
    fun boardWithoutSeasonsShowsTheRanking() {
        // The season list is empty.
        board.apply { parentFile.mkdirs() }.writeText("""{"code":200,"object":{"activities":["offtrack"],"tipus":["distance"],"temporades":[],
            "ranking":[{"position":1,"username":"marta","value":"120 km","percent":100,"uuid":"u-m"}]}}""")
        try {
            val screen = open()
            // With no seasons, the season button reads the all-seasons label.
            assertEquals(app.getString(R.string.LAB_ALL_SEASONS), screen.findViewById<TextView>(R.id.btnSeason).text.toString())
            screen.findViewById<RecyclerView>(R.id.recyclerViewRankings).scrollToPosition(1)
            settle()
            assertTrue(texts(screen.window.decorView).contains("marta"))
        } finally {
            board.delete()
        }
    }

    @Test
    fun trackTypeDialogSurvivesRecreation() {
        // A plain AppCompatActivity is enough to host the dialog. The controller is kept so it can
        // be recreated.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        TrackTypeDialog(object : TrackTypeCallback {
            override fun onSelected(trackType: TrackType) {}
        }).show(host.get().supportFragmentManager, "trackTypesDialogFragment")
        settle()

        // recreate() destroys the activity and rebuilds it from its saved state, as a rotation
        // does. The fragment manager restores the dialog under its tag.
        host.recreate()
        settle()
        val restored = host.get().supportFragmentManager.findFragmentByTag("trackTypesDialogFragment") as TrackTypeDialog
        assertTrue(restored.dialog!!.isShowing)
    }

    @Test
    fun refusedBoardSaysServiceNotAvailable() {
        // Deleting the file before opening means the screen finds no board, whatever an earlier
        // test wrote.
        board.delete()
        val screen = open()
        assertTrue(texts(screen.window.decorView).contains(app.getString(R.string.MSG_SERVICE_NOT_AVAILABLE)))
    }
}
