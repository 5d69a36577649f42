/*
 * Drives login, registration and user lookup by building a BaseAuth for the chosen provider and
 * handing each call to it. Each init method and setData replace the single auth field, and so does
 * checkUser for Google sessions. As a result, onActivityResult, checkUser and registerInSkitude
 * act on whichever auth was set last and need one set before they run. Every error string goes
 * back to the presenter's onLoginError.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister.interactor

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.auth.BaseAuth
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.PresenterInterface
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class LoginRegisterInteractor(
    private val activity: AppCompatActivity,
    private val presenter: PresenterInterface
) {

    /**
     * lateinit, so reading it before any init method or setData has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var auth: BaseAuth

    fun initSierraNevadaButton(context: Context, email: String, pwd: String) {
        auth = BaseAuth.generateAuthWith(Provider.sierra_nevada, context)
        // The fourth argument is true for the Sierra Nevada and Skitude buttons and false for the
        // main, OpenID and Google logins.
        auth.customLogin(email, pwd, null, true) { error -> presenter.onLoginError(error) }
    }

    fun initSkitudeButton(context: Context, email: String, pwd: String) {
        auth = BaseAuth.generateAuthWith(Provider.skitude, context)
        auth.customLogin(email, pwd, null, true) { error -> presenter.onLoginError(error) }
    }

    fun intCustomLogin(email: String, pwd: String) {
        auth = BaseAuth.generateMainAuth(activity)
        // The main auth is built from the activity held by the class, not from a passed context.
        auth.customLogin(email, pwd, null, false) { error -> presenter.onLoginError(error) }
    }

    /**
     * The activity parameter shadows the class's activity field, so the OpenID auth receives the
     * caller's activity; email and password are sent as empty strings.
     */
    fun initOpenIdButton(context: Context, activity: Activity) {
        auth = BaseAuth.generateAuthWith(Provider.openId, context, activity)
        auth.customLogin("", "", null, false) { error -> presenter.onLoginError(error) }
    }

    fun initCustomRegister(
        username: String?, email: String?, password: String?,
        name: String?, surname: String?, birthday: String?, acceptInfo: Boolean, acceptInfoAppOwner: Boolean
    ) {
        auth = BaseAuth.generateMainAuth(activity)
        auth.customRegister(
            username,
            email,
            password,
            name,
            surname,
            birthday,
            acceptInfo,
            acceptInfoAppOwner
        ) { error -> presenter.onLoginError(error) }
    }

    /**
     * A null email or username is sent as an empty string, and only the exists flag of the result
     * reaches the listener; the other two callback values are dropped.
     */
    fun checkUser(email: String?, username: String?, context: Context, listener: CheckUserListener) {
        // Google sessions are checked against the Skitude provider
        if (auth.provider == Provider.google) {
            // This replaces auth for good, so a later onActivityResult or registerInSkitude goes
            // to the Skitude auth.
            auth = BaseAuth.generateAuthWith(Provider.skitude, context)
        }
        auth.checkUser(email ?: "", username ?: "") { _, exists, _ ->
            listener.onComplete(exists)
        }
    }

    interface CheckUserListener {
        fun onComplete(exists: Boolean)
    }

    fun firebaseAuthWithGoogle(acct: GoogleSignInAccount, context: Context) {
        auth = BaseAuth.generateAuthWith(Provider.google, context)
        auth.customLogin("", "", acct, false) { error -> presenter.onLoginError(error) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        auth.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With isSetUsernameSkitude true the data goes to a new Skitude auth, otherwise to a new main
     * auth; registerInSkitude then runs on that instance.
     */
    fun setData(data: HashMap<String, Any?>, isSetUsernameSkitude: Boolean, context: Context) {
        auth = if (isSetUsernameSkitude) {
            BaseAuth.generateAuthWith(Provider.skitude, context)
        } else {
            BaseAuth.generateMainAuth(activity)
        }
        auth.data = data
    }

    fun registerInSkitude(
        context: Context,
        acceptInfo: Boolean,
        acceptInfoAppOwner: Boolean,
        username: String
    ) {
        auth.registerInSkitude(context, acceptInfo, acceptInfoAppOwner, username) { errMessage ->
            presenter.onLoginError(errMessage)
        }
    }

}
