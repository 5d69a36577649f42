/*
 * Clickable span for a legal notice link. When online it reads the custom_app_terms flag in the
 * current language and opens it in an in-app web view. Otherwise it shows a no-internet error
 * alert with empty button labels.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.MyClickableSpan
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData

class LoginRegisterFragmentPirineus365LegalNoticeSpan(val fragment: LoginRegisterFragment, act: AppCompatActivity?) : MyClickableSpan(act) {
    override fun onClick(widget: View) {
        /*
         * Check internet
         */
        if (Utils.isInternetActive(fragment.activity)) {
            // The flag value goes straight to the web view with no !! check. It is passed together
            // with the FGC_LAB_LOGIN_REGISTER_LEGAL_ACCEPT_HIGHLIGHT string and the fixed label
            // Custom Legal Notice.
            Utils.openWebWiewInApp(DBManagerAppData.getFlag(fragment.activity, "custom_app_terms", Utils.getLang(fragment.activity)), fragment.getString(R.string.FGC_LAB_LOGIN_REGISTER_LEGAL_ACCEPT_HIGHLIGHT), "Custom Legal Notice", fragment.activity)
        } else {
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
