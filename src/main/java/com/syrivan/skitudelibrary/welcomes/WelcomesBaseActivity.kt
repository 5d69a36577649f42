package com.syrivan.skitudelibrary.welcomes

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens shown outside the main flow of the app: login and register, password
 * recovery and the terms of use.
 */
open class WelcomesBaseActivity : AppCompatActivity() {

    /** This screen, under the names that the subclasses read it by. */
    protected val activity: Activity get() = this
    protected val mContext: Context get() = this

    /** The back arrow of the screens; subclasses override it. */
    open fun backClick(view: View) {
        // The default closes the screen with no result set.
        finish()
    }
}
