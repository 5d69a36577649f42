/*
 * Opens a stored app-data page through the resort menu helper and checks what the Page fragment
 * gives its WebView. A stored row must have its HTML description loaded and its title set on the
 * main screen. A reference with no row leaves the WebView unloaded. The backend is started once
 * for the class, and Screens.backend runs before each test.
 */
package com.syrivan.skitudelibrary.pages

import android.webkit.WebView
import com.syrivan.backend.BackendServer
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Pages
import com.syrivan.skitudelibrary.userprofile.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A page of the app data, opened from the resort menu as its page entries open it. */
@RunWith(RobolectricTestRunner::class)
class PageTest {
    companion object {
        /** The app's hosts point at the stand-in before the application starts and builds its clients. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Before
    fun setUp() {
        Screens.backend()
    }

    @Test
    fun pageShowsTheStoredPageOfItsReference() {
        val context = RuntimeEnvironment.getApplication()
        // The row is stored in the language Utils.getLang reports, with reference "opening", the
        // value the menu call below passes.
        DBAppData.get(context).pagesDao().insert(AppData_Pages().apply {
            referencia = "opening"; titol = "Opening"; descripcio = "<p>Lifts open at 9</p>"; idioma = Utils.getLang(context); default_language = 1
        })
        val main = Screens.mainScreen()
        // The fourth argument, "Page", is the tag the fragment is found by, and the first,
        // "Opening", becomes the screen title.
        CoorpResortMenuHelper(context, main.supportFragmentManager, main).openArticleOffline("Opening", "opening", "Page", "page", main.supportFragmentManager)
        Screens.idle()

        val page = main.supportFragmentManager.findFragmentByTag("Page") as Page
        val webView = page.requireView().findViewById<WebView>(R.id.webView)
        // The description HTML reaches the WebView through loadDataWithBaseURL unchanged.
        assertEquals("<p>Lifts open at 9</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        assertEquals("Opening", main.title.toString())
    }

    @Test
    fun pageWithoutStoredContentLoadsNothing() {
        val main = Screens.mainScreen()
        val context = RuntimeEnvironment.getApplication()
        // No row has reference "missing", so the fragment never calls loadDataWithBaseURL and the
        // shadow's last call stays null.
        CoorpResortMenuHelper(context, main.supportFragmentManager, main).openArticleOffline("None", "missing", "Page", "page", main.supportFragmentManager)
        Screens.idle()

        val page = main.supportFragmentManager.findFragmentByTag("Page") as Page
        assertTrue(shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL == null)
    }
}
