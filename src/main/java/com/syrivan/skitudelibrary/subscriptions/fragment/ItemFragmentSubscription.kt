/*
 * Shows one subscription plan page, yearly or monthly, chosen by the page number given to
 * newInstance. The view is inflated with an empty SubscriptionModel bound to the layout. Plan
 * details arrive only after connectBillingManager is called: it asks BillingManager for the plan's
 * SkuDetails and receives them through the callback field. initViewPagesUI then fills the model,
 * the discount text, the button label and the terms link on the UI thread, and sets isShowData
 * last. The purchase button checks login and connectivity before starting the purchase for
 * subType.
 */
package com.syrivan.skitudelibrary.subscriptions.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.android.billingclient.api.SkuDetails
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.FragmentBuySubscriptionBinding
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper
import com.syrivan.skitudelibrary.subscriptions.BillingManager
import com.syrivan.skitudelibrary.subscriptions.model.SubscriptionModel
import com.syrivan.skitudelibrary.subscriptions.subscriptionsutils.FormingSubscriptionData
import com.syrivan.core.ui.xml.legal.TermsActivity
import com.hypertrack.hyperlog.HyperLog

class ItemFragmentSubscription : Fragment() {
    private var binding: FragmentBuySubscriptionBinding? = null

    private var subscriptionModel: SubscriptionModel? = null
    private var subType: String? = null

