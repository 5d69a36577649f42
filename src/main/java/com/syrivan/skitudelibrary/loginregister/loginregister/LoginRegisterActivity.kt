/*
 * Hosts one LoginRegisterFragment that runs either the login or the registration flow. The
 * companion's open builds an intent with the mode flags and an optional data map, and onCreate
 * reads those extras back, passes them to getInstance and shows the fragment in the container.
 * Subclasses can override getInstance to supply a different fragment. clearLoading, onBackPressed
 * and setTestValidBornDate forward to that fragment, so they need onCreate to have run first.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ActivityLoginRegisterBinding
import com.syrivan.skitudelibrary.welcomes.WelcomesBaseActivity

open class LoginRegisterActivity : WelcomesBaseActivity() {

    companion object {
        const val KEY_ISLOGIN = "key_islogin"
        const val KEY_DATA = "key_data"
        const val KEY_ISSETUSERNAMESKITUDE = "key_issetusernameskitude"
        const val KEY_ISSETNAMESURNAME = "key_issetnamesurname"
        const val KEY_ISREGISTERSOCIALSTEP2 = "key_isregistersocialstep2"
        const val KEY_ISSKITUDELOGIN = "key_isskitudelogin"
        /**
         * The three nullable flags and data are put only when non-null, so the receiver reads a
         * missing flag as false and keeps an empty map for missing data. FLAG_ACTIVITY_NEW_TASK
         * lets context be a non-activity context.
         */
        fun open(context: Context, asLogin: Boolean, asSkitudeLogin:Boolean, isRegisterSocialStep2: Boolean?, isSetUserNameSkitude: Boolean?, isSetNameSurname: Boolean?, data: HashMap<String, Any?>?) {
            val intent = Intent(context, LoginRegisterActivity::class.java)
            intent.putExtra(KEY_ISLOGIN, asLogin)
            if(isRegisterSocialStep2 != null) {
                intent.putExtra(KEY_ISREGISTERSOCIALSTEP2, isRegisterSocialStep2)
            }
            if(isSetUserNameSkitude != null) {
                intent.putExtra(KEY_ISSETUSERNAMESKITUDE, isSetUserNameSkitude)
            }
            if(isSetNameSurname != null) {
                intent.putExtra(KEY_ISSETNAMESURNAME, isSetNameSurname)
            }
            intent.putExtra(KEY_ISSKITUDELOGIN, asSkitudeLogin)
            if(data != null) {
                intent.putExtra(KEY_DATA, data)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }

    var mBinding:ActivityLoginRegisterBinding? = null
    private var mIsLogin: Boolean = false
    private var mIsRegisterStep2: Boolean = false
    private var mIsSetUsernameSkitude: Boolean = false
    private var mIsSetNameSurname: Boolean = false
    private var mIsSkitudeLogin: Boolean = false
    private var data: HashMap<String, Any?> = hashMapOf()
    private var mFragment: LoginRegisterFragment? = null

    override fun onResume() {
        // The screen name follows mIsLogin, which onCreate sets before the first onResume.
        Utils.sendScreenNameToAnalytics(if(mIsLogin) "login" else "register", this, null)
        super.onResume()
    }

    /**
     * Needed because the data extra comes back as a Serializable and is cast to HashMap<String,
     * Any?> without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_register)
        val extras = intent?.extras
        if(extras != null) {
            mIsLogin = extras.getBoolean(KEY_ISLOGIN)
            mIsRegisterStep2 = extras.getBoolean(KEY_ISREGISTERSOCIALSTEP2)
            mIsSetUsernameSkitude = extras.getBoolean(KEY_ISSETUSERNAMESKITUDE)
            mIsSetNameSurname = extras.getBoolean(KEY_ISSETNAMESURNAME)
            mIsSkitudeLogin = extras.getBoolean(KEY_ISSKITUDELOGIN)
            if(extras.getSerializable(KEY_DATA) != null) {
                data = extras.getSerializable(KEY_DATA) as HashMap<String, Any?>
            }
        }
        if(mFragment == null) {
            // Arguments are passed by position, so mIsSkitudeLogin fills the asSocial parameter.
            mFragment = getInstance(mIsLogin, mIsSkitudeLogin, mIsRegisterStep2, mIsSetUsernameSkitude, mIsSetNameSurname, data)
        }
        Utils.setStatusBarDrawable(this, R.color.white)
        Utils.changeStatusBarIconsColor(this, true)

        // Keeps the soft keyboard hidden when the screen first appears.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, mFragment!!)
            addToBackStack(null)
            commit()
        }
    }

    fun clearLoading() {
        mFragment!!.clearLoading()
    }

    protected open fun getInstance(isLogin: Boolean, asSocial: Boolean, isRegisterSocialStep2: Boolean, isSetUserNameSkitude: Boolean, isSetNameSurname: Boolean, data: HashMap<String, Any?>?): LoginRegisterFragment {
        return LoginRegisterFragment.newInstance(isLogin, asSocial, isRegisterSocialStep2, isSetUserNameSkitude, isSetNameSurname, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The fragment handles back first, then the activity always finishes instead of popping
        // the back-stack entry added in onCreate.
        mFragment!!.onBackPressed()
        finish()
    }

    fun setTestValidBornDate() {
        // Posts the fragment call to the UI thread, so callers on other threads can use this
        // method.
        runOnUiThread {
            mFragment!!.setTestValidBornDate()
        }
    }
}
