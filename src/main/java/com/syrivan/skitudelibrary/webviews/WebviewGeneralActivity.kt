package com.syrivan.skitudelibrary.webviews

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding
import com.syrivan.skitudelibrary.qr.QrScanActivity

/**
 * Hosts a WebviewGeneral fragment opened with the launching intent's extras (url, title,
 * screenName, openInApp …). Links the web page pushes open as new web views on the back stack;
 * the page's QR and NFC requests are read here and handed back to the visible web view; back goes
 * back in the web view's history first.
 */
class WebviewGeneralActivity : SkitudeActivity(), WebviewGeneral.mCallbackWebviewActivity, OnBackbuttonCallback {

    var mBinding: ActivityWithFragmentBinding? = null
    private var customBackButton = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView<ActivityWithFragmentBinding>(this, R.layout.activity_with_fragment)
        // Colours are set before setSupportActionBar, on the toolbar view itself.
        mBinding!!.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding!!.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        setSupportActionBar(mBinding!!.appBar)
        supportActionBar?.let { actionbar ->
            actionbar.setDisplayHomeAsUpEnabled(true)
            if (CorePreferences.isSummer(this))
                actionbar.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return_summer)
            else
                actionbar.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            actionbar.setDisplayShowHomeEnabled(true)
        }
        setPageTitle(intent.getStringExtra("title"))

        // The launching intent's extras are passed through whole, plus the flag that marks this
        // activity as the host.
        val bundle = intent.extras ?: Bundle()
        bundle.putBoolean("isWebviewGeneralActivity", true)
        // The first web view is not on the back stack, so popping past it is impossible and back
        // from it finishes.
        showWebview(bundle, false)
    }

    private fun setPageTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) supportActionBar?.title = title
    }

    private fun showWebview(arguments: Bundle, addToBackStack: Boolean) {
        val webview = WebviewGeneral()
        webview.arguments = arguments
        webview.setNewWebviewListener(this)
        // Each new web view gets back handling again, even after the previous one gave it up.
        customBackButton = true
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, webview, TAG)
        // Only pushed web views go on the back stack; the first one does not.
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Every web view is added under the same tag, so this returns the one on screen.
     */
    private fun currentWebview(): WebviewGeneral? = supportFragmentManager.findFragmentByTag(TAG) as WebviewGeneral?

    override fun pushNewWebview(url: String, default_behavior_push: Boolean, titlePage: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("default_behavior_push", default_behavior_push)
        bundle.putBoolean("openInApp", true)
        bundle.putBoolean("isWebviewGeneralActivity", true)
        bundle.putString("title", titlePage)
        // A null or empty title keeps the one already shown.
        setPageTitle(titlePage)
        showWebview(bundle, true)
    }

    override fun openQR() {
        startActivityForResult(Intent(this, QrScanActivity::class.java), REQUEST_QR)
    }

    /**
     * Reads the next NFC tag held to the device and hands its id, in hex, to the web view. A
     * device without NFC, or with it turned off, hands back nothing.
     */
    override fun openNFC() {
        // No adapter or NFC turned off returns without calling the web view, so the page waits
        // with no answer.
        val adapter = NfcAdapter.getDefaultAdapter(this) ?: return
        if (!adapter.isEnabled) return
        adapter.enableReaderMode(this, { tag ->
            val uuid = tag.id.joinToString("") { String.format("%02X", it) }
            // Reader mode is turned off after the first tag, so one request reads exactly one tag.
            adapter.disableReaderMode(this)
            // If no web view is on screen any more, the read id is dropped.
            currentWebview()?.onNFCRead(uuid)
        }, NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_NFC_F or
                NfcAdapter.FLAG_READER_NFC_V, null)
    }

    override fun goToLoginWindow() {
        Utils.loginDialog("", this)
    }

    override fun removeCustomBackButton() {
        customBackButton = false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests are left to the superclass.
        if (requestCode == REQUEST_QR) {
            val webview = currentWebview() ?: return
            // Any result other than RESULT_OK, including a back press on the scanner, reads as
            // cancelled.
            if (resultCode == Activity.RESULT_OK) webview.onQRread(data?.getStringExtra("qr"))
            else webview.onQRCanceled()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up closes the whole screen at once, unlike back, which pops pushed web views one at
            // a time.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back goes back in the visible web view's history while it has one; then the pushed web
     * views are popped, and the first one closes the screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val webview = currentWebview()
        // A web view that gave up back handling is skipped even when it has history.
        if (customBackButton && webview != null && webview.canGoBack()) {
            webview.goBack()
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    companion object {
        private const val TAG = "fragmentWebviewGeneral"
        /**
         * Only has to differ from the other request codes this activity uses.
         */
        private const val REQUEST_QR = 4321
    }
}
