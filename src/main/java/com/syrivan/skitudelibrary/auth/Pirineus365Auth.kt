/*
 * Implements a BaseAuth provider for the pirineus365 backend, and every request it makes sends the
 * application token from Globalvariables through Retrofit calls wrapped in CustomCallback. Login
 * posts mail and password and, when the reply carries a jwt, hands it to signInWithCustomToken.
 * Registration signs out any current Firebase user, posts the profile and opens the
 * registration-confirmed step on success. Both checkUser variants ask whether an email is
 * registered; the parameterless one reads the email from the inherited data map and either loads
 * the account through getAccount or opens the social register step. Failures reach the caller's
 * lambdas, often as an empty string when no message can be extracted.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiClient
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.Pirineus365LoginRequest
import com.melmenex.v4.models.Pirineus365LoginResponse
import com.melmenex.v4.models.Pirineus365RegisterRequest
import com.melmenex.v4.models.Pirineus365ValidateRequest
import com.melmenex.v4.models.RegisterCheckResponse
import java.io.IOException
import kotlin.concurrent.thread
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The held Context is used for the application token, localized strings, preferences and for
 * opening the follow-up screens.
 */
class Pirineus365Auth(val context: Context):BaseAuth() {
    /**
     * Tells BaseAuth which provider this instance represents.
     */
    override val provider: Provider
        get() = Provider.pirineus365