    /**
     * Callback handed to BillingManager. A null SkuDetails is ignored, so the page keeps its empty
     * model and isShowData stays unset.
     */
    private val subscriptionsInfoInterface: BillingManager.BillingSubscriptionsInfoInterface = object : BillingManager.BillingSubscriptionsInfoInterface {
        override fun responseSkuList(skuDetails: SkuDetails?) {
            skuDetails?.let { initViewPagesUI(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments default to page 1, which is the yearly plan. For example,
        // newInstance(2) stores 2, so subType becomes the monthly type.
        val pageId = arguments?.getInt(PAGE_COUNT) ?: 1
        // Page 1 shows the yearly plan, any other page the monthly one
        subType = if (pageId == 1) {
            Globalvariables.getSubscriptionTypeYearly()
        } else {
            Globalvariables.getSubscriptionTypeMonthly()
        }

        // The flag is needed for statusBarColor to take effect. This runs in onCreate, so the
        // fragment must already be attached to an activity.
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity!!.window.statusBarColor = AppColors.getInstance(context).accent_color
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_subscription, container, false)
        initView()
        return binding!!.root
    }

    private fun initView() {
        // A fresh model is created on each view creation and assigned to the layout's model
        // variable, which the billing callback later fills.
        subscriptionModel = SubscriptionModel()
        binding!!.model = subscriptionModel
        binding!!.btBillingStart.setOnClickListener {
            // The login result arrives through a callback. If logged in but offline, an error
            // alert is shown. If not logged in, the login dialog opens. Only when logged in and
            // online does the purchase start, for the subType chosen in onCreate.
            CorePreferences.islogged(activity) { isLogged ->
                if (isLogged) {
                    if (Utils.isInternetActive(activity)) {
                        // Clears the stored Google Play response flag before each new purchase
                        // attempt.
                        Globalvariables.setGooglePlayResponse(false)
                        BillingManager.buySubscription(activity as AppCompatActivity?, subType)
                    } else {
                        Utils.showSimpleAlertDialog(activity,
                                R.string.LAB_PREMIUM_ERROR_TITLE_ANDROID, R.string.LAB_PREMIUM_ERROR_MESSAGE,
                                R.string.LAB_ACCEPT, true
                        ) { dialog, which -> dialog.dismiss() }
                    }
                } else {
                    Utils.loginDialog("", activity as AppCompatActivity?)
                }
            }
        }
        // The link comes from the app-data flag "premium_more_info". The more-info view is
        // colored, shown and given a click handler only when the value is non-null and non-empty.
        // Otherwise it keeps its layout visibility.
        val infolink = activity!!.let { DBManagerAppData.getFlag(it.applicationContext, "premium_more_info") }
        if (infolink != null) {
            if (infolink.isNotEmpty()) {
                binding!!.moreinfo.setTextColor(AppColors.getInstance(context).accent_color)
                binding!!.moreinfo.visibility = View.VISIBLE
                binding!!.moreinfo.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(infolink)
                    activity!!.startActivity(intent)
                }
            }
        }
    }

    /**
     * Needs subType, which onCreate sets, so call this only after onCreate. The result comes back
     * through subscriptionsInfoInterface.
     */
    fun connectBillingManager() {
        BillingManager.getSubscriptionInfo(subscriptionsInfoInterface,subType!!)
    }

    /**
     * Returns without doing anything if the fragment is detached. All model and view updates run
     * through runOnUiThread, and any exception is logged, not rethrown.
     */
    private fun initViewPagesUI(skuDetails: SkuDetails) {
        if (activity != null) {
            try {
                activity!!.runOnUiThread {
                    subscriptionModel!!.trialDay = FormingSubscriptionData.getDayTrial(skuDetails)
                    subscriptionModel!!.price = FormingSubscriptionData.getPrice(skuDetails)
                    // For the monthly plan, the subtotal is the plain price. For the yearly plan,
                    // the subtotal, discount percent and discount price come from
                    // FormingSubscriptionData. In both cases the button shows the price.
                    if (subType == Globalvariables.getSubscriptionTypeMonthly()) {
                        subscriptionModel!!.isAnnualSubscription = false
                        val price = FormingSubscriptionData.getPrice(skuDetails)
                        subscriptionModel!!.subtotalPrice = price
                        setButtonText(price)
                    } else if (subType == Globalvariables.getSubscriptionTypeYearly()) {
                        subscriptionModel!!.isAnnualSubscription = true
                        subscriptionModel!!.subtotalPrice = FormingSubscriptionData.getSubtotalPrice(skuDetails)
                        binding!!.tvDiscountForPlan.text = String.format("%s %s", getString(R.string.LAB_PREMIUM_DISCOUNT),
                                FormingSubscriptionData.getPercent(skuDetails))
                        subscriptionModel!!.discountPrice = FormingSubscriptionData.getDiscountPrice(skuDetails)
                        setButtonText(FormingSubscriptionData.getPrice(skuDetails))
                    }
                    binding!!.termsLink.setTextColor(AppColors.getInstance(activity).accent_color)
                    binding!!.termsLink.setOnClickListener {
                        // The stored URL is a format string that receives the current language. An
                        // unset key yields an empty URL.
                        val usageurl = String.format(SharedPreferencesHelper.getInstance(activity)
                                .getString("usageConditionsSkitudePremiumURL", ""),
                                Utils.getLang(activity))
                        TermsActivity.open(activity!!, usageurl)
                    }
                    // Set last, so the data is shown only after every field above is filled.
                    subscriptionModel!!.isShowData = true
                }
            } catch (e: Exception) {
                HyperLog.e("BillingManager", "initViewPagesUI: " + e.message)
            }
        }
    }

    /**
     * Builds a two-line label: the price, then the billing-after-trial note. Only the price
     * characters are enlarged. For example, a 6-character price gets the 1.4× span on indices 0 to
     * 6, and the note keeps its normal size.
     */
    private fun setButtonText(sPrice: String) {
        if (activity != null) {
            try {
                val sSubmitUser = String.format("%s\n%s", sPrice, getString(R.string.LAB_PREMIUM_TOTAL_BILLING_AFTER_TRIAL))
                val spannableString = SpannableString(sSubmitUser)
                // Enlarge the price line above the billing note
                spannableString.setSpan(RelativeSizeSpan(1.4f), 0,
                        sPrice.length, 0)
                Utils.setFontToView(activity, binding!!.btBillingStart, "fonts/Ubuntu-Regular.ttf")
                binding!!.btBillingStart.text = spannableString
            } catch (e: Exception) {
                HyperLog.e("BillingManager", "setButtonText: " + e.message)
            }
        }
    }

    companion object {
        /**
         * Argument key holding the page number read in onCreate.
         */
        private const val PAGE_COUNT = "PAGE_COUNT"
        /**
         * Page 1 yields the yearly plan; any other number yields the monthly plan.
         */
        fun newInstance(page: Int): ItemFragmentSubscription {
            val args = Bundle()
            args.putInt(PAGE_COUNT, page)
            val fragment = ItemFragmentSubscription()
            fragment.arguments = args
            return fragment
        }
    }
}
