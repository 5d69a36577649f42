package com.syrivan.skitudelibrary.userprofile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.melmenex.v4.apis.AccountApi
import com.melmenex.v4.apis.AuthApi
import com.melmenex.v4.infrastructure.ApiClient
import com.melmenex.v4.models.RegisterRequest
import com.melmenex.v4.models.SkitudeLoginRequest
import com.syrivan.backend.BackendServer
import com.syrivan.skitudelibrary.MainActivity
import com.syrivan.skitudelibrary.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syrivan.core.app.network.BackendHost

/** What the screen tests share: the back-end stand-in, the started intent, idling, shown texts. */
object Screens {
    /** The stand-in of this run, with the data file <host>/<path> put in for each pair given. */
    fun backend(vararg files: Pair<String, String>): BackendServer {
        // Settling comes first, so the application's start-up requests are over before any data
        // files change.
        settle()
        val server = BackendServer.start()
        // Parent folders are made first. A file already at that path is overwritten.
        for ((path, json) in files) File(server.dataDir, path).apply { parentFile.mkdirs() }.writeText(json)
        return server
    }

    /** Registers and signs in a new account on the stand-in, as the app's login does; answers its email. */
    fun signIn(name: String? = null): String {
        // nanoTime makes each email new, so registering never meets an existing account.
        val email = "p9-${System.nanoTime()}@mail.test"
        val client = ApiClient()
        // The reply is not checked. A failed register shows up as a failed login on the !! below.
        client.createService(AccountApi::class.java).postAccountRegister("app", RegisterRequest(email = email, password = "secret1", username = "ana", name = name)).execute()
        val jwt = client.createService(AuthApi::class.java).postAuthLogin("app", SkitudeLoginRequest("secret1", email)).execute().body()!!.`object`!!.jwt!!
        FirebaseAuth.getInstance().signInWithCustomToken(jwt)
        return email
    }

    /** The account as the stand-in answers it, read with a new sign-in of that email. */
    fun account(email: String): JsonObject {
        val jwt = ApiClient().createService(AuthApi::class.java).postAuthLogin("app", SkitudeLoginRequest("secret1", email)).execute().body()!!.`object`!!.jwt!!
        // BackendHost.url turns the public address into the one the app calls. The token goes in
        // the user-token header.
        val connection = URL(BackendHost.url("https://api.example/v4/account")).openConnection().apply { setRequestProperty("user-token", jwt) }
        // The reply wraps the account in its "object" member.
        return JsonParser.parseString(connection.getInputStream().reader().readText()).asJsonObject.getAsJsonObject("object")
    }

    /** Whether the stand-in still lets that account sign in. */
    fun canSignIn(email: String): Boolean =
        ApiClient().createService(AuthApi::class.java).postAuthLogin("app", SkitudeLoginRequest("secret1", email)).execute().isSuccessful

    /** The main screen, the host of the menu's sections (its main_container). */
    fun mainScreen(): MainActivity = settle().let { Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() } }

    /**
     * Waits (up to ~30 s) for the application's start-up work to end: its download chain opens and
     * fills the app's databases on threads of its own, handing on through the main looper. Done when
     * no other thread runs the app's code or an HTTP call and the main looper is idle, three checks in a row.
     */
    private var settledFor: Any? = null
    fun settle() {
        // Robolectric gives each test a new application, so settling happens once per test's
        // application.
        if (settledFor === RuntimeEnvironment.getApplication()) return
        settledFor = RuntimeEnvironment.getApplication()
        var quiet = 0
        // 300 rounds of 100 ms, about 30 s. After that it returns without failing.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            // The calling thread is left out, since it always runs test code.
            val busy = Thread.getAllStackTraces().any { (thread, stack) -> thread != Thread.currentThread() && working(thread, stack) }
            // Any busy round resets the count, so the three quiet checks must come in a row.
            quiet = if (!busy && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            if (quiet >= 3) return
        }
    }

    /** A thread started and not yet running, or one running the app's code or an HTTP call. */
    private fun working(thread: Thread, stack: Array<StackTraceElement>): Boolean =
        (stack.isEmpty() && !thread.isDaemon && thread.state == Thread.State.RUNNABLE) || stack.any {
            // Matched by class name: any frame of these packages, or of a class with RealCall in
            // its name, counts as working.
            it.className.startsWith("com.syrivan.skitudelibrary") || it.className.startsWith("com.syrivan.core") ||
                it.className.startsWith("com.melmenex") || it.className.contains("RealCall")
        }

    /** Adds [fragment] with [args] to the main screen's container, as the sections are opened; answers it. */
    fun <F : Fragment> open(host: AppCompatActivity, fragment: F, args: Bundle = Bundle()): F {
        fragment.arguments = args
        // One fixed tag, "section", so each open replaces the previous fragment. commitNow applies
        // it before returning.
        host.supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment, "section").commitNow()
        idle()
        return fragment
    }

    /** The intent that the app's own open() call just started. */
    fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Lets the background calls answer and the posted callbacks run until [done] (or ~5 s). */
    fun idle(done: () -> Boolean = { false }) {
        // 50 rounds of 100 ms, about 5 s. It then returns without failing, so callers assert
        // afterwards.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** Measures and lays [view] out on a 1080x1920 screen, as a frame does: a list creates and binds the rows that fit. */
    fun layOut(view: View) {
        // EXACTLY specs force the size whatever the view's layout params ask for.
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        view.measure(exactly(1080), exactly(1920))
        view.layout(0, 0, 1080, 1920)
    }

    /** The view's y on the screen. */
    fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    /** The texts of the shown views under the activity's window. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        // A hidden view stops the walk, so the texts of its children are skipped too.
        if (view.visibility != View.VISIBLE) return emptyList()
        val out = ArrayList<String>()
        // Empty texts are skipped. Texts come depth first, in child order.
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }
}
