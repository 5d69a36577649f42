/*
 * Implements email-and-password account flows against a remote REST API on top of BaseAuth:
 * registration, login, resending the validation email, password reset, user-existence checks and
 * fetching the account. Each flow builds a request with the application token from
 * Globalvariables, often adding the app language from Utils. It enqueues a Retrofit call wrapped
 * in CustomCallback and reports the outcome through the lambda or listener the caller passed in.
 * Most flows first start a new thread, and registration and account fetch send their request only
 * from inside the CorePreferences.getUserTokenForApi block. A successful login hands the returned
 * JWT to signInWithCustomToken, and the social existence check either opens the second
 * registration step or chains into getAccount.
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
import com.melmenex.v4.models.GVLoginRequest
import com.melmenex.v4.models.GVLoginResponse
import com.melmenex.v4.models.GVPasswordForgetRequest
import com.melmenex.v4.models.GVRegisterRequest
import com.melmenex.v4.models.GVValidateRequest
import com.melmenex.v4.models.RegisterCheckResponse
import java.io.IOException
import java.util.TimeZone
import kotlin.concurrent.thread
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GrandskiAuth(val context: Context) : BaseAuth() {

    override val provider: Provider
        get() = Provider.grandski

    var justGetAccount: Boolean = false

    ///////////////////
    // VALIDATE MAIL
    // ///////////////
    override fun resendEmail(email: String, listener: ValidateListener) {
        try {
            // GrandskiAuthResendEmailCallback handles the response and receives the listener and
            // this instance. The catch below only sees errors raised while building or enqueuing
            // the request, and reports them as the localized ALERT_ERR text.
            ApiClient.grandvaliraApi.postGVValidate(Globalvariables.getApplicationToken(context), GVValidateRequest(email, Utils.getLang(context))).enqueue(CustomCallback(context, GrandskiAuthResendEmailCallback(listener, this)))

        } catch (e: Exception) {
            listener.onError(context.getString(R.string.ALERT_ERR))
        }
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TODO("Not yet implemented")
    }

    //////////////////
    // REGISTER
    //////////////////
    override fun customRegister(username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?, acceptInfo: Boolean, acceptInfoAppOwner: Boolean, onError: (String) -> Unit) {
        // The try block catches only errors thrown while the request is built and enqueued on this
        // thread. Network outcomes arrive through the callback instead.
        thread(start = true) {
            try {
                if (FirebaseAuth.getInstance().currentUser != null) {
                    Utils.logout(context, false)

                }
                CorePreferences.getProfileSettingsNewsletter(context, acceptInfo)

                // The register request is built and sent from inside this block, so nothing is
                // sent until getUserTokenForApi invokes it.
                CorePreferences.getUserTokenForApi {
                    ApiClient.grandvaliraApi.postGVRegister(
                        Globalvariables.getApplicationToken(context),
                        GVRegisterRequest(
                            context.packageName,
                            Utils.getLangLocale(context),
                            TimeZone.getDefault().id,
                            name,
                            surname,
                            email,
                            Utils.getLang(context),
                            password,
                            acceptInfo,
                            birthday,
                        ),
                    ).enqueue(CustomCallback(context, object : Callback<DefaultReponse> {
                        override fun onResponse(call: Call<DefaultReponse>, response: Response<DefaultReponse>) {
                            if (response.body() != null) {
                                openRegistrationConfirmed(context, password, email, username)
                            } else {
                                // If there is neither a body nor an error body, onError is called
                                // with an empty string.
                                response.errorBody()?.let { errorBody ->
                                    try {
                                        // The error body is read as JSON with a description field.
                                        // If it is not JSON or has no description, the
                                        // JSONException lands in the catch below and onError gets
                                        // the exception message instead.
                                        val errorResponse = JSONObject(errorBody.string())

                                        var message = errorResponse.getString("description")
                                        // The three server texts for a duplicate email, a
                                        // duplicate username or an existing user all map to the
                                        // localized ERR_EMAIL_ALREADY_EXISTS string. Any other
                                        // description passes through unchanged, so
                                        // {"description":"User already exists"} yields the
                                        // localized text, while {"description":"Invalid email"}
                                        // reaches onError as is.
                                        when (message) {
                                            "The email has already been taken.", "The username has already been taken.", "User already exists" -> {
                                                message = context.getString(R.string.ERR_EMAIL_ALREADY_EXISTS)
                                            }
                                        }
                                        onError(if (TextUtils.isEmpty(message)) "" else message)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        onError(e.message ?: "")
                                    }
                                } ?: onError("")
                            }
                        }

                        override fun onFailure(call: Call<DefaultReponse>, t: Throwable) {
                            onError(t.message ?: "")
                        }
                    }))
                }
            } catch (e: Exception) {
                onError(e.message ?: "")
            }
        }
    }

    //////////////////
    // CUSTOM LOGIN STEP 1
    //////////////////
    override fun customLogin(mail: String, password: String, googleAccount: GoogleSignInAccount?, asSocial: Boolean, onError: (String) -> Unit) {
        thread(start = true) {
            ApiClient.grandvaliraApi.postGVLogin(Globalvariables.getApplicationToken(context), GVLoginRequest(mail, password)).enqueue(CustomCallback(context, object : Callback<GVLoginResponse?> {
                override fun onResponse(call: Call<GVLoginResponse?>, response: Response<GVLoginResponse?>) {
                    // Success means the body carries a non-null jwt. It is passed to
                    // signInWithCustomToken with false, and any error from that step goes to
                    // onError.
                    if (response.body()?.`object`?.jwt != null) {
                        signInWithCustomToken(response.body()?.`object`!!.jwt!!, context, false) {
                            onError(it)
                        }
                    } else {
                        // message stays empty when there is no error body or when reading or
                        // parsing it fails, so onError can receive an empty string.
                        var message = ""
                        try {
                            response.errorBody()?.let { errorBody ->
                                val errorResponse = JSONObject(errorBody.string())
                                message = errorResponse.getString("description")
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        onError(message)
                    }
                }

                override fun onFailure(call: Call<GVLoginResponse?>, t: Throwable) {
                    // Transport failures report an empty message here rather than the throwable's
                    // text.
                    onError("")
                }
            }))
        }
    }

    /**
     * The context parameter shadows the class property, so the application token, the language and
     * the callback all use the caller's context. GrandskiAuthPasswordForgetCallback handles the
     * response, and the catch reports synchronous failures as (false, message).
     */
    override fun passwordForget(context: Context, email: String, onFinish: (success: Boolean, error: String) -> Unit) {
        thread(start = true) {

            try {
                ApiClient.grandvaliraApi.postGVPasswordForget(
                    Globalvariables.getApplicationToken(context),
                    GVPasswordForgetRequest(email, Utils.getLang(context)),
                ).enqueue(CustomCallback(context, GrandskiAuthPasswordForgetCallback(onFinish)))
            } catch (e: Exception) {
                onFinish(false, e.message ?: "")
            }
        }
    }

    /**
     * Checks by email only. onFinish gets (true, true) when the server reports that the user
     * exists, and (true, false) when the object is present but exists is false or null. It gets
     * (false, false) when the body or its object is missing or the call fails, with the
     * throwable's message in the failure case.
     */
    override fun checkUser(email: String, username: String, onFinish: (success: Boolean, existUser: Boolean, error: String) -> Unit) {
        thread(start = true) {
            try {
                ApiClient.grandvaliraApi.getGVRegisterCheck(Globalvariables.getApplicationToken(context), email).enqueue(CustomCallback(context, object : Callback<RegisterCheckResponse> {
                    override fun onResponse(call: Call<RegisterCheckResponse>, response: Response<RegisterCheckResponse>) {
                        if (response.body()?.`object` != null) {
                            if (response.body()!!.`object`?.exists == true) {
                                onFinish(true, true, "")
                            } else {
                                onFinish(true, false, "")
                            }
                        } else {
                            onFinish(false, false, "")
                        }
                    }

                    override fun onFailure(call: Call<RegisterCheckResponse>, t: Throwable) {
                        onFinish(false, false, t.message ?: "")
                    }
                }))
            } catch (e: Exception) {
                onFinish(false, false, e.message ?: "")
            }
        }


    }

    /**
     * Social-flow variant that reads the email from the inherited data map. A missing body, a
     * missing object or an exists value other than true all count as a new user. For example,
     * exists == null opens the second registration step if openRegisterSocialStep2 is true and
     * otherwise does nothing, while exists == true loads the account with getAccount(true, false)
     * and forwards its errors.
     */
    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (String) -> Unit) {
        thread(start = true) {
            try {
                ApiClient.grandvaliraApi.getGVRegisterCheck(Globalvariables.getApplicationToken(context), data["email"].toString()).enqueue(CustomCallback(context, object : Callback<RegisterCheckResponse> {
                    override fun onResponse(call: Call<RegisterCheckResponse>, response: Response<RegisterCheckResponse>) {
                        if (response.body()?.`object`?.exists != true) {
                            //open form register
                            if (openRegisterSocialStep2) {
                                openRegisterSocialStep2(context)
                            }
                        } else {
                            getAccount(true, false) {
                                onError(it)
                            }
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

    //////////////////
    // GET ACCOUNT
    //////////////////
    override fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (String) -> Unit) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApi {
                    // The token the block receives is forced non-null with !! and sent ahead of
                    // the application token. GrandskiAuthGetAccountCallback handles the response
                    // with onError, this instance and openValidateMailActivity.
                    ApiClient.grandvaliraApi.getGVAccount(it!!, Globalvariables.getApplicationToken(context)).enqueue(CustomCallback(context, GrandskiAuthGetAccountCallback(onError, this, openValidateMailActivity)))
                }
            } catch (e: Exception) {
                onError(e.message ?: "")
            }
        }

    }


}
