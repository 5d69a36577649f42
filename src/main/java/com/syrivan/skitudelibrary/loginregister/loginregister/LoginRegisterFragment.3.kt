package com.syrivan.skitudelibrary.loginregister.loginregister

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBinding
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.ViewInterface
import java.util.Calendar
import java.util.HashMap

open class LoginRegisterFragment : SkitudeFragment(), ViewInterface {

    //Objects
    lateinit var mBinding: FragmentRegisterBinding

    //Data
    private var mBorndate: Long = 0
    private var conditionsAccepted: Boolean = false

    companion object {
        /**
         * Builds the fragment from mode flags. Only one of these should normally be true. The mode
         * fields are set before the fragment is attached, so the setup code can read them.
         */
        fun newInstance(
            isLogin: Boolean,
            asSocial: Boolean,
            isRegisterSocialStep2: Boolean,
            isSetUserNameSkitude: Boolean,
            isSetNameSurname: Boolean,
            mData: HashMap<String, Any>?
        ): LoginRegisterFragment {
            val fragment = LoginRegisterFragment()
            fragment.mIsLogin = isLogin
            fragment.mAsSocial = asSocial
            fragment.mIsRegisterSocialStep2 = isRegisterSocialStep2
            fragment.mIsSetUsernameSkitude = isSetUserNameSkitude
            fragment.mIsSetNameSurnameScreen = isSetNameSurname
            // Null leaves the fragment's default data map in place instead of replacing it.
            if (mData != null) {
                fragment.data = mData
            }
            return fragment
        }
    }

