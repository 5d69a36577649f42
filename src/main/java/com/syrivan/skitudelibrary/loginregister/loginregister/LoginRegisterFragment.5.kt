package com.syrivan.skitudelibrary.loginregister.loginregister

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.syrivan.core.ui.xml.legal.TermsActivity
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.MyClickableSpan
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBinding
import com.syrivan.skitudelibrary.databinding.MoreInfoRegisterBinding
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.ViewInterface
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity
import java.util.HashMap

class LoginRegisterFragment : SkitudeFragment(), ViewInterface {
    interface CheckClickListener {
        fun onClick(check: ImageView?)
    }

    companion object {
        /**
         * Sets the mode flags directly on the new instance. They are not stored in arguments, so
         * they hold only for this object. A null mData keeps the fragment's existing data.
         */
        fun newInstance(isLogin: Boolean,
                        asSocial: Boolean,
                        isRegisterSocialStep2: Boolean,
                        isSetUserNameSkitude: Boolean,
                        isSetNameSurname: Boolean,
                        mData: HashMap<String, Any>?): LoginRegisterFragment {
            val fragment = LoginRegisterFragment()
            fragment.mIsLogin = isLogin
            fragment.mAsSocial = asSocial
            fragment.mIsRegisterSocialStep2 = isRegisterSocialStep2
            fragment.mIsSetUsernameSkitude = isSetUserNameSkitude
            fragment.mIsSetNameSurnameScreen = isSetNameSurname
            mData?.let {
                fragment.data = it
            }
            return fragment
        }
    }

    internal lateinit var mBinding: FragmentRegisterBinding

    private var conditionsAccepted: Boolean = false
    internal var conditionsNewsletterAccepted: Boolean = false
    internal var conditionsAcceptInfoAppOwner: Boolean = false
    private var legalNoticeAccepted: Boolean = false
    private var privacyPolicyAccepted: Boolean = false
    internal var mIsSetUsernameSkitude = false

    private fun getNewsletterTextByProvider(provider: Provider): SpannableString? {
        return when (provider) {
            Provider.grandski -> getNewsletterTextForGrandSki()
            // Null means no newsletter text is built here for this provider. Its newsletter check
            // is added instead through addOtherCustomChecksByProvider.
            Provider.aramon -> null
            Provider.pirineus365 -> getNewsletterTextForPirineus365()
            else -> getNewsletterTextDefault()
        }
    }

    private fun getNewsletterTextForAramon(): SpannableString {
        val word = activity.getString(R.string.ARAMON_LAB_REGISTER_RECEIVE_INFORMATION_SPONSORS_COLLABORATORS)
        val phraseToApplyStyle = activity.getString(R.string.ARAMON_LAB_REGISTER_RECEIVE_INFORMATION_SPONSORS_COLLABORATORS_LINK)

        return Utils.buildColoredString(word, phraseToApplyStyle, LoginRegisterFragmentGetNewsletterTextForAramonClosure(this, activity))
    }

    private fun getNewsletterTextForGrandSki(): SpannableString {
        val word =
            getString(R.string.GV_LAB_REGISTER_RECEIVE_INFORMATION) + " " + getString(R.string.GV_LAB_REGISTER_CONSENT_CLAUSE)
        val phraseToApplyStyle = getString(R.string.GV_LAB_REGISTER_CONSENT_CLAUSE)

        // Only phraseToApplyStyle inside word is made clickable. The link opens the localized
        // "consent_clause" URL in a webview, or shows an error dialog when there is no connection.
        return Utils.buildColoredString(word, phraseToApplyStyle, object : MyClickableSpan(context) {
            override fun onClick(widget: View) {
                if (Utils.isInternetActive(context)) {
                    val intent = Intent(getActivity(), WebviewGeneralActivity::class.java)
                    intent.putExtra("title", getString(R.string.LAB_REGISTER_CONSENT_CLAUSE))
                    intent.putExtra(
                        "url",
                        DBManagerAppData.getFlag(context, "consent_clause", Utils.getLang(context))
                    )
                    // NEW_TASK is added because the intent is started through IntentUtils, not
                    // through the fragment itself.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    IntentUtils(activity as Context).startExplicitIntent(intent)
                } else {
                    Utils.showSimpleAlertDialog(
                        activity,
                        getString(R.string.ALERT_ERR),
                        getString(R.string.LAB_PLACEHOLDER_NO_INTERNET),
                        getString(R.string.LAB_OK),
                        "",
                        "",
                        true,
                        { dialog, _ ->
                            dialog.cancel()
                        },
                        null,
                        null
                    )
                }
            }
        })
    }

    private fun getNewsletterTextForPirineus365(): SpannableString {
        return SpannableString(
            getString(R.string.FGC_LAB_REGISTER_RECEIVE_INFORMATION)
        )
    }

    private fun getNewsletterTextDefault(): SpannableString {
        return SpannableString(
            getString(
                R.string.LAB_ACCEPT_COMMUNITY_INFO,
                DBManagerAppData.getCommunityName(context)
            )
        )
    }

