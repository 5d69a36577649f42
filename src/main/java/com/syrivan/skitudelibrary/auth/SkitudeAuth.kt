/*
 * Implements the BaseAuth steps for the default provider over the auth and account APIs.
 * customLogin exchanges credentials for a token passed to signInWithCustomToken. requestAccount is
 * the single account fetch behind both getAccount and getAccountAndSavePreferences: getAccount
 * copies the account into the shared data map and then checks mail validation, while
 * getAccountAndSavePreferences also persists the account fields. Most calls wrap the request in a
 * try on the worker thread, so a thrown exception reaches the same callback as a server error.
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
import com.google.firebase.auth.FirebaseAuth
import com.melmenex.v4.models.Account
import com.melmenex.v4.models.DefaultReponse
import com.melmenex.v4.models.GetAccountResponse
import com.melmenex.v4.models.PasswordForgetRequest
import com.melmenex.v4.models.RegisterCheckResponse
import com.melmenex.v4.models.RegisterRequest
import com.melmenex.v4.models.SkitudeLoginRequest
import com.melmenex.v4.models.SkitudeLoginResponse
import com.melmenex.v4.models.ValidateRequest
import java.util.TimeZone
import kotlin.concurrent.thread
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Auth backend for the app's own accounts (the default provider): login, register, password
 * recovery and mail validation through the auth and account APIs. Like the other providers, calls
 * are enqueued from a new thread, so callbacks may run off the UI thread.
 */
class SkitudeAuth(val context: Context) : BaseAuth() {

    /**
     * Completion callbacks for getAccountAndSavePreferences: onSavePreferences runs after the
     * preference writes, and onError carries the error text.
     */
    interface SavePreferencesListener {
        fun onSavePreferences()
        fun onError(error: String)
    }

    override val provider: Provider
        get() = Provider.skitude

    override fun customLogin(
        mail: String,
        password: String,
        googleAccount: GoogleSignInAccount?,
        asSocial: Boolean,
        onError: (error: String) -> Unit
    ) {
        thread(true) {
            ApiClient.authApi.postAuthLogin(
                Globalvariables.getApplicationToken(context), SkitudeLoginRequest(password, mail)
            ).enqueue(CustomCallback(context, object : Callback<SkitudeLoginResponse> {
                override fun onResponse(call: Call<SkitudeLoginResponse>, response: Response<SkitudeLoginResponse>) {
                    val jwt = response.body()?.`object`?.jwt
                    if (jwt != null) {
                        // asSocial is passed on to signInWithCustomToken, unlike the aramon login,
                        // which always passes false.
                        signInWithCustomToken(jwt, context, asSocial) { errMessage -> onError(errMessage) }
                    } else {
                        onError(errorDescription(response))
                    }
                }

                override fun onFailure(call: Call<SkitudeLoginResponse>, t: Throwable) {
                    // The throwable is dropped, so the caller gets an empty message for any
                    // network failure.
                    onError("")
                }
            }))
        }
    }

