/*
 * Builds the main auth object for the hosting activity and passes linking and login to it,
 * reporting any error message back through the presenter.
 */
package com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interactor

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.skitudelibrary.auth.BaseAuth
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.presenter.RegistrationConfirmedPresenter

class RegistrationConfirmedInteractor(private val activity: AppCompatActivity, private val presenter: RegistrationConfirmedPresenter) {
    private lateinit var auth: BaseAuth

    fun linkWithFirebaseAndLogin(context:Context){
        auth.linkWithFirebaseAndLogin(context) { errMessage -> presenter.onError(errMessage) }
    }

    fun setData(data:HashMap<String, Any>){
        // auth is only assigned here, so setData must be called before linkWithFirebaseAndLogin;
        // each call builds a fresh auth.
        auth= BaseAuth.generateMainAuth(activity)
        @Suppress("UNCHECKED_CAST")
        auth.data = data as HashMap<String, Any?>
    }

}
