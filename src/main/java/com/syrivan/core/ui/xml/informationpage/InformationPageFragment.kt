/*
 * Shows an information page as HTML in a WebView. onCreateView reads the reference, screen name
 * and title from the arguments, then looks up the page HTML by reference: first through
 * DBManagerAppData using the pages-language data, then through DBManagerRtData if that lookup
 * yields nothing. A progress bar tinted with the accent colour is shown while the WebView loads
 * and hidden when loading finishes. The screen name is reported to analytics on view creation and
 * on each resume.
 */
package com.syrivan.core.ui.xml.informationpage

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.PageBinding

class InformationPageFragment : SkitudeFragment() {
    private var binding: PageBinding? = null
    private var informationPageIdentifier: String? = null
    private var analyticsScreenName: String? = null
    private var htmlContent: String? = null
    private var informationPageTitle: String? = null
    /**
     * Arguments must be read before analytics and loadData use the screen name and reference.
     * loadData must run before renderData, because setWebViewContent loads only a non-null
     * htmlContent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setBinding(inflater)
        retrieveArguments(arguments)
        sendAnalyticsInformation()
        setViewStyle()
        loadData()
        renderData()
        return binding?.root
    }

    override fun onResume() {
        sendAnalyticsInformation()
        super.onResume()
    }

    private fun setBinding(inflater: LayoutInflater) {
        // When a view from an earlier onCreateView is still held, its root is detached from its
        // old parent so it can be returned and attached again. The inflater is used only when no
        // binding exists yet.
        if (binding != null) {
            val parent: ViewGroup? = binding?.root?.parent as? ViewGroup
            parent?.removeView(binding?.root)
        } else {
            binding = PageBinding.inflate(inflater)
        }
    }

    private fun setViewStyle() {
        setProgressBarStyle()
    }

    private fun setProgressBarStyle() {
        binding?.progressBar?.indeterminateDrawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).accent_color, BlendModeCompat.SRC_IN)
    }

    private fun renderData() {
        setWebViewSettings()
        setWebViewClient()
        setWebViewContent()
    }

    private fun retrieveArguments(bundle: Bundle?) {
        bundle?.let {
            analyticsScreenName = it.getString("screenName")
            informationPageIdentifier = it.getString("reference")
            informationPageTitle = it.getString("title")
        }
    }

    /**
     * The fallback lookup runs when the first lookup returns null or an empty string. With a null
     * reference, htmlContent stays null and the WebView is left without content.
     */
    private fun loadData() {
        val pagesLangJson = DBManagerAppData.getPagesLang(context)
        informationPageIdentifier?.let {
            htmlContent = DBManagerAppData.getPageInfo(context, pagesLangJson, it)
            if(htmlContent.isNullOrEmpty())
                htmlContent = DBManagerRtData.getPageInfo(context, it)
        }
    }

    private fun setWebViewSettings() {
        binding?.webView?.let {
            val webSettings = it.settings
            // JavaScript is enabled so scripts inside the page HTML run. Overview mode with a wide
            // viewport fits wide pages to the screen width. Pinch zoom works without the on-screen
            // zoom buttons.
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
    }

    private fun setWebViewClient() {
        binding?.webView?.let {
            val webClient = InformationPageWebViewClient()
            it.setWebViewClient(webClient)
        }
    }

    private fun setWebViewContent() {
        htmlContent?.let { content ->
            binding?.webView?.loadDataWithBaseURL(null, content, null, "UTF-8", null)
        }
    }

    /**
     * Tracks WebView loading by showing the progress bar when a page starts and hiding it when the
     * page finishes.
     */
    inner class InformationPageWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding?.progressBar?.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding?.progressBar?.visibility = View.GONE
        }
    }

    private fun sendAnalyticsInformation() {
        // Posting onto the activity's decor view defers the analytics call until the main thread
        // finishes its current work.
        requireActivity().window.decorView.post { Utils.sendScreenNameToAnalytics(analyticsScreenName, requireActivity(), "") }
    }
}
