/*
 * Forwards password-reset requests from the view to RecoverPasswordInteractor and relays the
 * result back. The interactor is given this presenter, so its callback calls onFinish here.
 * onFinish passes the flag and error text to the view unchanged.
 */
package com.syrivan.skitudelibrary.loginregister.recoverpassword.presenter

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.loginregister.recoverpassword.interactor.RecoverPasswordInteractor
import com.syrivan.skitudelibrary.loginregister.recoverpassword.interfaces.PresenterInterface
import com.syrivan.skitudelibrary.loginregister.recoverpassword.interfaces.ViewInterface

class RecoverPasswordPresenter(activity: AppCompatActivity, private val view: ViewInterface): PresenterInterface {

    /**
     * Built during construction with this as its presenter, so the interactor and presenter hold
     * references to each other.
     */
    private var interactor: RecoverPasswordInteractor = RecoverPasswordInteractor(activity, this)

    override fun passwordForget(context: Context, email: String) {
        interactor.passwordForget(context, email)
    }

    override fun passwordForgetSierraNevada(context: Context, email: String) {
        interactor.passwordForgetSierraNevada(context, email)
    }

    override fun onFinish(isOk: Boolean, err: String) {
        view.onFinish(isOk, err)
    }
}