    override fun passwordForget(context: Context, email: String, onFinish: (b: Boolean, e: String) -> Unit) {
        thread(true) {
            // The try covers what is thrown on this thread while the call is built and enqueued;
            // network errors arrive later through onFailure instead.
            try {
                ApiClient.accountApi.postAccountPasswordForget(
                    Globalvariables.getApplicationToken(context), PasswordForgetRequest(email)
                ).enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                    override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
                        if (response.isSuccessful) onFinish(true, "") else onFinish(false, errorDescription(response))
                    }

                    override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                        onFinish(false, t.message ?: "")
                    }
                }))
            } catch (e: Exception) {
                onFinish(false, e.message ?: "")
            }
        }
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
                // A signed-in Firebase user is logged out (Utils.logout with false) before the new
                // account is created.
                if (FirebaseAuth.getInstance().currentUser != null) {
                    Utils.logout(context, false)
                }
                CorePreferences.getProfileSettingsNewsletter(context, acceptInfo)
                // The two booleans are sent as 1 or 0. acceptedSkitudeConditions is always 1,
                // registerPlatform is always "android", and appId is this app's package name.
                val request = RegisterRequest(
                    birthday = birthday,
                    acceptInfoAppOwner = if (acceptInfoAppOwner) 1 else 0,
                    timezone = TimeZone.getDefault().id,
                    acceptedSkitudeConditions = 1,
                    language = Utils.getLang(context),
                    acceptInfo = if (acceptInfo) 1 else 0,
                    registerPlatform = "android",
                    password = password,
                    surname = surname,
                    appId = context.packageName,
                    name = name,
                    email = email,
                    username = username
                )
                ApiClient.accountApi.postAccountRegister(Globalvariables.getApplicationToken(context), request)
                    .enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                        override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
                            if (response.body() != null) {
                                openRegistrationConfirmed(context, password, email, username)
                            } else {
                                val error = errorDescription(response)
                                // Three server messages, for a taken username, a taken e-mail or
                                // an existing user, all become the one localized
                                // ERR_EMAIL_ALREADY_EXISTS text. Any other description, including
                                // "", passes through unchanged.
                                onError(when (error) {
                                    "The username has already been taken.",
                                    "The email has already been taken.",
                                    "User already exists" -> context.getString(R.string.ERR_EMAIL_ALREADY_EXISTS)
                                    else -> error
                                })
                            }
                        }

                        override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                            onError(t.message ?: "")
                        }
                    }))
            } catch (e: Exception) {
                onError(e.message ?: "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * (check, exists, error): check is false when the server gave no answer.
     */
    override fun checkUser(
        email: String,
        username: String,
        onFinish: (check: Boolean, exists: Boolean, error: String) -> Unit
    ) {
        thread(true) {
            try {
                // Both the username and the e-mail are sent to the check.
                ApiClient.accountApi.getAccountRegisterCheck(Globalvariables.getApplicationToken(context), username, email)
                    .enqueue(CustomCallback(context, object : Callback<RegisterCheckResponse> {
                        override fun onResponse(call: Call<RegisterCheckResponse>, response: Response<RegisterCheckResponse>) {
                            val answer = response.body()?.`object`
                            // check is false when there is no body or object; exists is true only
                            // for an explicit true.
                            onFinish(answer != null, answer?.exists == true, "")
                        }

                        override fun onFailure(call: Call<RegisterCheckResponse>, t: Throwable) {
                            onFinish(false, false, t.message ?: "")
                        }
                    }))
            } catch (e: Exception) {
                // An exception on this thread is reported like a call with no answer, carrying its
                // message.
                onFinish(false, false, e.message ?: "")
            }
        }
    }

    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (error: String) -> Unit) {
        // The e-mail comes from the shared data map (a null entry becomes "null"). An existing
        // account is loaded first, then an error is reported, and otherwise the flag decides
        // whether the second social step opens.
        checkUser(data[email].toString(), "") { _, exists, error ->
            if (exists) {
                getAccount(openValidateMailActivity = true, asSocial = false) { errMessage -> onError(errMessage) }
            } else if (error.isNotEmpty()) {
                onError(error)
            } else if (openRegisterSocialStep2) {
                openRegisterSocialStep2(context)
            }
        }
    }

    override fun getAccount(
        openValidateMailActivity: Boolean,
        asSocial: Boolean,
        onError: (error: String) -> Unit
    ) {
        // The account is copied into data before isMailValidated runs, so the steps that follow
        // read the fresh values.
        requestAccount(onError) { account ->
            copyAccount(account)
            isMailValidated(account.emailValidated?.toInt() == 1, context, openValidateMailActivity) { errMessage ->
                onError(errMessage)
            }
        }
    }

    /**
     * Reads the account again and stores it in the preferences; listener may be null.
     */
    fun getAccountAndSavePreferences(listener: SavePreferencesListener?) {
        // Errors go to the listener's onError, or are dropped when the listener is null.
        requestAccount({ error -> listener?.onError(error) }) { account ->
            copyAccount(account)
            // Each preference is written only when its field is non-null, so a missing field keeps
            // the stored value; data still receives the nulls through copyAccount.
            account.username?.let { CorePreferences.setUsername(context, it) }
            account.name?.let { CorePreferences.setProfileSettingsName(context, it) }
            account.surname?.let { CorePreferences.setSurname(context, it) }
            account.uuid?.let { CorePreferences.setUserUuid(context, it) }
            account.email?.let { CorePreferences.setEmail(context, it) }
            account.gender?.let { CorePreferences.setGenderPref(context, it) }
            account.country?.let { CorePreferences.setCountryPref(context, it) }
            // Reached after the writes; unlike getAccount, this path runs no mail validation step.
            listener?.onSavePreferences()
        }
    }

    override fun resendEmail(email: String, listener: ValidateListener) {
        thread(true) {
            // getUserTokenForApi delivers the token through a callback; a null token is sent as
            // "".
            CorePreferences.getUserTokenForApi { token ->
                ApiClient.accountApi.postAccountValidate(token ?: "", Globalvariables.getApplicationToken(context), ValidateRequest(Utils.getLang(context)))
                    .enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                        override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
                            // The code is compared as text: 200 and 202 set the two flags. With no
                            // body the code's text is "null", and both flags are false.
                            listener.onValidate(response.body()?.code.toString() == "200", response.body()?.code.toString() == "202")
                        }

                        override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                            listener.onError(context.getString(R.string.ALERT_ERR))
                        }
                    }))
            }
        }
    }

    /**
     * The single account fetch: for each response exactly one of onAccount or onError runs, and a
     * failed call reports "". The catch covers exceptions thrown while this block runs on the
     * worker thread.
     */
    private fun requestAccount(onError: (String) -> Unit, onAccount: (Account) -> Unit) {
        thread(true) {
            try {
                CorePreferences.getUserTokenForApi { token ->
                    ApiClient.accountApi.getAccount(token ?: "", Globalvariables.getApplicationToken(context), null)
                        .enqueue(CustomCallback(context, object : Callback<GetAccountResponse> {
                            override fun onResponse(call: Call<GetAccountResponse>, response: Response<GetAccountResponse>) {
                                val account = response.body()?.`object`
                                if (account != null) onAccount(account) else onError(errorDescription(response))
                            }

                            override fun onFailure(call: Call<GetAccountResponse>, t: Throwable) {
                                onError("")
                            }
                        }))
                }
            } catch (e: Exception) {
                onError(e.message ?: "")
            }
        }
    }

    /**
     * Overwrites eight keys of the shared data map, storing nulls as they come, so no value from
     * an earlier account survives a reload.
     */
    private fun copyAccount(account: Account) {
        data[userUuid] = account.uuid
        data[username] = account.username
        data[name] = account.name
        data[surname] = account.surname
        data[gender] = account.gender
        data[country] = account.country
        data[activitypref] = account.activityPrefer
        data[email] = account.email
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
