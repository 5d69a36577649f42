/*
 * Robolectric tests for sign-in, password recovery and the mail-validation dialog, run against the
 * local back-end server. Before each test, an account with a unique address is registered through
 * the generated AccountApi client, so a test can log in with "secret1". login() and
 * recoverPassword() build their screen from intent extras, submit it, then run the main looper and
 * sleep 100 ms, twenty times over, so network replies posted back are handled. Results are read
 * from FirebaseAuth's current user, from alert dialog messages and from views.
 */
package com.syrivan.skitudelibrary.loginregister

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.melmenex.v4.apis.AccountApi
import com.melmenex.v4.infrastructure.ApiClient
import com.melmenex.v4.models.RegisterRequest
import com.syrivan.backend.BackendServer
import com.syrivan.skitudelibrary.DialogValidateMail
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.auth.BaseAuth
import com.syrivan.skitudelibrary.auth.FacebookAuth
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity
import com.syrivan.skitudelibrary.loginregister.recoverpassword.RecoverPassword
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Sign-in: the login screen against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * nanoTime gives a new address on every run, so registration never meets an account that
     * already exists.
     */
    private val email = "eva${System.nanoTime()}@mail.test"

    @Before
    fun registerAUser() {
        BackendServer.start()
        // execute() is a blocking call, so the account exists before the test body starts.
        ApiClient().createService(AccountApi::class.java)
            .postAccountRegister(Globalvariables.getApplicationToken(context), RegisterRequest(email = email, password = "secret1", username = "eva")).execute()
    }

    /** The login screen as Utils opens it (asLogin, not social), with the form filled and sent. */
    private fun login(mail: String, password: String): LoginRegisterActivity {
        val intent = Intent(context, LoginRegisterActivity::class.java)
            .putExtra(LoginRegisterActivity.KEY_ISLOGIN, true).putExtra(LoginRegisterActivity.KEY_ISSKITUDELOGIN, false)
        val screen = Robolectric.buildActivity(LoginRegisterActivity::class.java, intent).setup().get()
        screen.findViewById<TextView>(R.id.email).text = mail
        screen.findViewById<TextView>(R.id.password).text = password
        screen.findViewById<android.view.View>(R.id.login).performClick()
        // About 2 s of polling: each round runs queued main-thread work, then sleeps so calls on
        // other threads can finish.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return screen
    }

    @Test
    fun loginSignsTheUserIn() {
        login(email, "secret1")
        // Passes only for a signed-in, non-anonymous user; no user (null) or an anonymous one
        // fails.
        assertEquals(false, FirebaseAuth.getInstance().currentUser?.isAnonymous)
    }

    @Test
    fun facebookLoginThroughTheBaseFormReportsAnError() {
        val errors = ArrayList<String>()
        // Held as BaseAuth, and customLogin is called with empty fields; the callback collects
        // each error message.
        val auth: BaseAuth = FacebookAuth(context)
        auth.customLogin("", "", null, false) { errors.add(it) }
        // Exactly one error is reported, and its text is empty.
        assertEquals(listOf(""), errors)
    }

    @Test
    fun wrongPasswordIsRefused() {
        // Signs out first, so a session left by an earlier test cannot pass the check.
        FirebaseAuth.getInstance().signOut()
        login(email, "wrong1")
        // assertNotEquals(false, …) passes when there is no user or the user is anonymous.
        assertNotEquals(false, FirebaseAuth.getInstance().currentUser?.isAnonymous)
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        // The refusal shows as an alert with the invalid-credentials text.
        assertEquals(context.getString(R.string.LERR_INVALID_CREDENTIALS), shadowOf(alert).message.toString())
    }

    /** The recover screen as RecoverPassword.open builds it from the login screen's "recover" link, sent. */
    private fun recoverPassword(mail: String): RecoverPassword {
        // The recover screen reads these two literal keys.
        val intent = Intent(context, RecoverPassword::class.java).putExtra("key_email", mail).putExtra("key_social", false)
        val screen = Robolectric.buildActivity(RecoverPassword::class.java, intent).setup().get()
        screen.findViewById<android.view.View>(R.id.recover).performClick()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return screen
    }

    @Test
    fun recoverPasswordSendsTheMail() {
        val sent = recoverPassword(email).findViewById<TextView>(R.id.email_send)
        assertEquals(android.view.View.VISIBLE, sent.visibility)
        assertEquals(context.getString(R.string.LAB_LOGIN_REGISTER_RECOVER_PWD_SENT), sent.text.toString())

        // Prefixing the registered address gives one the server does not know: the sent label
        // stays gone and the server's message appears in an alert.
        val unknown = recoverPassword("nobody$email")
        assertEquals(android.view.View.GONE, unknown.findViewById<android.view.View>(R.id.email_send).visibility)
        assertEquals("User not found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun validateMailDialogResendsTheMail() {
        val screen = login(email, "secret1")
        val dialog = DialogValidateMail()
        // Shown over the logged-in screen, so the resend applies to the signed-in user.
        dialog.show(screen.supportFragmentManager, "validate")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.dialog!!.findViewById<android.view.View>(R.id.resend).performClick()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // start() is called again here to read the mail outbox; the first element of the last
        // entry is the recipient, which must be the registered address.
        assertEquals(email, BackendServer.start().outbox.last().first)
        // getDialog is null once the dialog has been dismissed after resending.
        assertNull(dialog.dialog)
    }
}
