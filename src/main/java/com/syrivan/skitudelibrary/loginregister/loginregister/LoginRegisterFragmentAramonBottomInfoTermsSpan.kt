/*
 * Clickable text span that opens the custom_usage_conditions terms in TermsActivity when the
 * device is online. Otherwise it shows a no-internet error alert with a single OK button that only
 * cancels the dialog.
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

class LoginRegisterFragmentAramonBottomInfoTermsSpan(val fragment: LoginRegisterFragment, act: AppCompatActivity?) : MyClickableSpan(act) {
    override fun onClick(widget: View) {
        /*
         * Check internet
         */
        if (Utils.isInternetActive(fragment.context)) {
            // The flag is looked up in the language from Utils.getLang and must be present,
            // because the !! throws NullPointerException on null.
            TermsActivity.open(fragment.activity, DBManagerAppData.getFlag(fragment.activity, "custom_usage_conditions", Utils.getLang(fragment.activity))!!)
        } else {
            // The offline branch opens nothing, so the user must tap again once connected.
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
