/*
 * Backs a two-page subscription pager and starts billing as soon as it is built. The init block
 * creates the pages with newInstance(1) and newInstance(2), then calls BillingManager.initBilling.
 * Once connected, it asks for the monthly subscription details. When they arrive, the monthly
 * price is stored globally and each page is told to connect to the billing manager.
 */
package com.syrivan.skitudelibrary.subscriptions

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.android.billingclient.api.SkuDetails
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.subscriptions.BillingManager.BillingSubscriptionsInfoInterface
import com.syrivan.skitudelibrary.subscriptions.fragment.ItemFragmentSubscription
import com.syrivan.skitudelibrary.subscriptions.fragment.ItemFragmentSubscription.Companion.newInstance

class FragmentSubscriptionPageAdapter(
        manager: FragmentManager?,
        tabTitles: Array<String>,
        activity: Activity?
) : FragmentPagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val tabTitles: Array<String>
    private val pageCount: Int
    private val itemFragments: Array<ItemFragmentSubscription?>
    private val subscriptionsInfoInterface: BillingSubscriptionsInfoInterface

    override fun getItem(position: Int): Fragment {
        return itemFragments[position]!!
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    init {
        this.tabTitles = tabTitles
        pageCount = tabTitles.size
        // Two slots, filled with both pages before billing starts, so the callback below finds no
        // empty entry.
        itemFragments = arrayOfNulls(2)
        subscriptionsInfoInterface = object : BillingSubscriptionsInfoInterface{
            override fun responseSkuList(skuDetails: SkuDetails?) {
                // priceAmountMicros counts millionths of the currency unit, so 4990000 / 1000000.0
                // gives 4.99.
                Globalvariables.subtotalPriceMonthPremium = skuDetails!!.priceAmountMicros/ 1000000.toDouble()
                for (subscription in itemFragments) {
                    subscription!!.connectBillingManager()
                }
            }

        }
        itemFragments[0] = newInstance(1)
        itemFragments[1] = newInstance(2)

        BillingManager.initBilling(
            activity as AppCompatActivity?,
            object : BillingManager.StateBillingConnectionInterface {
                override fun billingClientConnected() {
                    BillingManager.getSubscriptionInfo(
                            subscriptionsInfoInterface, Globalvariables.subscriptionTypeMonthly)
                }

                override fun billingClientDisconnect() {}
            })
    }
}
