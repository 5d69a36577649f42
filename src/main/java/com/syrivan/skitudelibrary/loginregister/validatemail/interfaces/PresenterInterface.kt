/*
 * Declares the calls a validate-mail presenter takes from its screen and from the interactor
 * reporting back.
 */
package com.syrivan.skitudelibrary.loginregister.validatemail.interfaces

import android.content.Context
import com.syrivan.skitudelibrary.auth.Provider

interface PresenterInterface {

    fun setData (data: HashMap<String, Any>, provider: Provider)

    fun getAccount ()

    fun resendMail (context: Context)

    fun notAbleToValidateDialog()

    fun  noInternetConnection()

    fun emailSent()
}
