/*
 * Declares the operations the registration-confirmed presenter offers to its view and interactor.
 */
package com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interfaces

import android.content.Context

interface PresenterInterface {

    fun linkWithFirebaseAndLogin(context: Context)
    fun onError(err: String)
    fun setData(data:HashMap<String, Any>)
}
