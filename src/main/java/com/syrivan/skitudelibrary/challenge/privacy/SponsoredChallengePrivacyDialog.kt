package com.syrivan.skitudelibrary.challenge.privacy

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment
import com.syrivan.skitudelibrary.databinding.SponsoredChallengeModalBinding
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity

/**
 * Modal asking the user to accept a sponsor's privacy terms. Sponsor name and terms link come from
 * the fragment arguments under the two keys below. A dialog the system recreates has no delegate,
 * so accepting it then only closes it.
 */
class SponsoredChallengePrivacyDialog(private val delegate : SponsoredChallengePrivacyCallback? = null): SkitudeDialogFragment() {

    companion object {
         const val SPONSOR_NAME_BUNDLE_KEY = "sponsorName"
         const val SPONSOR_PRIVACY_LINK_BUNDLE_KEY = "sponsotermlink"
    }

    private var binding : SponsoredChallengeModalBinding? = null

    private var sponsorName : String = ""
    private var sponsorPrivacyTermsLink : String = ""

    /**
     * Order matters: binding and arguments must be ready before styling and content, since the
     * subtitle formats the sponsor name read here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = SponsoredChallengeModalBinding.inflate(LayoutInflater.from(context))

        // With no arguments, sponsorName and the link stay empty strings rather than null.
        retrieveArguments(arguments)
        setupViewStyle()
        setupContent()
        setupListeners()
        return createDialog()
    }

    private fun setupViewStyle(){
        setupAcceptButtonStyle()
        setupTitleStyle()
    }

    private fun setupAcceptButtonStyle(){
        binding?.let{
            val shape = GradientDrawable()
            val buttonColor = AppColors.getInstance(context).button_normal

            shape.setColor(buttonColor)
            shape.cornerRadius = 70f
            shape.setStroke(2, buttonColor)
            it.btnAccept.background = shape
        }
    }

    private fun setupTitleStyle() {
        binding?.let {
            val lightFont = Typeface.createFromAsset(
                context?.assets,
                SkitudeApplication.Fonts.UBUNTU_LIGHT.path
            )
            val regularFont = Typeface.createFromAsset(
                context?.assets,
                SkitudeApplication.Fonts.UBUNTU_REGULAR.path
            )
            it.title.typeface = regularFont
            it.subtitle.typeface = lightFont
            it.txtConditions.typeface = lightFont
        }
    }

    private fun setupContent(){
        setupSubtitleText()
        setupConditionsText()
    }

    private fun setupSubtitleText() {
        binding?.let {
            // The sponsor name fills the format placeholder of the localized alert text.
            it.subtitle.text = String.format(getString(R.string.LAB_CHALLENGE_SPONSORED_REQUIRED_ALERT_ANDROID), sponsorName)
        }
    }

    private fun setupConditionsText(){
        binding?.let{
            val string = SpannableString(getString(R.string.LAB_CHALLENGE_SPONSORED_PRIVACY))
            // Underlines the whole conditions text so it reads as a link; tapping it opens the
            // terms.
            string.setSpan(UnderlineSpan(), 0, string.length, 0)
            it.txtConditions.text = string
        }
    }

    private fun createDialog() : Dialog{
        // requireActivity throws if the fragment is not attached.
        val d = Dialog(requireActivity())
        val list = RelativeLayout(activity)
        list.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Non-null here because onCreateDialog inflates the binding before calling this.
        d.setContentView(binding!!.root)
        // Transparent window background so only the modal layout's own shape shows, full screen.
        d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        Utils.setFontToView(activity, view,
            SkitudeApplication.Fonts.UBUNTU_REGULAR.path)

        return d
    }

    private fun setupListeners(){
        setupAcceptButtonListener()
        setupNotNowButtonListener()
        setupConditionsListener()
    }

    private fun setupAcceptButtonListener(){
        binding?.let{
            it.btnAccept.setOnClickListener {
                // Always reports -1 as the position; the dialog itself holds no list position.
                this.delegate?.onAccepted(-1)
                this.dismiss()
            }
        }
    }

    private fun setupNotNowButtonListener(){
        binding?.let {
            it.btnNotNow.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupConditionsListener(){
        binding?.let{
            // Opens the sponsor's terms link inside the app's webview with an empty title, then
            // closes this dialog, which does not notify the delegate.
            it.txtConditions.setOnClickListener{
                val intentWebview = Intent(activity, WebviewGeneralActivity::class.java)
                intentWebview.putExtra("url", this.sponsorPrivacyTermsLink)
                intentWebview.putExtra("title", "")
                intentWebview.putExtra("openInApp", true)
                // NEW_TASK lets the activity start even when the given context is not an activity
                // context.
                intentWebview.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                IntentUtils(requireContext()).startExplicitIntent(intentWebview)
                dismiss()
            }
        }
    }

    private fun retrieveArguments(bundle: Bundle?) {
        bundle?.let {
            this.sponsorName = it.getString(SPONSOR_NAME_BUNDLE_KEY, "")
            this.sponsorPrivacyTermsLink = it.getString(SPONSOR_PRIVACY_LINK_BUNDLE_KEY, "")
        }
    }

}