    private fun getTermsOfUsageAndPrivacyPolicyText(): SpannableString? {
        // When only the Skitude username is being set, the provider is ignored and the default
        // terms text is always used, so provider-specific terms never appear on that screen.
        return if (!mIsSetUsernameSkitude) getTermsOfUsageAndPrivacyPolicyTextByProvider(ProvidersStaticList(
            activity).mainProvider) else getTermsOfUsageAndPrivacyPolicyTextDefault()
    }

    private fun getTermsOfUsageAndPrivacyPolicyTextByProvider(provider: Provider): SpannableString? {
        return when (provider) {
            Provider.grandski -> getTermsOfUsageAndPrivacyPolicyTextForGrandSki()
            Provider.aramon -> getTermsOfUsageAndPrivacyPolicyTextForAramon()
            // Null means this provider shows no combined terms text; its acceptance comes from the
            // separate legal notice and privacy policy checks.
            Provider.pirineus365 -> null
            else -> getTermsOfUsageAndPrivacyPolicyTextDefault()
        }
    }

    private fun getTermsOfUsageAndPrivacyPolicyTextForGrandSki(): SpannableString {
        val word = getString(R.string.GV_LAB_REGISTER_ACCEPT_CONDITIONS)
        val phraseToApplyStyle = getString(R.string.GV_LAB_REGISTER_ACCEPT_CONDITIONS_LINK)

        // The link opens TermsActivity with the localized "custom_usage_conditions" URL. A missing
        // flag is passed as an empty string, not null.
        return Utils.buildColoredString(word, phraseToApplyStyle, object : MyClickableSpan(context) {
            override fun onClick(widget: View) {
                if (Utils.isInternetActive(context)) {
                    TermsActivity.open(
                        activity, DBManagerAppData.getFlag(
                            activity, "custom_usage_conditions", Utils.getLang(
                                activity
                            )
                        ) ?: ""
                    )
                } else {
                    Utils.showSimpleAlertDialog(
                        activity,
                        getString(R.string.ALERT_ERR),
                        getString(R.string.LAB_PLACEHOLDER_NO_INTERNET),
                        getString(R.string.LAB_OK),
                        "",
                        "",
                        true,
                        { dialog, _ ->
                            dialog.cancel()
                        },
                        null,
                        null
                    )
                }
            }
        })
    }

    private fun getTermsOfUsageAndPrivacyPolicyTextForAramon(): SpannableString {
        val word = getString(R.string.ARAMON_LAB_REGISTER_ACCEPT_BENEFITS_PROMOTIONS_DISCOUNTS)

        // A null phrase is passed, so no sub-phrase is singled out for styling in this text.
        return Utils.buildColoredString(word, null, LoginRegisterFragmentGetTermsOfUsageAndPrivacyPolicyTextForAramonClosure(context))
    }

    private fun getTermsOfUsageAndPrivacyPolicyTextDefault(): SpannableString {
        val word = activity.getString(R.string.LAB_LOGIN_REGISTER_TERMS_ACCEPT)
        val phraseToApplyStyle = activity.getString(R.string.LAB_LOGIN_REGISTER_TERMS_ACCEPT_LINK)

        return Utils.buildColoredString(word, phraseToApplyStyle, LoginRegisterFragmentGetTermsOfUsageAndPrivacyPolicyTextDefaultClosure(this, activity))
    }

    private fun getBottomInformationForAramon(): SpannableString {
        val word = activity.getString(R.string.ARAMON_LAB_REGISTER_DATA_PROCESSING_SUMMARY)
        val phraseToApplyStyle =
            activity.getString(R.string.ARAMON_LAB_REGISTER_DATA_PROCESSING_SUMMARY_LINK)

        return Utils.buildColoredString(
            word,
            phraseToApplyStyle,
            LoginRegisterFragmentGetBottomInformationForAramonClosure(this, activity))
    }

    private fun getLegalNoticeTextForPirineus365(): SpannableString {
        val word = activity.getString(R.string.FGC_LAB_LOGIN_REGISTER_LEGAL_ACCEPT)
        val phraseToApplyStyle =
            activity.getString(R.string.FGC_LAB_LOGIN_REGISTER_LEGAL_ACCEPT_HIGHLIGHT)

        return Utils.buildColoredString(
            word,
            phraseToApplyStyle,
            LoginRegisterFragmentGetLegalNoticeTextForPirineus365Closure(this, activity))
    }

    private fun getPrivacyPolicyTextForPirineus365(): SpannableString {
        val word = activity.getString(R.string.FGC_LAB_LOGIN_REGISTER_TERMS_ACCEPT)
        val phraseToApplyStyle =
            activity.getString(R.string.FGC_LAB_LOGIN_REGISTER_TERMS_ACCEPT_HIGHLIGHT)

        return Utils.buildColoredString(
            word,
            phraseToApplyStyle,
            LoginRegisterFragmentGetPrivacyPolicyTextForPirineus365Closure(this, activity))
    }

