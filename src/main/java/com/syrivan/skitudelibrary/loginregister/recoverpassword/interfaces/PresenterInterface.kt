/*
 * Contract for the password-recovery presenter: two kinds of reset request go in, and one
 * completion result goes out.
 */
package com.syrivan.skitudelibrary.loginregister.recoverpassword.interfaces

import android.content.Context

interface PresenterInterface {

    fun passwordForget(context: Context, email: String)

    fun passwordForgetSierraNevada(context: Context, email: String)

    fun onFinish(isOk: Boolean, err: String)
}
