/*
 * updateExtraInfo reads every field from CorePreferences, turns empty strings into null and
 * booleans into 1 or 0, and waits for the API token before sending a PATCH through ApiClient. Only
 * a successful response marks the settings as sent. An error code or a network failure is just
 * logged.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.melmenex.models.AccountEditRequest;
import com.melmenex.v4.models.DefaultReponse;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apiskitude.ApiClient;
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback;
import com.syrivan.skitudelibrary.apputils.CorePreferences;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pushes the profile settings kept in the preferences (name, surname, gender, country, birthday,
 * newsletter and privacy) to the account. The sent flag is set once the server accepts them, so
 * the settings screens only send again after a new change.
 */
public class ProfileHelper {

    private static final String TAG = "ProfileHelper";

    public static void updateExtraInfo(Context context, String username) {
        // Without a context or a username nothing is sent and the sent flag keeps its previous
        // value.
        if (context == null || TextUtils.isEmpty(username)) return;
        // The application context is kept because the token and network callbacks can run after
        // the calling screen is gone.
        final Context appContext = context.getApplicationContext();
        // The argument order must follow the AccountEditRequest constructor. Newsletter, private
        // profile and activity privacy default to true, so they are sent as 1 when the user never
        // set them. The time zone is the device's current one.
        AccountEditRequest request = new AccountEditRequest(
                birthdayInSeconds(CorePreferences.getUserBirthdayPref(appContext, "")),
                emptyAsNull(CorePreferences.getCountryPref(appContext, "")),
                CorePreferences.getProfileSettingsNewsletter(appContext, true) ? 1 : 0,
                emptyAsNull(CorePreferences.getGenderPref(appContext, "")),
                CorePreferences.getPrivateProfile(appContext, true) ? 1 : 0,
                emptyAsNull(CorePreferences.getSurname(appContext)),
                TimeZone.getDefault().getID(),
                CorePreferences.getPrivacyActivityPref(appContext, true) ? 1 : 0,
                emptyAsNull(CorePreferences.getProfileSettingsName(appContext)),
                null,
                null);
        // The request is enqueued only once the token callback fires, and a null token is sent as
        // an empty string.
        CorePreferences.getUserTokenForApi(token -> ApiClient.INSTANCE.getAccountApi()
                .patchAccount(token == null ? "" : token, Globalvariables.getApplicationToken(appContext), request)
                .enqueue(new CustomCallback<>(appContext, new Callback<DefaultReponse>() {
                    @Override
                    public void onResponse(Call<DefaultReponse> call, Response<DefaultReponse> response) {
                        // A non-2xx code leaves the sent flag untouched, so the settings stay
                        // marked as unsent.
                        if (response.isSuccessful()) {
                            CorePreferences.setSentPref(appContext, true);
                        } else {
                            Log.e(TAG, "updateExtraInfo " + username + ": " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultReponse> call, Throwable t) {
                        Log.e(TAG, "updateExtraInfo " + username + ": " + t.getMessage());
                    }
                })));
    }

    /** The settings store the birthday as day/month/year; the account takes it in seconds. */
    private static Integer birthdayInSeconds(String birthday) {
        if (TextUtils.isEmpty(birthday)) return null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            // Parsing in UTC keeps the value from shifting with the device time zone, so
            // 01/01/2000 gives 946684800.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Dates before 1970 give negative seconds. Any parse error yields null, so the
            // birthday is left out of the request.
            return (int) (sdf.parse(birthday).getTime() / 1000L);
        } catch (Exception e) {
            return null;
        }
    }

    private static String emptyAsNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }
}
