/*
 * Logs a user in through the BPASS API with email and password, then loads that user's account
 * profile. customLogin posts the credentials and, when the response carries a JWT, passes it to
 * signInWithCustomToken; otherwise it reports the server's error description. getAccount fetches
 * the account with the stored user token and copies its fields into the shared `data` map and into
 * CorePreferences. It then hands the email-validation flag to isMailValidated. Both requests run
 * through Retrofit's enqueue wrapped in CustomCallback, so results arrive in callbacks rather than
 * as return values.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import android.content.Intent
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.ApiClient
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.melmenex.v4.models.BPassLoginRequest
import com.melmenex.v4.models.BPassLoginResponse
import com.melmenex.v4.models.GetAccountResponse
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Authentication Manager for the BPASS login system
 */
internal class BPassAuth(
    val context: Context
) : BaseAuth() {

    /**
     * Identifies this manager as the BPASS provider.
     */
    override val provider: Provider
        get() = Provider.bpass

    /**
     * Only mail and password are sent, together with the application token from Globalvariables;
     * googleAccount and asSocial play no part in the request. onError receives the server's
     * description, a message from signInWithCustomToken, or an empty string.
     */
    override fun customLogin(mail: String, password: String, googleAccount: GoogleSignInAccount?, asSocial: Boolean, onError: (message: String) -> Unit) {
        // The request is enqueued from a new thread, and Retrofit then delivers onResponse or
        // onFailure asynchronously.
        thread(start = true) {
            ApiClient.bpassApi.postBPassLogin(Globalvariables.getApplicationToken(context), BPassLoginRequest(email = mail, password = password))
                .enqueue(CustomCallback(context, object : Callback<BPassLoginResponse> {
                    override fun onResponse(call: Call<BPassLoginResponse>, response: Response<BPassLoginResponse>) {
                        // Success depends only on a JWT being present in the body's object, not on
                        // the HTTP status. A response with a body but no jwt goes to the else
                        // branch, where errorBody is usually null and the message ends up empty.
                        if (response.body()?.`object`?.jwt != null) {
                            signInWithCustomToken(response.body()?.`object`?.jwt!!, context, false){message ->
                                onError(message)
                            }
                        } else {
                            // Defaults to empty, so a missing error body, unreadable JSON or a
                            // missing "description" key all produce onError("").
                            var error = ""
                            try {
                                // The error body is read as JSON: {"description":"Wrong password"}
                                // yields "Wrong password". string() may throw IOException, and
                                // getString throws JSONException when the key is absent.
                                error = (response.errorBody()?.run { JSONObject(string()).getString("description") } ?: "")
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            onError(error)
                        }
                    }

                    // Transport failures, such as no network, report an empty message.
                    override fun onFailure(call: Call<BPassLoginResponse>, t: Throwable) {
                        onError("")
                    }
                }))

        }
    }

    override fun customRegister(username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?, acceptInfo: Boolean, acceptInfoAppOwner: Boolean, onError: (message: String) -> Unit) {
    }

    override fun passwordForget(context: Context, email: String, onFinish: (success: Boolean, message: String) -> Unit) {
    }

    /**
     * Always fetches the account on a new thread with openValidateMailActivity set to true and an
     * empty error handler, so the caller's onError is not invoked from this path.
     */
    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (message: String) -> Unit) {
        thread(start = true) {
            getAccount(openValidateMailActivity = true, asSocial = false) {  }
        }
    }

    override fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (message: String) -> Unit) {
        // The user token is delivered asynchronously. The token!! assertion means a null token
        // throws inside this callback before any request is made.
        CorePreferences.getUserTokenForApi { token ->
            ApiClient.bpassApi.getBPassAccount(token!!, Globalvariables.getApplicationToken(context))
                .enqueue(CustomCallback(context, object : Callback<GetAccountResponse> {
                    override fun onResponse(
                        call: Call<GetAccountResponse>,
                        response: Response<GetAccountResponse>
                    ) {
                        try {
                            // The body's code is compared as a string, so 200 as a number or "200"
                            // as text both match. A null body gives "null" and leads to
                            // onError("").
                            if (response.body()?.code?.toString().equals("200")) {
                                // If the account object is null, nothing is stored and onError is
                                // not called.
                                response.body()?.`object`?.let { account ->
                                    account.birthday?.let {
                                        // Any failure while parsing or formatting the birthday is
                                        // swallowed, and the remaining fields are still copied.
                                        try {
                                            // Birthday is taken as epoch seconds and must be
                                            // positive, so the "0" branch below can never be taken
                                            // from here. For example, 946684800 becomes
                                            // 946684800000 ms, which formats as 01/01/2000 in UTC,
                                            // the zone it is stored in.
                                            if (it.toString().isNotEmpty() && it.toString().toLong() > 0) {
                                                var birthday =
                                                    if (it.toString() == "0") "1/1/2000"
                                                    else {
                                                        val date: Long = it.toString().toLong() * 1000
                                                        val sdf =
                                                            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                                                        // Without UTC, a device set to a zone behind UTC
                                                        // would show 946684800 as 12/31/1999 instead of
                                                        // 01/01/2000.
                                                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                                                        sdf.format(date)
                                                    }
                                                // The same formatted string goes into both `data`
                                                // and the preferences.
                                                data.put("birthday", birthday)
                                                CorePreferences.setUserBirthdayPref(context, birthday)
                                            }
                                        } catch (e: Exception) {}

                                    }
                                    // These values are copied as-is, including nulls, so later
                                    // readers of `data` see exactly what the API returned.
                                    data.put("uuid", account.uuid)
                                    data.put("username", account.username)
                                    data.put("name", account.name)
                                    data.put("surname", account.surname)
                                    data.put("gender", account.gender)
                                    data.put("country", account.country)
                                    data.put("activitypref", account.activityPrefer)
                                    data.put("email", account.email)
                                    // Only an extra keyed "DiscountInfo" is stored as the user QR.
                                    // If several such entries occur, the last one processed wins.
                                    account.extras?.forEach { ex ->
                                        if(ex.key.equals("DiscountInfo")) {
                                            CorePreferences.setUserQr(context, ex.value)
                                        }
                                    }
                                    // Only the value 1 counts as true; null or any other value
                                    // gives false.
                                    CorePreferences.setPrivacyActivityPref(context, account.privacyActivity != null && (account.privacyActivity == 1))
                                    data.put("privacyActivityBool", account.privacyActivity != null && (account.privacyActivity == 1))
                                    // The preference stores the inverse of the flag that `data`
                                    // stores. With getCommunications equal to 1, the newsletter
                                    // preference is false and skitudeNewsletterBool is true.
                                    CorePreferences.setProfileSettingsNewsletter(context, !(account.getCommunications != null && (account.getCommunications == 1)))
                                    data.put("skitudeNewsletterBool", (account.getCommunications != null && (account.getCommunications == 1)))

                                    // The email counts as validated only when emailValidated is
                                    // exactly 1.
                                    val isEmailValidated = account.emailValidated != null && (account.emailValidated == 1)
                                    isMailValidated(isEmailValidated, context, openValidateMailActivity ) { message ->
                                        onError(message)
                                    }
                                }
                            } else {
                                onError("")
                            }
                        } catch (e: Exception) {
                            onError("")
                        }
                    }

                    // A transport failure here calls nothing, so onError is not invoked.
                    override fun onFailure(call: Call<GetAccountResponse>, t: Throwable) {

                    }
                }))
        }
    }

    override fun checkUser(email: String, username: String, onFinish: (isRegisteredInApi: Boolean, isRegisteredInFBase: Boolean, message: String) -> Unit) {

    }

    override fun resendEmail(email: String, listener: ValidateListener) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
