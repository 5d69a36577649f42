/*
 * Clickable span that opens TermsActivity with an empty string argument when the activity reports
 * an active connection. Otherwise it shows a no-internet error alert.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.core.ui.xml.legal.TermsActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.MyClickableSpan
import com.syrivan.skitudelibrary.apputils.Utils

class LoginRegisterFragmentDefaultTermsSpan(val fragment: LoginRegisterFragment, act: AppCompatActivity?) : MyClickableSpan(act) {

    override fun onClick(widget: View) {
        if (Utils.isInternetActive(fragment.activity)) {
            TermsActivity.open(fragment.activity, "")
        } else {
            // All three button label arguments are empty strings here, while the Aramon terms
            // spans pass the OK label. The listener only cancels the dialog.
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
