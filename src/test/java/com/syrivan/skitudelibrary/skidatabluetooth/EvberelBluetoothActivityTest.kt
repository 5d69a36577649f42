/*
 * Robolectric tests for the ticket screen EvberelBluetoothActivity, whose tickets are either saved
 * straight into TicketServiceImpl or downloaded as zip archives that BackendServer serves from
 * files in its data directory. putTickets gives each test a cleared ticket service and an empty
 * e-ticket list. The receive helper writes one e-ticket url, opens the screen, runs the
 * TicketReceiveServiceImpl it starts and pumps the main looper until a condition holds. Assertions
 * read the pager's ticket cards, the stored tickets, the status text and the services the screen
 * starts.
 */
package com.syrivan.skitudelibrary.skidatabluetooth

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.evberel.mobileflow_plugin.enums.MobileFlowError
import com.evberel.mobileflow_plugin.`object`.MobileFlowTicket
import com.syrivan.core.domain.model.menu.HomeLayout
import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.menu.domain.navigation.MenuNavigator
import com.syrivan.skitudelibrary.skidatabluetooth.`object`.Settings
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.SettingServiceImpl
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.TicketReceiveServiceImpl
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.TicketSendServiceImpl
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.TicketServiceImpl
import com.syrivan.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class EvberelBluetoothActivityTest {
    /** A ticket archive as the ticket host serves it: pass.json (a pass) inside a zip. */
    private fun ticketZip(companyIds: String): ByteArray {
        // companyIds goes verbatim into ValidInCompanyIds: receivedTicketIsStoredAndShown expects
        // "300,301" back as two ids, while "300,x" carries a non-numeric id for the rejection
        // test.
        val pass = """{"barcode":{"message":"BC-4711"},"relevantDate":"2026-12-01T08:00:00Z",
            "expirationDate":"2099-04-30T17:00:00Z","eventTicket":{
            "backFields":[{"key":"PSNR","value":"PS-1"},{"key":"ValidAreaName","value":"Vall Alta"},
              {"key":"ValidAreaId","value":"7"},{"key":"ValidInCompanyIds","value":"$companyIds"}],
            "auxiliaryFields":[{"key":"ProductName","value":"Day pass"},{"key":"ConsumerCategoryName","value":"Adult"}]}}"""
        val bytes = ByteArrayOutputStream()
        // The bytes are read only after use has closed the ZipOutputStream, because closing
        // finishes the entry and writes the archive's central directory; reading inside the block
        // would give an incomplete zip.
        ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("pass.json")); it.write(pass.toByteArray()) }
        return bytes.toByteArray()
    }

    /**
     * The ticket host's archives are put into the back-end stand-in's data; the ticket service,
     * one per process in the app, starts afresh with each test's application.
     */
    @Before
    fun putTickets() {
        // Sets the private static instance field to null by reflection, so a singleton built
        // against an earlier test's application, with its saved tickets, is not reused.
        TicketServiceImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Files in this directory are what the receive tests fetch, t1.zip and bad.zip matching
        // the last path segment of the urls they pass.
        val tickets = File(BackendServer.start().dataDir, "tickets.example").apply { mkdirs() }
        File(tickets, "t1.zip").writeBytes(ticketZip("300,301"))
        File(tickets, "bad.zip").writeBytes(ticketZip("300,x"))
        // With no urls the e-ticket list is written empty, so tests that never call receive start
        // with no e-tickets from the back end.
        userETickets()
    }

    /** The user's e-tickets as the back end lists them. */
    private fun userETickets(vararg urls: String) {
        // Each url becomes one entry, all sharing uuid u1; userETickets("a") writes
        // {"object":{"data":[{"uuid":"u1","url":"a"}]}}, and no arguments give an empty data
        // array.
        File(BackendServer.start().dataDir, "publicapi.example/v4").apply { mkdirs() }.resolve("etickets.json")
            .writeText("{\"object\":{\"data\":[" + urls.joinToString(",") { "{\"uuid\":\"u1\",\"url\":\"$it\"}" } + "]}}")
    }

    /** Opens the screen for a user whose e-tickets list the url, runs the receive service it starts, until done() or 5 s. */
    private fun receive(url: String, done: (EvberelBluetoothActivity) -> Boolean): EvberelBluetoothActivity {
        userETickets(url)
        val intent = Intent(RuntimeEnvironment.getApplication(), EvberelBluetoothActivity::class.java)
        val activity = Robolectric.buildActivity(EvberelBluetoothActivity::class.java, intent).setup().get()
        var started: Intent? = null
        // Polls up to 50 times at 100 ms, about 5 s, for the service the screen starts; once
        // started is set, the elvis chain keeps it and the remaining rounds return at once without
        // sleeping.
        repeat(50) {
            started = started ?: shadowOf(activity).nextStartedService ?: return@repeat Thread.sleep(100)
        }
        // Robolectric does not run a started service by itself, so the captured intent goes to a
        // built TicketReceiveServiceImpl whose onStartCommand is called with flags 0 and start id
        // 1.
        Robolectric.buildService(TicketReceiveServiceImpl::class.java, started).create().startCommand(0, 1)
        repeat(50) {
            // Idling runs what the service and screen posted to the main looper before done is
            // checked; after 50 rounds the activity is returned anyway and the caller's assertions
            // report the failure.
            shadowOf(Looper.getMainLooper()).idle()
            if (done(activity)) return activity
            Thread.sleep(100)
        }
        return activity
    }

    @Test
    fun eTicketsMenuEntryShowsTheStoredTicketAndUsesIt() {
        val app = RuntimeEnvironment.getApplication()
        CorePreferences.setUsername(app, "anna")
        TicketServiceImpl.getInstance(app).saveTicket(MobileFlowTicket.Builder().productName("Season").consumerCategoryName("Child")
            .validFrom(Date()).validTo(Date(System.currentTimeMillis() + 3600000)).build("BC-9", arrayListOf("300")))
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Opening the etickets menu entry from a plain host activity yields the intent that then
        // builds the ticket screen, so the menu route is covered too.
        MenuNavigator(home, HomeLayout(), home).open(MenuEntity().apply { internalName = "etickets" })

        val screen = Robolectric.buildActivity(EvberelBluetoothActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val card = screen.pager.getChildAt(0)
        // The card title is the product name followed by the consumer category in parentheses.
        assertEquals("Season (Child)", card.findViewById<TextView>(R.id.ticket_type).text.toString())
        card.findViewById<Button>(R.id.use_this_ticket).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Using the ticket must start TicketSendServiceImpl with that ticket's barcode and hide
        // the use button on its card.
        val send = shadowOf(screen).nextStartedService
        assertEquals(TicketSendServiceImpl::class.java.name, send.component!!.className)
        assertEquals("BC-9", send.getStringExtra(TicketSendServiceImpl.EXTRA_BARCODE))
        assertEquals(View.GONE, screen.pager.getChildAt(0).findViewById<Button>(R.id.use_this_ticket).visibility)
    }

    @Test
    fun deletingTicketsKeepsTheOneInUseMarked() {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("A", "B", "C")) {
            TicketServiceImpl.getInstance(app).saveTicket(MobileFlowTicket.Builder().productName(name).consumerCategoryName("Adult")
                .validFrom(Date()).validTo(Date(System.currentTimeMillis() + 3600000)).build("BC-$name", arrayListOf("300")))
        }
        // With A, B and C saved in that order, index 1 marks B as the ticket in use.
        SettingServiceImpl.getInstance().persistSettings(app, Settings().apply { indexOfCurrentTicketUsed = 1 })
        val screen = Robolectric.buildActivity(EvberelBluetoothActivity::class.java).setup().get()
        // Cards are found by title rather than position, since each deletion shifts the pager's
        // children.
        val card = { name: String -> (0 until screen.pager.childCount).map { screen.pager.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.ticket_type).text.toString() == "$name (Adult)" } }
        val delete = { name: String ->
            card(name).findViewById<View>(R.id.deleteButton).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Deleting A leaves B, C, so the in-use index must move from 1 to 0 for B to stay marked
        // while C still offers its use button; deleting B then leaves no ticket marked.
        delete("A")
        assertEquals(View.VISIBLE, card("B").findViewById<View>(R.id.ticket_use_expired).visibility)
        assertEquals(View.VISIBLE, card("C").findViewById<Button>(R.id.use_this_ticket).visibility)
        delete("B")
        assertEquals(View.GONE, card("C").findViewById<View>(R.id.ticket_use_expired).visibility)
        assertEquals(View.VISIBLE, card("C").findViewById<Button>(R.id.use_this_ticket).visibility)
    }

    @Test
    fun receivedTicketIsStoredAndShown() {
        val activity = receive("https://tickets.example/t1.zip") { it.pager.adapter!!.count > 0 }

        // The archive's ValidInCompanyIds value 300,301 is expected back split into two ids, and
        // the barcode comes from the pass's barcode message.
        val stored = TicketServiceImpl.getInstance(activity).getAllTickets(activity)
        assertEquals(listOf("BC-4711"), stored.map { it.barcode })
        assertEquals(listOf("300", "301"), stored[0].validInCompanyIds)
        assertEquals(1, activity.pager.adapter!!.count)
        assertEquals("Day pass (Adult)", activity.pager.getChildAt(0).findViewById<TextView>(R.id.ticket_type).text.toString())
    }

    @Test
    fun ticketWithMalformedCompanyIdsIsRejected() {
        // Waits until the status view shows the parsing error's name, then checks that nothing was
        // stored.
        val activity = receive("https://tickets.example/bad.zip") { it.statusView.text.toString() == MobileFlowError.TICKET_PARSING_ERROR.name }

        assertEquals(0, TicketServiceImpl.getInstance(activity).getAllTickets(activity).size)
        assertEquals(MobileFlowError.TICKET_PARSING_ERROR.name, activity.statusView.text.toString())
    }
}
