/*
 * Receives the password-reset result as a success flag plus error text.
 */
package com.syrivan.skitudelibrary.loginregister.recoverpassword.interfaces

interface ViewInterface {

    fun onFinish(isOk: Boolean, err: String)
}
