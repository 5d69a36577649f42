package com.syrivan.skitudelibrary.loginregister.loginregister

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.CheckRegisterBinding
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBinding
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.ViewInterface
import java.util.HashMap
import java.util.Locale

class LoginRegisterFragment : SkitudeFragment(), ViewInterface {

    private var mIsSetNameSurnameScreen: Boolean = false
    var mIsSetUsernameSkitude: Boolean = false

    internal lateinit var data: HashMap<String, Any?>

    lateinit var mBinding: FragmentRegisterBinding
    var mBorndate: Long = 0L

    interface CheckClickListener {
        fun onClick(check: ImageView)
    }

    fun setTestValidBornDate(){
        // The timestamp and the displayed text are set together, so the stored value and the field
        // always agree. The register button is enabled before validation runs.
        mBorndate = 743516146697L
        mBinding.borndate.setText("24/07/1993")
        mBinding.register.setEnabled(true)
        isBorndateValid()
    }

    private fun initForRegisterSocialStep2() {
        // This builds on the plain register layout and then hides the name, email and social-login
        // parts, leaving only the username for the second step.
        initForRegister()

        mBinding.yourname.visibility = View.GONE
        mBinding.viewYourname.visibility = View.GONE
        mBinding.surname.visibility = View.GONE
        mBinding.viewSurname.visibility = View.GONE
        mBinding.email.visibility = View.GONE
        mBinding.viewEmail.visibility = View.GONE
        mBinding.username.visibility = View.VISIBLE
        mBinding.viewUsername.visibility = View.VISIBLE

        mBinding.btnGoogle.visibility = View.GONE
        mBinding.btnSkitude.visibility = View.GONE
        mBinding.layoutSeparadorSocial.visibility = View.GONE
        mBinding.topDescr.visibility = View.VISIBLE
        mBinding.logo.visibility = View.GONE
        mBinding.register.text = getString(R.string.LAB_NEXT)
        mBinding.topDescr.text = getString(R.string.LAB_REGISTER_COMPLETE_DESCR)

        mBinding.passwordTextInputLayout.visibility = View.GONE

        // This block runs after the generic setup, so for the aramon main provider its visibility
        // and text choices override the ones above.
        if(ProvidersStaticList(activity).getMainProvider() == Provider.aramon){
            mBinding.passwordTextInputLayout.visibility = View.GONE

            // If name is null, the check stops there, so toString is never called on a null name.
            // The name and surname fields reappear when either value is empty.
            if(data.get("name") == null || TextUtils.isEmpty(data.get("name").toString() ) || TextUtils.isEmpty(data.get("surname").toString())){
                mBinding.yourname.visibility = View.VISIBLE
                mBinding.viewYourname.visibility = View.VISIBLE
                mBinding.surname.visibility = View.VISIBLE
                mBinding.viewSurname.visibility = View.VISIBLE
            }

            // A birthday already present in data hides the whole birth date section, including the
            // optional-field hint.
            if(data.get("birthday") == null || TextUtils.isEmpty(data.get("birthday").toString() ) ){
                mBinding.borndate.visibility = View.VISIBLE
                mBinding.viewBorndate.visibility = View.VISIBLE
            }else{
                mBinding.borndate.visibility = View.GONE
                mBinding.viewBorndate.visibility = View.GONE
                mBinding.layoutBorndate.visibility = View.GONE
                mBinding.optionalFieldText.visibility = View.GONE
            }

            // On the name and surname screen the username is hidden and the aramon texts replace
            // the step-two description.
            if(mIsSetNameSurnameScreen){
                mBinding.username.visibility = View.GONE
                mBinding.title.text = getString(R.string.LAB_LOGIN_REGISTER_COMPLETE_DATA)
                mBinding.topDescr.text = getString(R.string.ARAMON_LAB_REGISTER_COMPLETE_DESCR)
            }
        }



        // This runs last, so outside the Skitude community its title, description and button text
        // win over everything set earlier.
        if(!DBManagerAppData.isSkitudeCommunity(context)){
            val title = getString(R.string.LAB_LOGIN_REGISTER_COMMUNITY, DBManagerAppData.getCommunityName(context))
            val btnSkitude = getString(R.string.LAB_REGISTER)

            mBinding.title.text = title
            mBinding.topDescr.text = getString(R.string.LAB_LOGIN_REGISTER_SKITUDE_SUBTITLE)
            mBinding.register.text = btnSkitude
            mBinding.registerLayout.visibility = View.VISIBLE
        }

    }

