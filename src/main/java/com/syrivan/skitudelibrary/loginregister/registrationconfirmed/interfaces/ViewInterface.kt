/*
 * Lets the presenter pass an error message up to the screen.
 */
package com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interfaces

interface ViewInterface {
    fun onError(err: String)
}
