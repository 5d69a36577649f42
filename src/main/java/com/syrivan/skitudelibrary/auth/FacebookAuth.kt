/*
 * Signs a user in with Facebook and then with Firebase. customLogin creates a fresh
 * CallbackManager and registers a callback on the given login button. The host must forward
 * activity results through onActivityResult into that manager, so customLogin has to be called
 * first. On success a Graph request fetches id, name and email, fills the shared data map, and
 * signs in through signInWithCredential with a Facebook credential. Every failure reaches the
 * caller as a string through onError.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.syrivan.skitudelibrary.R
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FacebookAuthProvider

import org.json.JSONException

class FacebookAuth(val context: Context): BaseAuth() {
    override val provider: Provider
        get() = Provider.facebook

    /**
     * Replaced on each customLogin call. If onActivityResult runs before any customLogin, reading
     * this lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var mCallbackManager: CallbackManager

    // The base form carries no button: it goes through the button form with none.
    override fun customLogin(
        mail: String,
        password: String,
        googleAccount: GoogleSignInAccount?,
        asSocial: Boolean,
        onError: (err: String) -> Unit
    ) = customLogin(mail, password, null, googleAccount, asSocial, onError)

    fun customLogin(
        mail: String,
        password: String,
        loginFB: LoginButton?,
        googleAccount: GoogleSignInAccount?,
        asSocial: Boolean,
        onError: (err: String) -> Unit
    ) {

        // Initialize Facebook Login button
        mCallbackManager = CallbackManager.Factory.create()
        // Without a button nothing can start the Facebook login, so an empty error is reported.
        loginFB?.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val accessToken = loginResult.accessToken

                // Runs asynchronously. The callback may receive a null object, which is handled
                // below by logging out and reporting an empty error.
                val request = GraphRequest.newMeRequest(
                    accessToken
                ) { `object`, response ->
                    Log.v("LoginActivity", response.toString())
                    try {
                        if (`object` != null) {
                            // If the email is missing or empty, the user is logged out of Facebook
                            // before the localized no-email message is reported, and no Firebase
                            // sign-in is attempted.
                            if (TextUtils.isEmpty(`object`.optString("email", ""))) {
                                LoginManager.getInstance().logOut()
                                onError(context.getString(R.string.LAB_FACEBOOK_NO_EMAIL))
                            } else {
                                data["email"] = `object`.getString("email")
                                data["name"] = `object`.getString("name")
                                // Splits on single spaces. "A B C" gives name "A" and surname "B",
                                // and the later parts are not stored. A single word keeps the
                                // whole name and sets no surname. A missing name field throws
                                // JSONException, which is caught below.
                                val parts = `object`.getString("name").split(" ").toTypedArray()
                                if (parts.size > 1) {
                                    data["name"] = parts[0]
                                    data["surname"] = parts[1]
                                }
                                // The same access token is turned into a Firebase credential. Only
                                // errors from the sign-in are passed on to onError.
                                val credential = FacebookAuthProvider.getCredential(loginResult.accessToken.token)

                                signInWithCredential(credential, context) { err -> onError(err) }

                            }
                        } else {
                            LoginManager.getInstance().logOut()
                            onError("")
                        }
                    } catch (e: JSONException) {
                        // JSON failures, such as a missing name field, report the exception
                        // message, or an empty string when there is none.
                        onError(e.message ?: "")
                    }
                }
                val parameters = Bundle()
                // Limits the response to the fields read in the callback above.
                parameters.putString("fields", "id,name,email")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel() {
                // Cancellation is reported as the literal "cancelled". The other failures carry a
                // message or an empty string.
                onError("cancelled")
            }

            override fun onError(error: FacebookException) {
                // SDK errors pass their message, or an empty string when it is null.
                onError(error.message ?: "")
            }
        }) ?: onError("")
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
        onError: (err: String) -> Unit
    ) {
        TODO("Not yet implemented")
    }

    override fun passwordForget(context: Context, email: String, onFinish: (isOk: Boolean, err: String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (err: String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun checkUser(email: String, username: String, onFinish: (isEmailFree: Boolean, isNameFree: Boolean, err: String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (err: String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun resendEmail(email: String, listener: ValidateListener) {
        TODO("Not yet implemented")
    }

    /**
     * The host activity must call this from its own onActivityResult, so that the login result
     * reaches the callback registered in customLogin.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass the activity result back to the Facebook SDK
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
