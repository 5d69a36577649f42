/*
 * Hosts a QR scanning fragment and returns its outcome to the calling activity as an activity
 * result. onCreate colours the toolbar and status bar from AppColors, then places a QrScanMaster
 * in main_container with this activity as its listener. onResume asks for the camera permission
 * whenever it is not granted. A scan arrives through onHandleResultQR, which returns the decoded
 * text under the "qr" extra with RESULT_OK, or RESULT_CANCELED when the result is null or empty. A
 * refused camera permission also ends the screen with RESULT_CANCELED, while close, home and back
 * simply finish.
 */
package com.syrivan.skitudelibrary.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.databinding.WebviewActivityBinding
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.google.zxing.Result

class QrScanActivity : SkitudeActivity(), QrScanMaster.QRScanListener {
    private lateinit var qrScanFragment: QrScanMaster
    private lateinit var mBinding: WebviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.webview_activity)
        mBinding.appBar.setBackgroundColor(
            AppColors.getInstance(this).primary_color
        )
        mBinding.appBar.title = ""
        mBinding.title.text = getString(R.string.LAB_MENU_SCANQR)

        mBinding.title.setTextColor(AppColors.getInstance(this).navigationbar_text_color)
        mBinding.btnClose.setTextColor(AppColors.getInstance(this).navigationbar_text_color)

        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        setSupportActionBar(mBinding.appBar)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        val appFont: Typeface =
            Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
        mBinding.title.typeface = appFont
        mBinding.btnClose.typeface = appFont

        mBinding.btnClose.setOnClickListener { finish() }

        findViewById<View>(R.id.main_container).visibility = View.VISIBLE
        qrScanFragment = QrScanMaster()
        // Registers this activity as the receiver of scan callbacks before the fragment is
        // attached to the container.
        qrScanFragment.setListener(this)
        supportFragmentManager.beginTransaction().replace(R.id.main_container, qrScanFragment)
            .commit()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so the permission is checked again each time the
        // screen returns to the foreground.
        if (!PermissionsHelper.checkPermission(
                Manifest.permission.CAMERA,
                applicationContext
            )
        ) {
            askCameraPermission(5, this, null)
        }
    }

    /*MENU*/
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var toReturn: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                toReturn = true
            }
            else -> toReturn = super.onOptionsItemSelected(item)
        }
        return toReturn
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }


    override fun onHandleResultQR(rawResult: Result?) {
        val returnIntent = Intent()
        // Empty text counts as no scan, so the caller gets RESULT_OK only together with a
        // non-empty "qr" string; in both cases the activity finishes straight after.
        if (rawResult != null && !TextUtils.isEmpty(rawResult.text)) {
            returnIntent.putExtra("qr", rawResult.text)
            setResult(Activity.RESULT_OK, returnIntent)

        } else {
            setResult(Activity.RESULT_CANCELED, returnIntent)

        }
        finish()
    }

    override fun onCameraPermissionResponse(ok: Boolean) {
        // Only a refusal acts: it closes the screen with RESULT_CANCELED and
        // resultCameraPermission set to false, which lets the caller tell a denied permission
        // apart from a plain cancel. A grant leaves the scanner running.
        if (!ok) {
            val returnIntent = Intent()
            returnIntent.putExtra("resultCameraPermission", ok)
            setResult(Activity.RESULT_CANCELED, returnIntent)
            finish()
        }
    }
}
