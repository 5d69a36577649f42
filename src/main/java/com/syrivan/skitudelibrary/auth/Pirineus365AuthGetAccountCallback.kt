/*
 * Turns a Pirineus365 account response into the user's profile. On a body code of "200" it copies
 * the account fields into auth.data and stores the birthday, discount QR, privacy and newsletter
 * flags through CorePreferences. It then hands the email-validated flag to auth.isMailValidated.
 * Any other code, a thrown exception or a network failure ends in onError with an empty message.
 * Errors later raised by isMailValidated are forwarded to the same onError.
 */
package com.syrivan.skitudelibrary.auth

import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.melmenex.v4.models.AccountExtrasInner
import com.melmenex.v4.models.GetAccountResponse
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Pirineus365AuthGetAccountCallback(
    private val onError: (errMessage: String) -> Unit,
    private val auth: Pirineus365Auth,
    private val openValidateMailActivity: Boolean
) : Callback<GetAccountResponse> {
    override fun onResponse(call: Call<GetAccountResponse>, response: Response<GetAccountResponse>) {
        try {
            // A missing body turns into the string "null", so it falls to the else branch and
            // reports an error. A 200 body without an `object` does nothing at all, calling
            // neither onError nor isMailValidated.
            if (response.body()?.code.toString().equals("200", ignoreCase = false)) {
                response.body()?.let { body ->
                    body.`object`?.let { objectItem ->
                        val accept_conditions: Boolean = openValidateMailActivity
                        if (objectItem.birthday != null) {
                            try {
                                // Birthday is read as epoch seconds. Empty, zero or negative
                                // values are skipped, and a non-numeric one throws into the empty
                                // catch, so in both cases the birthday stays unset in auth.data
                                // and in preferences.
                                if (objectItem.birthday.toString().length > 0 && objectItem.birthday.toString().toLong() > 0) {
                                    var birthday: String
                                    if (objectItem.birthday.toString() == "0") {
                                        birthday = "1/1/2000"
                                    } else {
                                        // Seconds are scaled to milliseconds and formatted in UTC
                                        // so the date does not shift with the device zone; for
                                        // example, 86400 becomes 86400000 ms and then
                                        // "01/02/1970".
                                        val birthdayLong: Long = objectItem.birthday.toString().toLong() * 1000
                                        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                                        birthday = sdf.format(birthdayLong)
                                    }
                                    auth.data["birthday"] = birthday
                                    CorePreferences.setUserBirthdayPref(auth.context, birthday)
                                }
                            } catch (e: Exception) {
                            }
                        }
                        auth.data["uuid"] = objectItem.uuid
                        auth.data["username"] = objectItem.username
                        auth.data["name"] = objectItem.name
                        auth.data["surname"] = objectItem.surname
                        auth.data["gender"] = objectItem.gender
                        auth.data["country"] = objectItem.country
                        auth.data["activitypref"] = objectItem.activityPrefer
                        auth.data["email"] = objectItem.email
                        if (objectItem.extras != null) {
                            // Only extras whose key is exactly "DiscountInfo" (case-sensitive) are
                            // saved as the user QR, and if several match, each is passed to
                            // setUserQr in list order.
                            for (extra: AccountExtrasInner in objectItem.extras!!) {
                                if (extra.key.equals("DiscountInfo", ignoreCase = false)) {
                                    CorePreferences.setUserQr(auth.context, extra.value)
                                }
                            }
                        }
                        // Null or any value other than 1 counts as false, and the same rule
                        // applies to getCommunications and emailValidated below.
                        val privacyActivityPrefBool = objectItem.privacyActivity != null && objectItem.privacyActivity!!.toInt() == 1
                        CorePreferences.setPrivacyActivityPref(auth.context, privacyActivityPrefBool)
                        auth.data["privacyActivityBool"] = privacyActivityPrefBool
                        val skitudeNewsletterBool = objectItem.getCommunications != null && objectItem.getCommunications!!.toInt() == 1
                        CorePreferences.setProfileSettingsNewsletter(auth.context, !skitudeNewsletterBool)
                        auth.data["skitudeNewsletterBool"] = skitudeNewsletterBool
                        auth.isMailValidated(
                            objectItem.emailValidated != null && objectItem.emailValidated!!.toInt() == 1,
                            auth.context,
                            accept_conditions
                        ) { errMessage ->
                            onError(errMessage)
                        }
                    }
                }
            } else onError("")
        } catch (e: Exception) {
            onError("")
        }
    }

    override fun onFailure(call: Call<GetAccountResponse>, t: Throwable) {
        onError("")
    }
}
