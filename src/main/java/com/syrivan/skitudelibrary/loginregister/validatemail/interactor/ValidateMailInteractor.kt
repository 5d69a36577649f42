/*
 * Wraps a BaseAuth built for the chosen provider to fetch the account and resend the validation
 * email, and reports each outcome back through the presenter. setData must run before getAccount
 * or resendMail, because auth is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.syrivan.skitudelibrary.loginregister.validatemail.interactor

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.GlobalVariablesTest
import com.syrivan.skitudelibrary.auth.BaseAuth
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.loginregister.validatemail.presenter.ValidateMailPresenter

class ValidateMailInteractor (private val activity: AppCompatActivity, private val presenter: ValidateMailPresenter) {

    private lateinit var auth: BaseAuth

    fun setData (data: HashMap<String, Any>, provider: Provider) {
        auth = BaseAuth.generateAuthWith(provider, activity, activity)
        @Suppress("UNCHECKED_CAST")
        auth.data = data as HashMap<String, Any?>
    }

    fun getAccount () {
        auth.getAccount(false, false) {
            presenter.notAbleToValidateDialog()
        }
    }

    fun resendMail (context: Context) {
        // The address comes from the map passed to setData; a missing "email" key becomes the
        // string "null".
        auth.resendEmail(auth.data["email"].toString(), object: BaseAuth.ValidateListener {
            override fun onValidate(validated: Boolean, mailSent: Boolean) {
                // If the resend reports the address as already validated and
                // GlobalVariablesTest.validateMail is off, validation is checked again instead of
                // reporting a sent mail.
                if (validated && !GlobalVariablesTest.validateMail) {
                    auth.isMailValidated(true, context, true) {
                        presenter.notAbleToValidateDialog()
                    }
                } else if (mailSent) {
                    presenter.emailSent()
                } else {
                    presenter.notAbleToValidateDialog()
                }
            }

            override fun onError(message: String) {
                presenter.notAbleToValidateDialog()
            }
        })
    }



}