    /**
     * Toggles the general terms acceptance that registration relies on.
     */
    private fun addTermsOfUsageAndPrivacyPolicyCheck(text: SpannableString) {
        addNewCheck(text, object : CheckClickListener {
            override fun onClick(check: ImageView?) {
                // Each tap flips the flag, and the icon is redrawn from the new value, so the flag
                // and the image stay in step. A null check view still flips the flag but leaves
                // the icon unchanged.
                conditionsAccepted = !conditionsAccepted
                if (check != null) check.setImageResource(
                    if (conditionsAccepted) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off
                )
            }
        })
    }

    private fun addNewsletterCheck(text: SpannableString) {
        addNewCheck(text, object : CheckClickListener {
            override fun onClick(check: ImageView?) {
                conditionsNewsletterAccepted = !conditionsNewsletterAccepted
                if (check != null) check.setImageResource(
                    if (conditionsNewsletterAccepted) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off
                )
            }
        })
    }

    /**
     * Opt-in to share information with the app owner. It is independent of the terms acceptance.
     */
    private fun addAppOwnershipPrivacyPolicyCheck(text: SpannableString) {
        addNewCheck(text, object : CheckClickListener {
            override fun onClick(check: ImageView?) {
                conditionsAcceptInfoAppOwner = !conditionsAcceptInfoAppOwner
                if (check != null) check.setImageResource(
                    if (conditionsAcceptInfoAppOwner) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off
                )
            }
        })
    }

    // The check is shown only when the app owner data is complete and the flag does not disable it
    private fun hasToShowAppOwnershipPrivacyPolicyCheck(): Boolean {
        // All three metadata values must be non-empty. A blank owner, country code or policy URL
        // hides the check. The flag value is parsed with toBoolean, so anything other than "true"
        // (case-insensitive) leaves the check enabled.
        return DBManagerAppData.getMetadata(activity, "app_owner").isNotEmpty()
                && DBManagerAppData.getMetadata(activity, "app_country_code").isNotEmpty()
                && DBManagerAppData.getMetadata(activity, "app_privacy_policy_url").isNotEmpty()
                && !DBManagerAppData.getFlagValue(activity, "disable_registration_check_app_owner_info").toBoolean()
    }

    /**
     * Adds the extra checks some providers need on top of the common ones. Any other provider adds
     * nothing here.
     */
    private fun addOtherCustomChecksByProvider(provider: Provider) {
        when (provider) {
            Provider.aramon -> {
                addNewsletterCheck(getNewsletterTextForAramon())
                addBottomInformationForAramon(getBottomInformationForAramon())
            }
            Provider.pirineus365 -> {
               // On the username-only screen this provider gets no legal notice or privacy policy
               // checks, which matches the default terms being used there.
               if(!mIsSetUsernameSkitude) {
                   addLegalNoticeCheck(getLegalNoticeTextForPirineus365())
                   addPrivacyPolicyCheck(getPrivacyPolicyTextForPirineus365())
               }
            }
            else -> {
            }
        }
    }

    private fun addBottomInformationForAramon(text: SpannableString) {
        // Attaches the view straight to linearChecks (attachToRoot = true), so it appears after
        // any checks added earlier.
        val v: MoreInfoRegisterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.more_info_register,
            mBinding.linearChecks as ViewGroup,
            true
        )

        v.text.typeface = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Regular.ttf")
        v.text.text = text
        // LinkMovementMethod is required for the clickable span to receive taps. The transparent
        // highlight stops the tapped link from being tinted.
        v.text.movementMethod = LinkMovementMethod.getInstance()
        v.text.highlightColor = Color.TRANSPARENT
        v.text.isEnabled = true
    }

    private fun addLegalNoticeCheck(text: SpannableString) {
        addNewCheck(text, object : CheckClickListener {
            override fun onClick(check: ImageView?) {
                legalNoticeAccepted = !legalNoticeAccepted
                // Combined rule for this provider: conditionsAccepted stays true only while both
                // the legal notice and the privacy policy boxes are ticked. Unticking either one
                // clears it again.
                conditionsAccepted = legalNoticeAccepted && privacyPolicyAccepted
                if (check != null) check.setImageResource(
                    if (legalNoticeAccepted) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off
                )
            }
        })
    }

    private fun addPrivacyPolicyCheck(text: SpannableString) {
        addNewCheck(text, object : CheckClickListener {
            override fun onClick(check: ImageView?) {
                privacyPolicyAccepted = !privacyPolicyAccepted
                // Mirrors the legal notice check. Both handlers must recompute the same
                // conjunction, or conditionsAccepted would lag behind whichever box was toggled
                // last.
                conditionsAccepted = legalNoticeAccepted && privacyPolicyAccepted
                if (check != null) check.setImageResource(
                    if (privacyPolicyAccepted) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off
                )
            }
        })
    }
}