    private fun initForSetUserNameSkitude() {
        // This starts from the social step-two layout and then also hides the birth date and
        // password, so only the fields it leaves visible are shown.
        initForRegisterSocialStep2()

        val title = getString(R.string.LAB_LOGIN_REGISTER_COMMUNITY, DBManagerAppData.getCommunityName(context))

        mBinding.title.text = title

        mBinding.borndate.visibility = View.GONE
        mBinding.viewBorndate.visibility = View.GONE

        mBinding.password.visibility = View.GONE
        mBinding.viewPassword.visibility = View.GONE
        mBinding.layoutBorndate.visibility = View.GONE

        mBinding.passwordTextInputLayout.visibility = View.GONE

        mBinding.register.text = getString(R.string.LAB_REGISTER)
        mBinding.topDescr.text = getString(R.string.LAB_LOGIN_REGISTER_SKITUDE_SUBTITLE)

        // The checks list is hidden only when the app is outside the Skitude community and neither
        // aramon nor grandski is a third provider.
        if(!DBManagerAppData.isSkitudeCommunity(context) && !ProvidersStaticList(context).getThirdProviders().contains(Provider.aramon) && !ProvidersStaticList(context).getThirdProviders().contains(Provider.grandski)){
            mBinding.linearChecks.visibility = View.GONE
        }
    }



    private fun addNewCheck(text: SpannableString, checkClickListener: CheckClickListener) {
        // The inflated row is attached to linearChecks immediately, so each call appends one more
        // row. Calling it twice for the same text shows two rows.
        val binding = DataBindingUtil.inflate<CheckRegisterBinding>(LayoutInflater.from(context), R.layout.check_register, mBinding.linearChecks, true)

        binding.text.typeface = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Regular.ttf")
        binding.check.setOnClickListener {
            checkClickListener.onClick(binding.check)
        }
        binding.text.text = text
        // LinkMovementMethod makes the clickable spans inside the text respond to taps. A
        // transparent highlight hides the tap flash.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
        binding.text.highlightColor = Color.TRANSPARENT
        binding.text.isEnabled = true
        // Tapping the text outside a link goes through performClick, so the same listener handles
        // both the text and the check.
        binding.text.setOnClickListener { view -> binding.check.performClick() }
    }

    private fun initChecks() {
        // The order of these calls sets the top-to-bottom order of the rows. Any helper that
        // returns null adds no row.
        tryAddingNewsletterCheck()
        tryAddingAppOwnershipPrivacyPolicyCheck()
        tryAddingTermsOfUsageAndPrivacyPolicy()
        addOtherCustomChecksByProvider(ProvidersStaticList(activity).getMainProvider())
    }

    private fun tryAddingNewsletterCheck() {
        val newsletterText = getNewsletterText()
        if (newsletterText != null) {
            addNewsletterCheck(newsletterText)
        }
    }

    private fun tryAddingAppOwnershipPrivacyPolicyCheck() {
        val privacyPolicyText = getAppOwnershipPrivacyPolicyText()
        if (privacyPolicyText != null) {
            addAppOwnershipPrivacyPolicyCheck(privacyPolicyText)
        }
    }

    private fun tryAddingTermsOfUsageAndPrivacyPolicy() {
        val privacyPolicyText = getTermsOfUsageAndPrivacyPolicyText()
        if (privacyPolicyText != null) {
            addTermsOfUsageAndPrivacyPolicyCheck(privacyPolicyText)
        }
    }

    private fun getAppOwnershipPrivacyPolicyText(): SpannableString? {
        return when (ProvidersStaticList(context).getMainProvider()) {

            Provider.pirineus365 -> {
                // For pirineus365 this check appears only while setting the username. For aramon
                // and grandski it never appears.
                if(mIsSetUsernameSkitude) getAppOwnershipPrivacyPolicyTextDefault() else null
            }
            Provider.aramon -> {
                null
            }
            Provider.grandski -> { null }
            else -> { getAppOwnershipPrivacyPolicyTextDefault() }
        }
    }

    private fun getAppOwnershipPrivacyPolicyTextDefault(): SpannableString? {
        val countryCode: String = DBManagerAppData.getMetadata(activity, "app_country_code")
        // An empty language with the country code lets displayCountry give the country name in the
        // device's default language.
        val locale = Locale("", countryCode)

        var privacyPolicyText: SpannableString? = null

        // When the check is not needed, this returns null and no row is added.
        if (hasToShowAppOwnershipPrivacyPolicyCheck()) {
            privacyPolicyText = Utils.buildColoredString(

                    activity.getString(
                        R.string.LAB_ACCEPT_APP_OWNER_INFO,
                        DBManagerAppData.getMetadata(activity, "app_owner"),
                        locale.displayCountry
                    ),
                    activity.getString(R.string.LAB_ACCEPT_APP_OWNER_INFO_LINK),
                    LoginRegisterFragmentGetAppOwnershipPrivacyPolicyTextDefaultClosure(this, activity)
            )
        }

        return privacyPolicyText;
    }

    private fun getNewsletterText(): SpannableString? {
        // Outside the username step the text depends on the main provider. During that step the
        // default text is always used.
        return if (!mIsSetUsernameSkitude) {
            val mainProvider = ProvidersStaticList(activity).getMainProvider()
            getNewsletterTextByProvider(mainProvider)
        } else {
            getNewsletterTextDefault()
        }
    }

}