    /**
     * Sets up the register screen. It shows the name, surname and username rows, hides the
     * login-only views, and relabels the provider buttons for sign-up.
     */
    private fun initForRegister() {
        initChecks()
        mBinding.title.setText(R.string.LAB_SKITUDE_SUBSCRIBE)
        mBinding.registerLayout.visibility = View.VISIBLE
        mBinding.yourname.visibility = View.VISIBLE
        mBinding.viewYourname.visibility = View.VISIBLE
        // The optional-field hint follows its own rule, not the fixed VISIBLE used for the fields
        // around it.
        mBinding.optionalFieldText.visibility = getVisibilityForOptionalFields()
        mBinding.surname.visibility = View.VISIBLE
        mBinding.viewSurname.visibility = View.VISIBLE
        mBinding.username.visibility = View.VISIBLE
        mBinding.viewUsername.visibility = View.VISIBLE
        mBinding.loginLayout.visibility = View.GONE
        mBinding.recoverPwd.visibility = View.GONE
        mBinding.signup.visibility = View.GONE
        mBinding.btnGoogle.setText(R.string.LAB_REGISTER_WITH_GOOGLE)
        mBinding.btnSkitude.setText(R.string.LAB_REGISTER_WITH_SKITUDE)
        mBinding.btnSierranevada.setText(R.string.LAB_REGISTER_WITH_SIERRA_NEVADA)
        mBinding.btnOpenId.setText(
            getString(R.string.LAB_REGISTER_WITH_COMMUNITY, DBManagerAppData.getCommunityName(context))
        )

        //external register if nevada
        mBinding.btnSierranevada.setListener {
            // Sierra Nevada sign-up is handled in an in-app web view at a URL read from app data
            // for the current language. It does not use the form below.
            Utils.openWebWiewInApp(
                DBManagerAppData.getFlag(context, "sierranevada_account_register", Utils.getLang(context)),
                getString(R.string.SN_LAB_SUBSCRIBE),
                "External - Sierra Nevada Register",
                activity
            )
        }

        //LISTENERS
        mBinding.yourname.addTextChangedListener(object : TextWatcher {
            // Typing clears the field error at once. Full validation waits until focus leaves the
            // field, so errors don't appear mid-entry.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.yourname, mBinding.yournameError)
            }

            override fun afterTextChanged(arg0: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        mBinding.yourname.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isNameValid()
            }
        }
        mBinding.surname.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.surname, mBinding.surnameError)
            }

            override fun afterTextChanged(arg0: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        mBinding.surname.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isSurnameValid()
            }
        }
        mBinding.borndate.setOnClickListener {
            val mcurrentDate = Calendar.getInstance()
            var mYear: Int
            var mMonth: Int
            var mDay: Int
            // Zero means no birth date chosen. The picker then opens on today, otherwise it opens
            // on the saved date.
            if (mBorndate == 0L) {
                mYear = mcurrentDate.get(Calendar.YEAR)
                mMonth = mcurrentDate.get(Calendar.MONTH)
                mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH)
            } else {
                val mCurrentDate = Calendar.getInstance()
                mCurrentDate.timeInMillis = mBorndate
                mYear = mCurrentDate.get(Calendar.YEAR)
                mMonth = mCurrentDate.get(Calendar.MONTH)
                mDay = mCurrentDate.get(Calendar.DAY_OF_MONTH)
            }
            val mDatePicker: DatePickerDialog
            mDatePicker = DatePickerDialog(activity, R.style.SpinnerDatePickerStyle, { _, year, month, day ->
                val mDate = Calendar.getInstance()
                mDate[Calendar.YEAR] = year
                mDate[Calendar.MONTH] = month
                mDate[Calendar.DAY_OF_MONTH] = day
                mBorndate = mDate.timeInMillis
                mBinding.borndate.setText(DateAndTimeHelper.convert(mBorndate, "dd/MM/yyyy"))
                // Picking a date turns registration back on. The date is still checked right
                // after, so an error can show while the button stays enabled.
                mBinding.register.isEnabled = true
                isBorndateValid()
            }, mYear, mMonth, mDay)
            // Cancelling clears any date picked before, not just this pick, and puts the
            // placeholder text back.
            mDatePicker.setOnCancelListener {
                mBorndate = 0
                mBinding.borndate.setText(getBorndateText())
                removeErrorMessage(mBinding.borndate, mBinding.borndateError)
            }
            // Future dates are blocked. The lower bound and any age rule are left to
            // isBorndateValid.
            mDatePicker.datePicker.maxDate = System.currentTimeMillis()
            mDatePicker.show()
        }

        mBinding.username.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.username, mBinding.usernameError)
            }

            override fun afterTextChanged(arg0: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        mBinding.username.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // A null callback checks only locally here. The register button passes a closure
                // only for the email check.
                isUsernameValid(null)
            }
        }

        mBinding.email.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isEmailValid(null)
            }
        }
        mBinding.register.setOnClickListener {

            // If no skitude community then user always accept the community terms
            if (!DBManagerAppData.isSkitudeCommunity(context))
                conditionsAccepted = true

            Utils.closeKeyboard(context, mBinding.root)
            if (Utils.isInternetActive(context)) {
                // Validation touches views, so it is posted to the UI thread.
                activity.runOnUiThread {
                    val invalidData: Boolean
                    val mEmailIsEmpty = checkEmailEmpty()

                    val mUsernameValid = isUsernameValid(null)
                    val mNameValid = isNameValid()
                    val mSurnameValid = isSurnameValid()
                    val mPwdValid = isPasswordValid()
                    val mBornDateValid = isBorndateValid()
                    // Every validator is called before the results are combined, so each field
                    // shows its own error in one pass. A short-circuit chain would stop at the
                    // first failure.
                    invalidData =
                        mEmailIsEmpty || !(mNameValid && mSurnameValid && mPwdValid && mBornDateValid && mUsernameValid)

                    //Show accept community conditions alert

                    if (!conditionsAccepted) {
                        Utils.showSimpleAlertDialog(
                            activity,
                            activity.getString(R.string.LAB_LOGIN_REGISTER_TERMS_SHORT),
                            activity.getString(R.string.LAB_LOGIN_REGISTER_TERMS_ACCEPT),
                            activity.getString(R.string.LAB_OK),
                            "",
                            "",
                            true,
                            null,
                            null,
                            null
                        )
                    }

                    // The email check runs last and asynchronously. The closure gets the result,
                    // and setLoading is shown before the request starts.
                    if (!invalidData && conditionsAccepted) {
                        setLoading()
                        isEmailValid(LoginRegisterFragmentInitForRegisterClosure10x1x1(this@LoginRegisterFragment))
                    }
                }
            } else {
                Utils.showSimpleAlertDialog(
                    activity,
                    activity.getString(R.string.ALERT_ERR),
                    activity.getString(R.string.ERR_NO_INTERNET_REGISTER),
                    activity.getString(R.string.LAB_OK),
                    "",
                    "",
                    true,
                    null,
                    null,
                    null
                )
            }
        }

        // When the email provider is not among the third-party providers and the main provider is
        // not pirineus365, the whole form is hidden after all the listeners above are attached.
        // Only the social and community buttons stay usable.
        if (!ProvidersStaticList(context).getThirdProviders().contains(Provider.email)
            && ProvidersStaticList(context).mainProvider != Provider.pirineus365
        ) {
            mBinding.email.visibility = View.GONE
            mBinding.yourname.visibility = View.GONE
            mBinding.surname.visibility = View.GONE
            mBinding.username.visibility = View.GONE
            mBinding.password.visibility = View.GONE
            mBinding.layoutBorndate.visibility = View.GONE
            mBinding.linearChecks.visibility = View.GONE
            mBinding.linearChecks.visibility = View.GONE
            mBinding.layoutSeparadorSocial.visibility = View.GONE
            mBinding.registerLayout.visibility = View.GONE
            mBinding.passwordTextInputLayout.visibility = View.GONE
            mBinding.optionalFieldText.visibility = View.GONE
            mBinding.viewBorndate.visibility = View.GONE
            mBinding.viewYourname.visibility = View.GONE
            mBinding.viewUsername.visibility = View.GONE
            mBinding.viewEmail.visibility = View.GONE
            mBinding.viewPassword.visibility = View.GONE
            mBinding.viewSurname.visibility = View.GONE
        }
    }

}
