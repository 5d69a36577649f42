/*
 * Runs the sign-up flow end to end under Robolectric against a BackendServer started before each
 * test. It drives the register, login, registration-confirmed and validate-mail screens and the
 * main screen's logout. Each instance makes a fresh email and username, and startTheBackEnd waits
 * for the app's own threads to settle and signs out of Firebase before a test begins. Screens
 * react asynchronously, so every step that waits on the server goes through waitFor, which idles
 * the main looper and keeps each activity intent reported as started. startedScreen looks screens
 * up in that list, and tests build the next screen from the stored intent.
 */
package com.syrivan.skitudelibrary.loginregister

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.melmenex.v4.apis.AccountApi
import com.melmenex.v4.infrastructure.ApiClient
import com.melmenex.v4.models.RegisterRequest
import com.syrivan.backend.BackendServer
import com.syrivan.core.ui.xml.welcome.WelcomeActivity
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.MainActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.RegistrationConfirmed
import com.syrivan.skitudelibrary.loginregister.validatemail.ValidateMailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-up: register, the registration-confirmed and validate-mail screens, and log out. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The nanosecond clock makes each test instance register an address no earlier run has taken.
     */
    private val email = "ona${System.nanoTime()}@mail.test"
    /**
     * The remainder keeps at most eight digits after the prefix, e.g. a clock of 123456789012
     * gives "ona56789012"; leading zeros of the remainder are dropped.
     */
    private val user = "ona" + System.nanoTime() % 100000000
    /**
     * Robolectric hands each started-activity intent out only once, so waitFor copies them here
     * and startedScreen searches this list instead.
     */
    private val started = mutableListOf<Intent>()
    private lateinit var backend: BackendServer
    /**
     * Lazy, so the client is built on first use, which in every test comes after startTheBackEnd
     * has run.
     */
    private val accounts by lazy { ApiClient().createService(AccountApi::class.java) }

    @Before
    fun startTheBackEnd() {
        backend = BackendServer.start()
        // The start's own downloads and session (the app's threads) end before anyone logs in.
        var quiet = 0
        waitFor {
            val busy = Thread.getAllStackTraces().any { (thread, stack) -> thread != Thread.currentThread() && stack.any { it.className.startsWith("com.syrivan.skitudelibrary") } }
            quiet = if (busy) 0 else quiet + 1
            quiet > 5
        }
        // Each test starts with no Firebase user, so later checks on currentUser can only see the
        // login the test made.
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Registers the account straight through the API, skipping the screens. The password matches
     * the one login is later called with.
     */
    private fun registerByApi() = accounts.postAccountRegister(Globalvariables.getApplicationToken(context),
        RegisterRequest(email = email, password = "secret1", username = user, name = "Ona", surname = "Puig")).execute()

    /** Idles the main looper until the condition holds (10 s at most), keeping every screen started. */
    private fun waitFor(condition: () -> Boolean) {
        // The condition is checked before each pass, so one that already holds returns at once
        // without idling. If it never holds, the loop just stops after 10 s and the caller's
        // assertion reports the failure.
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sequence ends at the first null, so every intent started since the last pass is
            // moved into started.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.forEach { started.add(it) }
            Thread.sleep(50)
        }
    }

    /**
     * Matches on the component's class name and returns the earliest such start, or null if that
     * screen was never started.
     */
    private fun startedScreen(cls: Class<*>) = started.firstOrNull { it.component?.className == cls.name }

    /** The register screen as the welcome screen's "register" button opens it. */
    private fun registerScreen(): LoginRegisterActivity {
        // With login, social steps and username/name steps all off, the screen shows the plain
        // register form; newUserRegistersAndLogsIn checks that the email field is visible.
        val intent = Intent(context, LoginRegisterActivity::class.java).putExtra(LoginRegisterActivity.KEY_ISLOGIN, false)
            .putExtra(LoginRegisterActivity.KEY_ISREGISTERSOCIALSTEP2, false).putExtra(LoginRegisterActivity.KEY_ISSETUSERNAMESKITUDE, false)
            .putExtra(LoginRegisterActivity.KEY_ISSETNAMESURNAME, false).putExtra(LoginRegisterActivity.KEY_ISSKITUDELOGIN, false)
        return Robolectric.buildActivity(LoginRegisterActivity::class.java, intent).setup().get()
    }

    /**
     * Sets the text directly, with no key events.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** The login screen as the welcome screen's "log in" button opens it, with the form sent. */
    private fun login(password: String) {
        val intent = Intent(context, LoginRegisterActivity::class.java)
            .putExtra(LoginRegisterActivity.KEY_ISLOGIN, true).putExtra(LoginRegisterActivity.KEY_ISSKITUDELOGIN, false)
        val screen = Robolectric.buildActivity(LoginRegisterActivity::class.java, intent).setup().get()
        screen.type(R.id.email, email)
        screen.type(R.id.password, password)
        // Only sends the form; callers wait for the outcome with waitFor.
        screen.findViewById<View>(R.id.login).performClick()
    }

    /** The validate-mail screen as the login opens it for an account whose mail is not validated. */
    private fun validateMailScreen(): ValidateMailActivity {
        registerByApi()
        login("secret1")
        waitFor { startedScreen(ValidateMailActivity::class.java) != null }
        // The screen is built from the very intent the login started, so it sees the login's
        // extras.
        return Robolectric.buildActivity(ValidateMailActivity::class.java, startedScreen(ValidateMailActivity::class.java)).setup().get()
    }

    /**
     * The safe-call chain yields null when no dialog or title exists, and null.toString() gives
     * "null", so callers compare with "null" to mean no dialog yet.
     */
    private fun latestDialogTitle(): String = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_custom)?.text.toString()

    @Test
    fun newUserRegistersAndLogsIn() {
        val screen = registerScreen()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.email).visibility)
        screen.type(R.id.yourname, "Ona")
        screen.type(R.id.surname, "Puig")
        screen.type(R.id.username, user)
        screen.type(R.id.email, email)
        screen.type(R.id.password, "secret1")
        screen.findViewById<View>(R.id.register).performClick()
        waitFor { startedScreen(RegistrationConfirmed::class.java) != null }
        assertTrue(startedScreen(RegistrationConfirmed::class.java) != null)

        login("secret1")
        waitFor { FirebaseAuth.getInstance().currentUser?.email == email }
        assertEquals(false, FirebaseAuth.getInstance().currentUser?.isAnonymous)
    }

    @Test
    fun registerRefusesEmptyFieldsAndATakenEmail() {
        val empty = registerScreen()
        empty.findViewById<View>(R.id.register).performClick()
        // A single idle, not waitFor: all five empty-field errors are expected right after the
        // click's main-thread work.
        shadowOf(Looper.getMainLooper()).idle()
        val emptyField = context.getString(R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD)
        for (error in listOf(R.id.email_error, R.id.yourname_error, R.id.surname_error, R.id.username_error, R.id.password_error))
            assertEquals(emptyField, empty.findViewById<TextView>(error).text.toString())

        // Registers the email first, then tries again through the screen with a different
        // username, so only the email clash can be reported.
        registerByApi()
        val taken = registerScreen()
        taken.type(R.id.yourname, "Ona")
        taken.type(R.id.surname, "Puig")
        taken.type(R.id.username, user + "b")
        taken.type(R.id.email, email)
        taken.type(R.id.password, "secret1")
        taken.findViewById<View>(R.id.register).performClick()
        // Waits until the email error is filled in, then checks that it is the taken-email message
        // and that no confirmation screen was started.
        waitFor { taken.findViewById<TextView>(R.id.email_error).text.isNotEmpty() }
        assertEquals(context.getString(R.string.ERR_EMAIL_ALREADY_EXISTS), taken.findViewById<TextView>(R.id.email_error).text.toString())
        assertEquals(null, startedScreen(RegistrationConfirmed::class.java))
    }

    @Test
    fun registrationConfirmedWelcomesTheUserAndLogsIn() {
        registerByApi()
        // As BaseAuth.openRegistrationConfirmed opens it after the register call.
        val data = hashMapOf<String, Any?>("pwd" to "secret1", "email" to email, "username" to user)
        val intent = Intent(context, RegistrationConfirmed::class.java).putExtra("key_data", data)
        val screen = Robolectric.buildActivity(RegistrationConfirmed::class.java, intent).setup().get()
        // The greeting is the welcome label, a space, the username and "!".
        assertEquals(context.getString(R.string.LAB_WELCOME) + " $user!", screen.findViewById<TextView>(R.id.welcomeUser).text.toString())

        screen.findViewById<View>(R.id.submit).performClick()
        waitFor { startedScreen(ValidateMailActivity::class.java) != null }
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
        // Pressing submit logs in and opens the validate-mail screen with validationRequired set.
        assertEquals(true, startedScreen(ValidateMailActivity::class.java)!!.getBooleanExtra("validationRequired", false))
    }

    @Test
    fun validateMailResendsTheMail() {
        val screen = validateMailScreen()
        // The outbox size before the click, so only a newly sent mail satisfies the wait.
        val sent = backend.outbox.size
        screen.findViewById<View>(R.id.resendMail).performClick()
        // Waits for both the new mail and a dialog. The last outbox entry pairs the recipient with
        // the value the validate-hash call takes.
        waitFor { backend.outbox.size > sent && latestDialogTitle() != "null" }
        assertEquals(email, backend.outbox.last().first)
        assertEquals(context.getString(R.string.LAB_RESEND_VALIDATION_EMAIL_OK_TITLE), latestDialogTitle())
    }

    @Test
    fun unvalidatedMailIsRefused() {
        val screen = validateMailScreen()
        // The mail was never validated, so "done" must show the not-validated dialog and never
        // start the main screen.
        screen.findViewById<View>(R.id.alreadyDone).performClick()
        waitFor { latestDialogTitle() != "null" }
        assertEquals(context.getString(R.string.LAB_EMAIL_NOT_VALIDATED_TITLE), latestDialogTitle())
        assertEquals(null, startedScreen(MainActivity::class.java))
    }

    @Test
    fun validatedMailOpensTheMainScreen() {
        val crashes = mutableListOf<Throwable>()
        // Background threads' uncaught exceptions are collected instead of ending the run. The old
        // handler is put back before the assertions, and the empty crash list proves nothing
        // failed off the main thread.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val screen = validateMailScreen()
        // The user follows the validation mail's link, then presses "done": the session is sent.
        accounts.postAccountValidateUserHash(backend.outbox.last { it.first == email }.second).execute()
        screen.findViewById<View>(R.id.alreadyDone).performClick()
        // Waits for both the session metrics post to reach the backend and the main screen to
        // start.
        waitFor { backend.posted("publicapi.example/v4/metrics/session") != null && startedScreen(MainActivity::class.java) != null }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertTrue(startedScreen(MainActivity::class.java) != null)
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun logoutClearsTheSession() {
        registerByApi()
        // The user follows the validation mail's link, then logs in.
        accounts.postAccountValidateUserHash(backend.outbox.last { it.first == email }.second).execute()
        login("secret1")
        // The login ends in the main screen, opened once the session is sent and the account read.
        waitFor { startedScreen(MainActivity::class.java) != null && CorePreferences.getUserToken(context).isNotEmpty() }
        assertNotEquals("", CorePreferences.getUserUuid(context, ""))

        val main = Robolectric.buildActivity(MainActivity::class.java, Utils.goToMainActivity(context)).setup().get()
        // Drops earlier starts, so the welcome screen found below can only come from the logout.
        started.clear()
        main.logoutUser()
        waitFor { startedScreen(WelcomeActivity::class.java) != null }
        // Logout must empty the stored uuid, token and username and leave Firebase without this
        // user.
        assertEquals("", CorePreferences.getUserUuid(context, ""))
        assertEquals("", CorePreferences.getUserToken(context))
        assertEquals("", CorePreferences.getUsername(context))
        assertNotEquals(email, FirebaseAuth.getInstance().currentUser?.email)
        assertTrue(startedScreen(WelcomeActivity::class.java) != null)
    }
}
