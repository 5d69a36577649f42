/*
 * Wraps the Play Billing client in a single shared object to sell subscriptions. It connects,
 * fetches the yearly and monthly subscription details, launches a purchase flow, and acknowledges
 * completed purchases before reporting them to the account API. initBilling must run first: it
 * stores the activity and the connection callback, builds the client with this object as purchase
 * listener, and starts the connection, and the outcome is kept in mIsConnect. getSubscriptionInfo
 * caches the fetched details, and buySubscription searches that cache by id before launching the
 * flow. Results arrive in onPurchasesUpdated, which passes a matching purchase to
 * acknowledgePurchase, and checkPendingPurchases reconnects and runs the same acknowledgement for
 * purchases already on record.
 */
package com.syrivan.skitudelibrary.subscriptions

import android.content.DialogInterface
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiAccount
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.premium.DialogAfterBecomePremium

import kotlin.jvm.JvmStatic

object BillingManager : PurchasesUpdatedListener {
    /**
     * The activity from the latest initBilling call, used for dialogs, toasts, preferences and the
     * server post, and replaced on every init.
     */
    private var activity: AppCompatActivity? = null
    internal var mBillingConnectionInterface: StateBillingConnectionInterface? = null
    private lateinit var mBillingClient: BillingClient
    /**
     * Becomes true only when setup returns OK, and is set to false on a failed setup or a failed
     * detail query. While it is false, buySubscription launches nothing.
     */
    internal var mIsConnect = false
    /**
     * Holds the details from the last successful non-empty query, which buySubscription reads, so
     * getSubscriptionInfo has to succeed before a purchase.
     */
    private lateinit var skuDetailsList: List<SkuDetails>
    /**
     * The detail entry chosen by buySubscription for the flow. If no id matches, the earlier
     * choice is kept.
     */
    private lateinit var skudetails: SkuDetails
    /**
     * The id being bought. onPurchasesUpdated accepts a purchase only when its first product
     * equals this id.
     */
    private var mSkuId: String = ""

    fun initBilling(
        activity: AppCompatActivity?,
        connInterface: StateBillingConnectionInterface,
    ) {
        this.activity = activity
        mBillingConnectionInterface = connInterface

        // setListener(this) sends every purchase result from this client to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(activity!!)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // The connection is asynchronous, so callers must wait for billingClientConnected before
        // they query or buy.
        mBillingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResponseCode: 
                    BillingResult) {
                        // An OK code sets the flag to true and reports a connection. Any other
                        // code sets it to false and reports a disconnect.
                        mIsConnect = if (billingResponseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                            //Successfully connected
                            mBillingConnectionInterface?.billingClientConnected()
                            true
                        } else {
                            //Failed to connect
                            mBillingConnectionInterface?.billingClientDisconnect()
                            false
                        }
                    }

