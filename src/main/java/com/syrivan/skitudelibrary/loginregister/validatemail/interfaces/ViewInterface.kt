/*
 * Lists the three outcomes a validate-mail screen must be able to show.
 */
package com.syrivan.skitudelibrary.loginregister.validatemail.interfaces

interface ViewInterface {

    fun  noInternetConnection()

    fun  notAbleToValidateDialog()

    fun  emailSent()
}
