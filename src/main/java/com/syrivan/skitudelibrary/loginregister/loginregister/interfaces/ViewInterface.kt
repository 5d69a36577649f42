/*
 * Lets the screen show login and registration error messages passed on by the presenter.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister.interfaces

interface ViewInterface {
    fun onLoginError(err: String)
}
