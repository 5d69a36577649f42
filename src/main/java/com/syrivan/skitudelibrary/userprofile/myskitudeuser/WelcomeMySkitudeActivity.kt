/*
 * Shows a screen with a themed toolbar and one fragment whose class name comes from a string
 * resource, clearing the back stack before adding it. The toolbar and status bar colours come from
 * AppColors. The up button and the back key both finish the activity rather than popping
 * fragments. The open method starts it with FLAG_ACTIVITY_NEW_TASK so it can be launched from a
 * non-activity context.
 */
package com.syrivan.skitudelibrary.userprofile.myskitudeuser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

class WelcomeMySkitudeActivity : SkitudeActivity() {
    var mBinding:ActivityWithFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_with_fragment
        )
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this).tab_text)
        window.statusBarColor=AppColors.getInstance(this).dark_primary_color

        setSupportActionBar(mBinding!!.appBar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.LAB_MYSKITUDE)
        }

        val fmTransaction = supportFragmentManager.beginTransaction()
        val fmFactory = supportFragmentManager.fragmentFactory
        val cname= res.getString(R.string.loginWindow)
        // Reuses a fragment that the manager already holds under the same tag, such as after
        // recreation, before making a new one through the fragment factory.
        var fragment = supportFragmentManager.findFragmentByTag("fragment" + cname)
        if (fragment == null) {
            fragment = fmFactory.instantiate(classLoader, cname)
        }
        // Pops every back-stack entry so the replaced fragment is the only one left. It is then
        // added to the back stack again.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fmTransaction.replace(R.id.main_container, fragment!!, "fragment" + cname)
        fmTransaction.addToBackStack(null)

        fmTransaction.commit()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Finishing directly means the back-stack entry added in onCreate is never popped, so the
     * container is never left empty.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object{
        @JvmStatic
        fun open(context: Context){
            val intent= Intent(context, WelcomeMySkitudeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
