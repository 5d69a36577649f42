/*
 * Handles the account-fetch reply. On a 200 code it copies the returned user's fields into the
 * shared auth.data map and saves the birthday, discount QR, privacy and newsletter settings
 * through CorePreferences. Unless auth.justGetAccount is set, it then hands the email-validated
 * flag to auth.isMailValidated. A non-200 code, an exception anywhere in handling, or a network
 * failure all end in onError with an empty message.
 */
package com.syrivan.skitudelibrary.auth

import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.melmenex.v4.models.GetAccountResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GrandskiAuthGetAccountCallback(
    private val onError: (String) -> Unit,
    private val auth: GrandskiAuth,
    private val openValidateMailActivity: Boolean
) : Callback<GetAccountResponse> {

    override fun onResponse(call: Call<GetAccountResponse>, response: Response<GetAccountResponse>) {
        try {
            // The code goes through toString, so a missing body gives "null", which fails the
            // comparison and takes the else branch.
            if (response.body()?.code.toString() == "200") {
                response.body()?.`object`?.let { user ->
                    val data = auth.data
                    if (user.birthday != null) {
                        val birthdayStr = user.birthday.toString()
                        try {
                            // A non-numeric birthday throws here and is caught by the inner catch,
                            // so the other fields are still copied; zero or negative values store
                            // no birthday.
                            if (birthdayStr.isNotEmpty() && birthdayStr.toLong() > 0) {
                                val birthdate: String = if (birthdayStr == "0") {
                                    "1/1/2000"
                                } else {
                                    // The birthday is stored in seconds
                                    val timestamp = birthdayStr.toLong() * 1000
                                    // For example, 86400 seconds becomes 86400000 ms, which is
                                    // 01/02/1970 in UTC.
                                    val date = Date(timestamp)
                                    // Formatted in UTC, the zone the birthday is stored in.
                                    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                                    // Without the UTC zone, the device's zone could shift the
                                    // formatted date by a day.
                                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                                    sdf.format(date)
                                }
                                data["birthday"] = birthdate
                                CorePreferences.setUserBirthdayPref(auth.context, birthdate)
                            }
                        } catch (e: Exception) {

                        }
                    }
                    data["uuid"] = user.uuid
                    data["username"] = user.username
                    data["name"] = user.name
                    data["surname"] = user.surname
                    data["gender"] = user.gender
                    data["country"] = user.country
                    data["activitypref"] = user.activityPrefer
                    data["email"] = user.email

                    // Only an extra whose key is exactly "DiscountInfo", with case counted, is
                    // saved; if several match, the last one wins.
                    user.extras?.forEach { extra ->
                        if (extra.key.equals("DiscountInfo", ignoreCase = false)) {
                            CorePreferences.setUserQr(auth.context, extra.value)
                        }
                    }

                    // Only the value 1 counts as true; any other value is false.
                    val privacyActivityBool: Boolean = user.privacyActivity == 1
                    CorePreferences.setPrivacyActivityPref(auth.context, privacyActivityBool)
                    data["privacyActivityBool"] = privacyActivityBool
                    val skitudeNewsletterBool = user.getCommunications == 1
                    CorePreferences.setProfileSettingsNewsletter(auth.context, !skitudeNewsletterBool)
                    data["skitudeNewsletterBool"] = skitudeNewsletterBool

                    // When only the account data is wanted, the mail-validation step is skipped;
                    // errors from it go to the same onError.
                    if (!auth.justGetAccount) {
                        auth.isMailValidated(
                            user.emailValidated == 1,
                            auth.context,
                            openValidateMailActivity
                        ) { errMessage -> onError(errMessage)}
                    }
                }
            } else {
                onError("")
            }
        } catch (e: Exception) {
            // This also catches failures from isMailValidated and from the preference writes.
            onError("")
        }
    }

    override fun onFailure(call: Call<GetAccountResponse>, t: Throwable) {
        onError("")
    }
}
