/*
 * Turns Play Billing SkuDetails into display strings and a trial length. Prices come from
 * priceAmountMicros divided by one million and truncated to two decimals, with a currency symbol
 * from CurrencyConverter appended. The discount amount and percent divide the annual price by
 * twelve and compare it with the monthly premium subtotal kept in Globalvariables.
 */
package com.syrivan.skitudelibrary.subscriptions.subscriptionsutils

import com.android.billingclient.api.SkuDetails
import com.syrivan.skitudelibrary.Globalvariables

import java.util.Calendar
import java.util.Currency

import kotlin.math.floor

object FormingSubscriptionData {

     fun getPrice(skuDetails: SkuDetails):String{
        // For example, 4990000 micros gives 4.99. Floor truncates rather than rounds, and toString
        // keeps a single zero, so 5000000 becomes "5.0".
        val price=(floor(skuDetails.priceAmountMicros.toDouble()/1000000* 100.0)/100.0).toString()
        val priceCurrencyCode=skuDetails.priceCurrencyCode
        val priceCurrency= Currency.getInstance(priceCurrencyCode)
        return String.format("%s%s",price, CurrencyConverter.getCurrencySymbol(priceCurrency.currencyCode))
    }

    fun getSubtotalPrice(skuDetails: SkuDetails):String{
        val monthPrice=(skuDetails.priceAmountMicros.toDouble()/1000000/12)
        val priceSubtotal=(floor(monthPrice* 100.0)/100.0).toString()
        val priceCurrencyCode=skuDetails.priceCurrencyCode
        val priceCurrency= Currency.getInstance(priceCurrencyCode)
        return String.format("%s%s",priceSubtotal, CurrencyConverter.getCurrencySymbol(priceCurrency.currencyCode))
    }

    fun getDiscountPrice(skuDetails: SkuDetails):String{
        val monthPrice=(skuDetails.priceAmountMicros.toDouble()/1000000/12)
        val discountPrice=(floor((Globalvariables.getSubtotalPriceMonthPremium()-monthPrice)* 100.0)/100.0).toString()
        val priceCurrencyCode=skuDetails.priceCurrencyCode
        val priceCurrency= Currency.getInstance(priceCurrencyCode)
        return String.format("%s%s",discountPrice,CurrencyConverter.getCurrencySymbol(priceCurrency.currencyCode))
    }

    fun getPercent(skuDetails: SkuDetails):String{
        val monthPrice=(skuDetails.priceAmountMicros.toDouble()/1000000/12)
        // For example, a monthly premium of 5.0 and an annual price of 48.0 (4.0 a month) give 20.
        // The %.0f format shows the result as a whole number.
        val rawPercent=(((Globalvariables.getSubtotalPriceMonthPremium()-monthPrice)/Globalvariables.getSubtotalPriceMonthPremium())) * 100
        return String.format("%.0f",rawPercent)+"%"
    }

    // freeTrialPeriod is an ISO 8601 period such as "P7D" or "P1W"
    fun getDayTrial(skuDetails: SkuDetails):Int{
        var trialDay=0
        if (skuDetails.freeTrialPeriod.isNotEmpty()){
            // Reads only the character after 'P' as the count, so "P7D" gives 7 times 1 day and
            // "P1W" gives 1 times 7 days.
            val numberDay=Character.getNumericValue(skuDetails.freeTrialPeriod[1].toInt().toChar())
            val allDaysPeriod: Int=when (skuDetails.freeTrialPeriod[2].toInt().toChar()){
                'W'->7
                'D'->1
                'M'-> Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
                'Y'-> Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR)
                else->1
            }
            trialDay=numberDay*allDaysPeriod
        }
        return trialDay
    }

}
