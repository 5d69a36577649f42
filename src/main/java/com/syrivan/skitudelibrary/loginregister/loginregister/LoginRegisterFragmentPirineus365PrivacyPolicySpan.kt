/*
 * Makes the privacy-policy words in the login/register text clickable. When a connection is
 * available, the click opens, in the in-app web view, the URL stored as the
 * "custom_privacy_policy" flag for the current language. Without a connection it shows an error
 * alert instead.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.MyClickableSpan
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData

/**
 * Every lookup in onClick goes through the fragment's activity; act is handed only to
 * MyClickableSpan.
 */
class LoginRegisterFragmentPirineus365PrivacyPolicySpan(val fragment: LoginRegisterFragment, act: AppCompatActivity?) : MyClickableSpan(act) {
    override fun onClick(widget: View) {
        if (Utils.isInternetActive(fragment.activity)) {
            // The URL comes from the app data flag for the device language, so each language can
            // point to its own policy page.
            Utils.openWebWiewInApp(DBManagerAppData.getFlag(fragment.activity, "custom_privacy_policy", Utils.getLang(fragment.activity)), fragment.getString(R.string.FGC_LAB_LOGIN_REGISTER_TERMS_ACCEPT_HIGHLIGHT), "Custom Privacy Policy", fragment.activity)
        } else {
            // The listener only cancels the dialog, so dismissing it just returns to the form.
            Utils.showSimpleAlertDialog(
                fragment.activity,
                fragment.getString(R.string.ALERT_ERR),
                fragment.getString(R.string.LAB_PLACEHOLDER_NO_INTERNET),
                "",
                "",
                "",
                true, DialogInterface.OnClickListener { dialog, _ ->
                dialog.cancel()
            }, null, null)
        }
    }
}
