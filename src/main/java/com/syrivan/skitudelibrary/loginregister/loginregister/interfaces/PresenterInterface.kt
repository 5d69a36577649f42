/*
 * Declares the calls a login/register screen makes into its presenter, mirroring
 * LoginRegisterInteractor's methods, plus onLoginError, through which the interactor reports
 * failures back.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister.interfaces

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.syrivan.skitudelibrary.loginregister.loginregister.interactor.LoginRegisterInteractor
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

interface PresenterInterface {
    fun initSkitudeButton(context: Context, email: String, pwd: String)
    fun registerInSkitude(context: Context, acceptInfo: Boolean, acceptInfoAppOwner: Boolean, username: String,)
    fun initSierraNevadaButton(context: Context, email: String, pwd: String)
    fun initCustomLogin(email: String, pwd: String)
    fun initOpenIdButton(context: Context, activity: Activity)

    fun initCustomRegister(
        username: String?, email: String?, password: String?, name: String?, surname: String?,
        birthday: String?, acceptInfo: Boolean, acceptInfoAppOwner: Boolean
    )

    /**
     * Takes username before email, the reverse of LoginRegisterInteractor.checkUser, so
     * implementations must swap them when forwarding.
     */
    fun checkUser(
        username: String, email: String, context: Context,
        listener: LoginRegisterInteractor.CheckUserListener
    )

    fun firebaseAuthWithGoogle(acct: GoogleSignInAccount, context: Context)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun setData(data: HashMap<String, Any?>, isSetUsernameSkitude: Boolean, context: Context)
    /**
     * Receives the error string from every failing login or register callback in the interactor.
     */
    fun onLoginError(err: String)
}
