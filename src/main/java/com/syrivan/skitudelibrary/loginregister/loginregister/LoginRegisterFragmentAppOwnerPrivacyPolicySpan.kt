/*
 * Clickable text span that, on tap, reads the app_privacy_policy_url metadata value and opens it
 * in an in-app web view, without checking connectivity first.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syrivan.skitudelibrary.apputils.MyClickableSpan
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData

/**
 * Open the app privacy policy
 */
class LoginRegisterFragmentAppOwnerPrivacyPolicySpan(val fragment: LoginRegisterFragment, act: AppCompatActivity?) : MyClickableSpan(act) {
    /**
     * The tapped widget is ignored, and the URL and context both come from the fragment's
     * activity.
     */
    override fun onClick(widget: View) {
        Utils.openWebWiewInApp(DBManagerAppData.getMetadata(fragment.activity, "app_privacy_policy_url"), "", "", fragment.activity)
    }
}
