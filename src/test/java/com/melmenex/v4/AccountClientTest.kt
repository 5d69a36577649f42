/*
 * Registers, signs in to and manages accounts through Retrofit services built by ApiClient,
 * against the BackendServer that each setUp starts. Every test makes a unique email from
 * System.nanoTime and signs in with SkitudeLoginRequest, whose first argument is the password and
 * second the email. The returned jwt is passed to the account calls, and the assertions pin the
 * server's status codes and error descriptions.
 */
package com.melmenex.v4

import com.melmenex.v4.apis.AccountApi
import com.melmenex.v4.apis.AuthApi
import com.melmenex.v4.infrastructure.ApiClient
import com.melmenex.v4.models.LogoutRequest
import com.melmenex.v4.models.PasswordForgetRequest
import com.melmenex.v4.models.RegisterRequest
import com.melmenex.v4.models.SkitudeLoginRequest
import com.melmenex.v4.models.ValidateRequest
import com.syrivan.backend.BackendServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account and sign-in calls of the API clients, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountClientTest {
    private lateinit var accounts: AccountApi
    private lateinit var auth: AuthApi
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        val client = ApiClient()
        accounts = client.createService(AccountApi::class.java)
        auth = client.createService(AuthApi::class.java)
    }

    @Test
    fun registerLoginAndReadTheAccount() {
        val email = "ana${System.nanoTime()}@mail.test"
        // Registration answers 200, and the register check then reports the address as existing.
        assertEquals(200, accounts.postAccountRegister("app", RegisterRequest(email = email, password = "secret1", username = "ana")).execute().code())
        assertEquals(true, accounts.getAccountRegisterCheck("app", email = email).execute().body()?.`object`?.exists)

        val jwt = auth.postAuthLogin("app", SkitudeLoginRequest("secret1", email)).execute().body()?.`object`?.jwt
        assertNotNull(jwt)
        // The jwt is the first argument of getAccount; the third is left null.
        val account = accounts.getAccount(jwt!!, "app", null).execute().body()?.`object`
        assertEquals(email, account?.email)
        assertEquals("ana", account?.username)
    }

    @Test
    fun wrongPasswordTakenEmailAndEmptyFieldsAreRefused() {
        val email = "bo${System.nanoTime()}@mail.test"
        accounts.postAccountRegister("app", RegisterRequest(email = email, password = "secret1")).execute()

        val wrong = auth.postAuthLogin("app", SkitudeLoginRequest("other", email)).execute()
        assertEquals(400, wrong.code())
        assertEquals("Invalid credentials", JSONObject(wrong.errorBody()!!.string()).getString("description"))
        // The upper-cased address counts as the same one, so emails are compared without regard to
        // case.
        val taken = accounts.postAccountRegister("app", RegisterRequest(email = email.uppercase(), password = "x")).execute()
        assertEquals("The email has already been taken.", JSONObject(taken.errorBody()!!.string()).getString("description"))
        // An empty email is refused with 400 even though a password is given.
        assertEquals(400, accounts.postAccountRegister("app", RegisterRequest(email = "", password = "x")).execute().code())
    }

    @Test
    fun logoutEndsTheSessionAndPasswordForgetNeedsAnAccount() {
        val email = "cy${System.nanoTime()}@mail.test"
        accounts.postAccountRegister("app", RegisterRequest(email = email, password = "secret1")).execute()
        val jwt = auth.postAuthLogin("app", SkitudeLoginRequest("secret1", email)).execute().body()!!.`object`!!.jwt!!

        // After logout the same jwt is rejected with 401, so the session ends on the server, not
        // only on the client.
        assertTrue(auth.postAuthLogout(jwt, "app", LogoutRequest("install")).execute().isSuccessful)
        assertEquals(401, accounts.getAccount(jwt, "app", null).execute().code())
        // Password recovery needs a registered address: 200 for this one, 404 for one never
        // registered.
        assertEquals(200, accounts.postAccountPasswordForget("app", PasswordForgetRequest(email)).execute().code())
        assertEquals(404, accounts.postAccountPasswordForget("app", PasswordForgetRequest("nobody@mail.test")).execute().code())
    }

    @Test
    fun mailValidationFollowsTheMailedLink() {
        val email = "di${System.nanoTime()}@mail.test"
        accounts.postAccountRegister("app", RegisterRequest(email = email, password = "secret1")).execute()
        val jwt = auth.postAuthLogin("app", SkitudeLoginRequest("secret1", email)).execute().body()!!.`object`!!.jwt!!
        // A new account starts with emailValidated set to 0.
        assertEquals(0, accounts.getAccount(jwt, "app", null).execute().body()?.`object`?.emailValidated)

        // The code is compared by its string form. The first request answers 202, and its link
        // then appears in server.outbox.
        assertEquals("202", accounts.postAccountValidate(jwt, "app", ValidateRequest("en")).execute().body()?.code.toString())
        // outbox holds pairs of recipient and link; the last pair for this email is taken, so
        // earlier mail to the same address is ignored.
        val link = server.outbox.last { it.first == email }.second
        assertTrue(accounts.postAccountValidateUserHash(link).execute().isSuccessful)
        assertEquals(1, accounts.getAccount(jwt, "app", null).execute().body()?.`object`?.emailValidated)
        // Once the address is validated, the same request answers 200 instead of 202.
        assertEquals("200", accounts.postAccountValidate(jwt, "app", ValidateRequest("en")).execute().body()?.code.toString())
    }
}