                override fun onBillingServiceDisconnected() {
                    mBillingConnectionInterface!!.billingClientDisconnect()
                }
            })
    }

    fun getSubscriptionInfo(
        subscriptionsInfoInterface: BillingSubscriptionsInfoInterface,
        subType: String
    ) {
        // Both ids are always requested, whatever subType is, so the cached list can serve a
        // purchase of either plan.
        val skuList = ArrayList<String>()
        skuList.add(Globalvariables.subscriptionTypeYearly)
        skuList.add(Globalvariables.subscriptionTypeMonthly)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        mBillingClient.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                // Process the result.
                if (skuDetailsList.isNotEmpty()) {
                    this.skuDetailsList = skuDetailsList
                    // Every entry whose sku equals subType is reported. If none match, the
                    // callback is never invoked.
                    for (skuDetails in skuDetailsList) {
                        if (TextUtils.equals(skuDetails.sku, subType)) {
                            subscriptionsInfoInterface.responseSkuList(skuDetails)
                        }
                    }
                }
            } else {
                //Failed to connect
                mBillingConnectionInterface!!.billingClientDisconnect()
                mIsConnect = false
            }
        }
    }

    /**
     * The activity argument is used only to launch the flow, and the stored activity is left
     * unchanged.
     */
    fun buySubscription(activity: AppCompatActivity?, skuId: String?) {
        // A null or empty id returns before any state changes.
        if(TextUtils.isEmpty(skuId)) return
        mSkuId = skuId!!
        var pass = false
        var i = 0
        // The linear search stops at the first match. For example, with [yearly, monthly] and the
        // monthly id, i=0 misses, i=1 matches, pass becomes true and the loop ends.
        while (!pass && i < skuDetailsList.size) {
            if (skuDetailsList[i].sku == skuId) {
                skudetails = skuDetailsList[i]
                pass = true
            }
            i += 1
        }

        // When not connected, the method returns without showing any message.
        if (mIsConnect) {
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skudetails)
                .build()
            val responseCode = mBillingClient.launchBillingFlow(
                activity!!,
                billingFlowParams
            ).responseCode
            // Only a failure to launch is reported here. The result of a launched flow arrives
            // later in onPurchasesUpdated.
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                showErrMessage()
            }
        }
    }

    @JvmStatic
    fun checkPendingPurchases(activity: AppCompatActivity) {
        // This replaces the current client, activity and callback, and queries the owned
        // subscriptions once the new connection reports success.
        initBilling(activity, object : StateBillingConnectionInterface {
            override fun billingClientConnected() {
                // Query of cached subscriptions, run inside the connection callback.
                mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
                if (!purchases.isNullOrEmpty()) {
                    for (purchase in purchases) {
                        // Only PURCHASED entries are acknowledged, so PENDING ones wait for a
                        // later check.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            acknowledgePurchase(purchase)
                        }
                    }
                }
                }
            }
            override fun billingClientDisconnect() {}
        })

    }

    /**
     * Three guards run in order: the purchase is not yet acknowledged, a username is stored, and
     * internet is active. With no username it prompts for login, and with no internet it shows a
     * toast; in both cases nothing is acknowledged.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            if(!TextUtils.isEmpty(CorePreferences.getUsername(activity))) {
                if(Utils.isInternetActive(activity)){
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                    // Once acknowledgement completes, the first product id and the token are
                    // posted to ApiAccount. Success shows the premium dialog, and an error shows
                    // the generic alert.
                    val acknowledgePurchaseResponseListener =
                        AcknowledgePurchaseResponseListener { billingResult ->
                            ApiAccount.premiumSubscriptionPost(
                                activity!!,
                                purchase.products[0],
                                purchase.purchaseToken,
                                object : ApiAccount.PremiumSubscriptionListener{
                                    override fun onSuccess() {
                                        // Reads the stored activity at callback time, which may
                                        // belong to a later initBilling call.
                                        if(BillingManager.activity!=null) {
                                            // The dialog is posted to the main thread, since
                                            // fragment transactions must run there.
                                            activity!!.runOnUiThread {
                                                val dialogAfterBecomePremium = DialogAfterBecomePremium()
                                                dialogAfterBecomePremium.show(activity!!.supportFragmentManager.beginTransaction(), "dialogAfterBecomePremium")
                                            }
                                        }
                                    }

                                    override fun onError(message: String) {
                                        showErrMessage()
                                    }

                                }
                            )
                        }
                    mBillingClient.acknowledgePurchase(
                        acknowledgePurchaseParams,
                        acknowledgePurchaseResponseListener
                    )
                }else{
                    Toast.makeText(activity, activity!!.getString(R.string.GUA_INTERNET_NOT_AVAILABLE), Toast.LENGTH_SHORT).show()//TODO si no hay internet siempre queda como pendiente
                }
            }else{
                Utils.showSimpleAlertDialog(activity, R.string.ALERT_LOGIN_REQUIRED_TITLE, R.string.LAB_PREMIUM_PURCHASE_VALIDATE, R.string.LAB_OK, true, DialogInterface.OnClickListener { _, _ ->
                    Utils.goToLoginWindow(activity)
                })
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // The Globalvariables flag is set before any other check, so only the first OK result is
        // handled while the flag stays true.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null && !Globalvariables.getGooglePlayResponse()
        ) {
            Globalvariables.setGooglePlayResponse(true)
            // Only the first purchase's first product is compared. For example, with mSkuId
            // monthly and that product monthly, the purchase is acknowledged; an empty list or a
            // different product shows the error.
            if (purchases.isNotEmpty() && TextUtils.equals(purchases[0].products[0], mSkuId)) {
                acknowledgePurchase(purchases[0])
            } else {
                showErrMessage()
            }
        }
    }

    /**
     * Shown on the stored activity, not on the one passed to buySubscription.
     */
    private fun showErrMessage() {
        activity!!.runOnUiThread {
            Utils.showSimpleAlertDialog(
                activity,
                R.string.ALERT_ERR,
                R.string.LAB_PREMIUM_ERROR_MESSAGE,
                R.string.LAB_OK,
                true
            )
        }
    }

    //Callback for the billing connection state
    interface StateBillingConnectionInterface {
        fun billingClientDisconnect()
        fun billingClientConnected()
    }

    //Callback for getting subscription sku details information
    fun interface BillingSubscriptionsInfoInterface {
        fun responseSkuList(skuDetails: SkuDetails?)
    }

    interface RestorePurchaseListener {
        fun onSuccess()
        fun onError()
    }
}
