/*
 * Sends a password-reset request for an e-mail address and hands the result to the presenter. Each
 * method builds a new BaseAuth, either the main one or the one for Provider.sierra_nevada. Its
 * completion callback passes the success flag and error text to RecoverPasswordPresenter.onFinish.
 */
package com.syrivan.skitudelibrary.loginregister.recoverpassword.interactor

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.auth.BaseAuth
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.loginregister.recoverpassword.presenter.RecoverPasswordPresenter

class RecoverPasswordInteractor(private val activity: AppCompatActivity, private val presenter: RecoverPasswordPresenter) {

    /**
     * Replaced on every call, so it holds only the most recently created BaseAuth.
     */
    private lateinit var auth: BaseAuth

    fun passwordForget(context: Context, mail: String) {
        this.auth = BaseAuth.generateMainAuth(activity)
        this.auth.passwordForget(context, mail) { isok, err -> presenter.onFinish(isok, err) }
    }

    fun passwordForgetSierraNevada(context: Context, mail: String) {
        this.auth = BaseAuth.generateAuthWith(Provider.sierra_nevada, context)
        this.auth.passwordForget(context, mail) { isok, err -> presenter.onFinish(isok, err) }
    }
}
