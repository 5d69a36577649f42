/*
 * Sierra Nevada login provider built on BaseAuth. Only customLogin and passwordForget send
 * requests, and each starts a new thread that enqueues a call on ApiClient.sierraNevadaApi with
 * the application token. Each wraps the matching SN callback in CustomCallback, which reports back
 * through onError or onFinish. The other overrides have empty bodies.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import android.content.Intent
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.ApiClient
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.melmenex.v4.models.SierraNevadaLoginRequest
import com.melmenex.v4.models.SierraNevadaPasswordForgetRequest
import kotlin.concurrent.thread

class SNAuth(val context: Context) : BaseAuth() {
    override val provider: Provider
        get() = Provider.sierra_nevada

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (errMessage: String) -> Unit) {
    }

    override fun checkUser(email: String, username: String, onFinish: (success: Boolean, error: Boolean, exception: String) -> Unit) {
    }

    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (errMessage: String) -> Unit) {
    }

    override fun customRegister(username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?, acceptInfo: Boolean, acceptInfoAppOwner: Boolean, onError: (errMessage: String) -> Unit) {
    }

    override fun customLogin(mail: String, password: String, googleAccount: GoogleSignInAccount?, asSocial: Boolean, onError: (errMessage: String) -> Unit) {
        // The email and password go straight into the request. The outcome is handled in
        // SNAuthCustomLoginCallback, which signs in with the returned jwt or passes the server's
        // error text to onError.
        thread(start = true) {
            ApiClient.sierraNevadaApi.login(
                Globalvariables.getApplicationToken(context),
                SierraNevadaLoginRequest(mail, password))
                .enqueue(CustomCallback(context, SNAuthCustomLoginCallback(this, onError)))
        }
    }

    override fun passwordForget(context: Context, email: String, onFinish: (success: Boolean, message: String) -> Unit) {
        thread(start = true) {
            try {
                // The request is built inside the block given to getUserTokenForApi and sends the
                // device language from Utils.getLang along with the email.
                CorePreferences.getUserTokenForApi {
                    ApiClient.sierraNevadaApi.passwordForget(
                        Globalvariables.getApplicationToken(context),
                        SierraNevadaPasswordForgetRequest(email, Utils.getLang(context)))
                        .enqueue(CustomCallback(
                            context, SNAuthPasswordForgetCallback(onFinish)
                        ))
                }
            } catch (e: Exception) {
                // Only exceptions thrown while setting up the call land here, reported as failure
                // with the exception message or an empty string. Answers from the server go
                // through SNAuthPasswordForgetCallback instead.
                onFinish(false, e.message ?: "")
            }
        }
    }

    override fun resendEmail(email: String, listener: ValidateListener) {
    }
}
