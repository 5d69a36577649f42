/*
 * Clickable span for the newsletter terms text. When online it opens the custom_usage_conditions
 * terms in TermsActivity, and offline it shows an error alert whose OK button only cancels it.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.core.ui.xml.legal.TermsActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.MyClickableSpan
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData

class LoginRegisterFragmentAramonNewsletterTermsSpan(val fragment: LoginRegisterFragment, act: AppCompatActivity?) : MyClickableSpan(act) {

    override fun onClick(widget: View) {
        /*
         * Check internet
         */
        if (Utils.isInternetActive(fragment.context)) {
            // The flag lookup uses the language from Utils.getLang, and a null flag makes the !!
            // throw NullPointerException.
            TermsActivity.open(fragment.activity, DBManagerAppData.getFlag(fragment.activity, "custom_usage_conditions", Utils.getLang(fragment.activity))!!)
        } else {
            // Nothing is retried after this dialog closes.
            Utils.showSimpleAlertDialog(
                fragment.activity,
                fragment.getString(R.string.ALERT_ERR),
                fragment.getString(R.string.LAB_PLACEHOLDER_NO_INTERNET),
                fragment.getString(R.string.LAB_OK),
                "",
                "",
                true, DialogInterface.OnClickListener { dialog, _ ->
                dialog.cancel()
            }, null, null)
        }
    }
}
