/*
 * Clickable span whose tap does nothing, so it only adds whatever appearance MyClickableSpan
 * gives.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.content.Context
import android.view.View
import com.syrivan.skitudelibrary.apputils.MyClickableSpan

class LoginRegisterFragmentAramonStyleOnlySpan(context: Context?) : MyClickableSpan(context) {
    override fun onClick(widget: View) {
    }
}
