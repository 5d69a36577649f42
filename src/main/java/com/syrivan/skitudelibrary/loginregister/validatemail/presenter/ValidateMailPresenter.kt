/*
 * Sits between a validate-mail screen and its interactor. Requests from the screen (setData,
 * getAccount, resendMail) go straight to the interactor, and outcome callbacks from the interactor
 * go straight to the view. It keeps no state of its own beyond the interactor it creates.
 */
package com.syrivan.skitudelibrary.loginregister.validatemail.presenter

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.loginregister.validatemail.interactor.ValidateMailInteractor
import com.syrivan.skitudelibrary.loginregister.validatemail.interfaces.PresenterInterface
import com.syrivan.skitudelibrary.loginregister.validatemail.interfaces.ViewInterface

class ValidateMailPresenter (activity: AppCompatActivity, private val view: ViewInterface): PresenterInterface {

    /**
     * Passing this while still constructing lets the interactor call back into the presenter.
     */
    private val interactor = ValidateMailInteractor(activity, this)

    override fun setData(data: HashMap<String, Any>, provider: Provider) {
        interactor.setData(data, provider)
    }

    override fun getAccount() {
        interactor.getAccount()
    }

    override fun resendMail(context: Context) {
        interactor.resendMail(context)
    }

    override fun notAbleToValidateDialog( ) {
        view.notAbleToValidateDialog( )
    }

    override fun noInternetConnection( ) {
        view.noInternetConnection( )
    }

    override fun emailSent() {
        view.emailSent()
    }

}
