/*
 * Forwards each screen call unchanged to a LoginRegisterInteractor it owns and relays the
 * interactor's error strings to the view. The presenter is both caller and callback: it passes
 * itself to the interactor, so errors travel from the interactor to presenter.onLoginError and
 * then to view.onLoginError. Only checkUser reorders its arguments on the way through.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.loginregister.loginregister.interactor.LoginRegisterInteractor
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.PresenterInterface
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.ViewInterface
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class LoginRegisterPresenter(activity: AppCompatActivity, private val view: ViewInterface) :
    PresenterInterface {

    /**
     * Passes this during construction; the interactor constructor only stores the reference, so no
     * callback can arrive before the presenter is fully built.
     */
    private val interactor = LoginRegisterInteractor(activity, this)

    override fun initSkitudeButton(context: Context, email: String, pwd: String) {
        interactor.initSkitudeButton(context, email, pwd)
    }

    override fun initSierraNevadaButton(context: Context, email: String, pwd: String) {
        interactor.initSierraNevadaButton(context, email, pwd)
    }

    override fun initCustomLogin(email: String, pwd: String) {
        // The interactor's method is named intCustomLogin, and it uses the main auth built from
        // the activity.
        interactor.intCustomLogin(email, pwd)
    }

    override fun initOpenIdButton(context: Context, activity: Activity) {
        interactor.initOpenIdButton(context, activity)
    }

    override fun registerInSkitude(
        context: Context,
        acceptInfo: Boolean,
        acceptInfoAppOwner: Boolean,
        username: String,
    ) {
        interactor.registerInSkitude(context, acceptInfo, acceptInfoAppOwner, username)
    }

    override fun initCustomRegister(
        username: String?, email: String?, password: String?,
        name: String?, surname: String?, birthday: String?, acceptInfo: Boolean, acceptInfoAppOwner: Boolean
    ) {
        interactor.initCustomRegister(
            username,
            email,
            password,
            name,
            surname,
            birthday,
            acceptInfo,
            acceptInfoAppOwner
        )
    }

    override fun checkUser(
        username: String,
        email: String,
        context: Context,
        listener: LoginRegisterInteractor.CheckUserListener
    ) {
        // Swaps the order: the interface gives username then email, while the interactor expects
        // email then username.
        interactor.checkUser(email, username, context, listener)
    }

    override fun firebaseAuthWithGoogle(acct: GoogleSignInAccount, context: Context) {
        interactor.firebaseAuthWithGoogle(acct, context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reaches whichever auth the interactor set most recently; calling it before any login or
        // setData throws from the lateinit field.
        interactor.onActivityResult(requestCode, resultCode, data)
    }

    override fun setData(data: HashMap<String, Any?>, isSetUsernameSkitude: Boolean, context: Context) {
        interactor.setData(data, isSetUsernameSkitude, context)
    }

    /**
     * This is the only path by which interactor errors reach the view.
     */
    override fun onLoginError(err: String) {
        view.onLoginError(err)
    }

}
