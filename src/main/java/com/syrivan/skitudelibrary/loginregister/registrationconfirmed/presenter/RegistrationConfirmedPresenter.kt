/*
 * Sits between a view and the interactor it creates: data and link or login requests go down to
 * the interactor, and error messages come back up and reach the view unchanged.
 */
package com.syrivan.skitudelibrary.loginregister.registrationconfirmed.presenter

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interactor.RegistrationConfirmedInteractor
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interfaces.PresenterInterface
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interfaces.ViewInterface

class RegistrationConfirmedPresenter(activity: AppCompatActivity, private val view: ViewInterface) :
    PresenterInterface {
    /**
     * Passing this lets the interactor call onError, which closes the loop back to the view.
     */
    private var interactor: RegistrationConfirmedInteractor =
        RegistrationConfirmedInteractor(activity, this)

    override fun linkWithFirebaseAndLogin(context: Context) {
        interactor.linkWithFirebaseAndLogin(context)
    }

    override fun onError(err: String) {
        view.onError(err)
    }

    override fun setData(data: HashMap<String, Any>) {
        interactor.setData(data)
    }

}