    override fun customLogin(
        mail: String,
        password: String,
        googleAccount: GoogleSignInAccount?,
        asSocial: Boolean,
        onError: (error: String) -> Unit
    ) {
        // thread(true) starts the thread immediately, but enqueue is asynchronous anyway, so the
        // callbacks below are not tied to this thread.
        thread(true) {
            ApiClient.pirineus365Api.postPirineus365Login(
                Globalvariables.getApplicationToken(context), Pirineus365LoginRequest(mail, password)
            ).enqueue(CustomCallback(context, object : Callback<Pirineus365LoginResponse> {
                override fun onResponse(
                    call: Call<Pirineus365LoginResponse>,
                    response: Response<Pirineus365LoginResponse>
                ) {
                    // The safe-call chain sends a missing body, object or jwt alike to the error
                    // branch; an error response with no body, for example, ends up there.
                    if (response.body()?.`object`?.jwt != null) {
                        // The non-null assertions depend on the check just above having seen a jwt
                        // in the same response body.
                        signInWithCustomToken(response.body()!!.`object`!!.jwt!!, context, false) { errMessage ->
                            onError(errMessage)
                        }
                    } else {
                        var error = ""
                        try {
                            // Reads the "description" field of a JSON error body; a body that is
                            // not JSON or lacks that field throws JSONException, which is caught
                            // below and leaves error empty.
                            error = response.errorBody()?.let { JSONObject(it.string()).getString("description") } ?: ""
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // Called in every non-jwt case, with "" when no description could be
                        // extracted.
                        onError(error)
                    }
                }

                override fun onFailure(call: Call<Pirineus365LoginResponse>, t: Throwable) {
                    // Transport failures are reported as an empty string; the Throwable's message
                    // is not passed on.
                    onError("")
                }

            }))
        }
    }

    override fun passwordForget(context: Context, email: String, onFinish: (b: Boolean, e: String) -> Unit) {

    }

    override fun customRegister(
        username: String?,
        email: String?,
        password: String?,
        name: String?,
        surname: String?,
        birthday: String?,
        acceptInfo: Boolean,
        acceptInfoAppOwner: Boolean,
        onError: (error: String) -> Unit
    ) {
        thread(true) {
            try {
                // Any existing Firebase session is ended before the registration request is built.
                if (FirebaseAuth.getInstance().currentUser != null) {
                    Utils.logout(context, false)
                }

                // The newsletter choice acceptInfo is handed to CorePreferences before the request
                // is sent.
                CorePreferences.getProfileSettingsNewsletter(context, acceptInfo)
                // The register call is issued from inside this callback, so nothing is sent until
                // CorePreferences delivers a token.
                CorePreferences.getUserTokenForApi { token: String? ->
                    ApiClient.pirineus365Api.postPirineus365Register(
                        Globalvariables.getApplicationToken(context),
                        Pirineus365RegisterRequest(name,
                            surname,
                            email,
                            Utils.getLang(context),
                            password,
                            acceptInfo,
                            birthday))
                        .enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                            override fun onResponse(
                                call: Call<DefaultReponse>,
                                response: Response<DefaultReponse>
                            ) {
                                // Any non-null body counts as success; the password, email and
                                // username are passed on to openRegistrationConfirmed.
                                if (response.body() != null) {
                                    openRegistrationConfirmed(context, password, email, username)
                                } else {
                                    if (response.errorBody() != null) {
                                        try {
                                            val jObj = response.errorBody()?.string()
                                                ?.let { JSONObject(it) }
                                            val error = jObj!!.getString("description")
                                            // The three server texts for a duplicate account
                                            // collapse into one localized message, so "The email
                                            // has already been taken." becomes
                                            // ERR_EMAIL_ALREADY_EXISTS; any other description is
                                            // shown as the server sent it.
                                            val errorMessage = when (error) {
                                                "The username has already been taken.",
                                                "The email has already been taken.",
                                                "User already exists" -> context.getString(R.string.ERR_EMAIL_ALREADY_EXISTS)
                                                else -> error
                                            }
                                            // An empty description stays an empty string.
                                            onError(if (TextUtils.isEmpty(errorMessage)) "" else errorMessage)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // Reached when the error body is not JSON, has no
                                            // description or yields a null object; the exception
                                            // message, or "", is reported.
                                            onError(e.message ?: "")
                                        }
                                    } else {
                                        onError("")
                                    }
                                }
                            }

                            override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                                onError(t.message ?: "")
                            }

                        }))
                }
            } catch (e: Exception) {
                // Catches only exceptions thrown synchronously while logging out, saving the
                // preference or starting the token lookup; failures inside the callbacks are
                // reported there instead.
                onError(e.message ?: "")
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TODO("Not yet implemented")
    }

    override fun checkUser(
        email: String,
        username: String,
        onFinish: (check: Boolean, exists: Boolean, error: String) -> Unit
    ) {
        thread(true) {
            try {
                ApiClient.pirineus365Api.getPirineus365RegisterCheck(
                    Globalvariables.getApplicationToken(context),
                    email
                ).enqueue(CustomCallback(context, object : Callback<RegisterCheckResponse> {
                    override fun onResponse(
                        call: Call<RegisterCheckResponse>,
                        response: Response<RegisterCheckResponse>
                    ) {
                        // The first flag means the check completed and the second whether the
                        // email exists: an object with exists true gives (true, true), an object
                        // otherwise gives (true, false), and no object gives (false, false).
                        if (response.body()?.`object` != null) {
                            if (response.body()?.`object`?.exists == true) {
                                onFinish(true, true, "")
                            } else {
                                onFinish(true, false, "")
                            }
                        } else {
                            onFinish(false, false, "")
                        }
                    }

                    override fun onFailure(call: Call<RegisterCheckResponse>, t: Throwable) {
                        // Only failures and exceptions fill the error string; every response
                        // outcome reports "".
                        onFinish(false, false, t.message ?: "")
                    }

                }))
            } catch (e: Exception) {
                onFinish(false, false, e.message ?: "")
            }
        }

    }

    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (error: String) -> Unit) {
        thread(true){
            try {
            ApiClient.pirineus365Api.getPirineus365RegisterCheck(
                Globalvariables.getApplicationToken(context),
                data["email"].toString()
            ).enqueue(CustomCallback(context, object : Callback<RegisterCheckResponse> {
                override fun onResponse(
                    call: Call<RegisterCheckResponse>,
                    response: Response<RegisterCheckResponse>
                ) {
                    // An existing account is loaded with the validate-mail activity requested; for
                    // a new email the social register step opens only when the flag is set, and
                    // otherwise no callback is invoked at all.
                    if (response.body()?.`object` != null && response.body()?.`object`?.exists == true) {
                        getAccount(openValidateMailActivity = true, asSocial = false) { error ->
                            onError(error)
                        }
                    } else {
                        if (openRegisterSocialStep2)
                            openRegisterSocialStep2(context)
                    }
                }

                override fun onFailure(call: Call<RegisterCheckResponse>, t: Throwable) {
                    onError(t.message ?: "")
                }

            }))
            } catch (e: Exception) {
                onError(e.message ?: "")
            }
        }
    }

    override fun getAccount(
        openValidateMailActivity: Boolean,
        asSocial: Boolean,
        onError: (error: String) -> Unit
    ) {
        thread(true) {
            try {
                // The user token comes from CorePreferences; the account response is handled by
                // Pirineus365AuthGetAccountCallback, which receives onError, this instance and the
                // validate-mail flag.
                CorePreferences.getUserTokenForApi { token->
                    ApiClient.pirineus365Api.getPirineus365Account(token!!, Globalvariables.getApplicationToken(context))
                        .enqueue(CustomCallback(context, Pirineus365AuthGetAccountCallback(
                            onError,
                            this@Pirineus365Auth,
                            openValidateMailActivity)))
                }


            } catch (e: Exception) {
                // As in the other methods, only synchronous setup failures land here.
                onError(e.message ?: "")
            }
        }
    }

    /**
     * Unlike the other calls this one is not moved to a new thread; enqueue already runs the
     * request asynchronously.
     */
    override fun resendEmail(email: String, listener: ValidateListener) {
        try {
            ApiClient.pirineus365Api.postPirineus365Validate(Globalvariables.getApplicationToken(context),
                Pirineus365ValidateRequest(email, Utils.getLang(context)))
                .enqueue(CustomCallback(context, Pirineus365AuthResendEmailCallback(listener, this)))
        } catch (e: Exception) {
            // A synchronous failure reports the generic localized ALERT_ERR text rather than the
            // exception message; response outcomes are left to Pirineus365AuthResendEmailCallback.
            listener.onError(context.getString(R.string.ALERT_ERR))
        }
    }
}
