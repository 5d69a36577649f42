/*
 * Signs users in and registers them against the aramon endpoints, following the BaseAuth flow.
 * customLogin trades mail and password for a token handed to signInWithCustomToken. getAccount
 * fills the shared data map before isMailValidated decides what comes next. The flag form of
 * checkUser chains the e-mail check into getAccount or into the second social registration step.
 * Errors reach the callers' callbacks, mostly as the server's description text or an empty string.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import android.content.Intent
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiClient
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.melmenex.v4.models.AramonEmailRequest
import com.melmenex.v4.models.AramonLoginRequest
import com.melmenex.v4.models.AramonLoginResponse
import com.melmenex.v4.models.AramonRegisterRequest
import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.GetAccountResponse
import com.melmenex.v4.models.RegisterCheckResponse
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Auth backend for the aramon provider, through the aramon endpoints; the account it signs in to
 * is then read and validated as for the other providers. Callbacks may run off the UI thread.
 */
class AramonAuth(val context: Context) : BaseAuth() {
    override val provider: Provider
        get() = Provider.aramon

    override fun customLogin(mail: String, password: String, googleAccount: GoogleSignInAccount?, asSocial: Boolean, onError: (error: String) -> Unit) {
        // thread(true) starts the worker at once; it only enqueues the network call, so the answer
        // arrives later through the callback.
        thread(true) {
            ApiClient.aramonApi.postAramonLogin(Globalvariables.getApplicationToken(context), AramonLoginRequest(mail, password))
                .enqueue(CustomCallback(context, object : Callback<AramonLoginResponse> {
                    override fun onResponse(call: Call<AramonLoginResponse>, response: Response<AramonLoginResponse>) {
                        val jwt = response.body()?.`object`?.jwt
                        // googleAccount and asSocial are not used here; the token is always signed
                        // in with false.
                        if (jwt != null) signInWithCustomToken(jwt, context, false) { errMessage -> onError(errMessage) }
                        else onError(errorDescription(response))
                    }

                    override fun onFailure(call: Call<AramonLoginResponse>, t: Throwable) {
                        // The throwable is dropped, so the caller gets an empty message for any
                        // network failure.
                        onError("")
                    }
                }))
        }
    }

    override fun passwordForget(context: Context, email: String, onFinish: (b: Boolean, e: String) -> Unit) {
        thread(true) {
            ApiClient.aramonApi.postAramonPasswordForget(Globalvariables.getApplicationToken(context), AramonEmailRequest(email))
                .enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
                        // On success the error description is still passed, and it is "" because a
                        // successful response has no error body.
                        onFinish(response.isSuccessful, errorDescription(response))
                    }

                    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                        onFinish(false, t.message ?: "")
                    }
                }))
        }
    }

    override fun customRegister(username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?, acceptInfo: Boolean, acceptInfoAppOwner: Boolean, onError: (error: String) -> Unit) {
        thread(true) {
            CorePreferences.getProfileSettingsNewsletter(context, acceptInfo)
            // The request carries the device's language, locale and time zone. username and
            // acceptInfoAppOwner are not sent; username only goes on to openRegistrationConfirmed.
            val request = AramonRegisterRequest(Utils.getLang(context), Locale.getDefault().toString(), TimeZone.getDefault().id,
                name, surname, email, password, birthday, acceptInfo)
            ApiClient.aramonApi.postAramonRegister(Globalvariables.getApplicationToken(context), request)
                .enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
                        // Any parsed body counts as success. A null body, as with an error status,
                        // reports the description from the error body instead.
                        if (response.body() != null) openRegistrationConfirmed(context, password, email, username)
                        else onError(errorDescription(response))
                    }

                    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                        onError(t.message ?: "")
                    }
                }))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun checkUser(email: String, username: String, onFinish: (check: Boolean, exists: Boolean, error: String) -> Unit) {
        thread(true) {
            // Only the e-mail is checked; the username argument is not part of this request.
            ApiClient.aramonApi.getAramonRegisterCheck(Globalvariables.getApplicationToken(context), email)
                .enqueue(CustomCallback(context, object : Callback<RegisterCheckResponse> {
                    override fun onResponse(call: Call<RegisterCheckResponse>, response: Response<RegisterCheckResponse>) {
                        val answer = response.body()?.`object`
                        // A missing body or object means the server gave no answer: check is
                        // false, exists is false and the error is empty.
                        onFinish(answer != null, answer?.exists == true, "")
                    }

                    override fun onFailure(call: Call<RegisterCheckResponse>, t: Throwable) {
                        onFinish(false, false, t.message ?: "")
                    }
                }))
        }
    }

    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (error: String) -> Unit) {
        // Reads the e-mail from the shared data map; a null entry turns into the text "null". The
        // branches run in order: an existing account is loaded with the validate-mail screen
        // allowed, then a failure message is passed on, and otherwise (including when the server
        // gave no answer) the flag decides whether the second social step opens.
        checkUser(data[email].toString(), "") { _, exists, error ->
            if (exists) getAccount(openValidateMailActivity = true, asSocial = false) { errMessage -> onError(errMessage) }
            else if (error.isNotEmpty()) onError(error)
            else if (openRegisterSocialStep2) openRegisterSocialStep2(context)
        }
    }

    override fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (error: String) -> Unit) {
        thread(true) {
            // getUserTokenForApi delivers the user token through a callback; a null token is sent
            // as "".
            CorePreferences.getUserTokenForApi { token ->
                ApiClient.aramonApi.getAramonAccount(token ?: "", Globalvariables.getApplicationToken(context))
                    .enqueue(CustomCallback(context, object : Callback<GetAccountResponse> {
                        override fun onResponse(call: Call<GetAccountResponse>, response: Response<GetAccountResponse>) {
                            // The elvis operator returns from onResponse right after reporting the
                            // error, so the data map is left untouched when no account comes back.
                            val account = response.body()?.`object` ?: return onError(errorDescription(response))
                            data[userUuid] = account.uuid
                            data[name] = account.name
                            data[surname] = account.surname
                            data[email] = account.email
                            // A null emailValidated, or any value other than 1, counts as not
                            // validated.
                            isMailValidated(account.emailValidated?.toInt() == 1, context, openValidateMailActivity) { errMessage -> onError(errMessage) }
                        }

                        override fun onFailure(call: Call<GetAccountResponse>, t: Throwable) {
                            onError("")
                        }
                    }))
            }
        }
    }

    override fun resendEmail(email: String, listener: ValidateListener) {
        // Unlike the other calls here, this one is enqueued directly on the caller's thread.
        ApiClient.aramonApi.postAramonValidate(Globalvariables.getApplicationToken(context), AramonEmailRequest(email))
            .enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
                    // The code is compared as text: 200 sets the first flag and 202 the second.
                    // With no body the code is null, its text is "null", and both flags are false.
                    listener.onValidate(response.body()?.code.toString() == "200", response.body()?.code.toString() == "202")
                }

                override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                    listener.onError(context.getString(R.string.ALERT_ERR))
                }
            }))
    }

    /** The "description" of an error body, or "" when there is none. */
    private fun errorDescription(response: Response<*>): String {
        return try {
            // string() consumes the error body. No body gives "". Unparsable JSON, or a body
            // without a "description" key, throws and is turned into "".
            response.errorBody()?.let { JSONObject(it.string()).getString("description") } ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
