package com.syrivan.skitudelibrary.subscriptions.subscriptionsutils

import java.util.Currency

/**
 * Currency symbol for an ISO 4217 code as the device's locale writes it ("EUR" gives "€").
 */
object CurrencyConverter {
    /**
     * This throws IllegalArgumentException when the code is not a known ISO 4217 currency.
     */
    fun getCurrencySymbol(currencyCode: String): String = Currency.getInstance(currencyCode).symbol
}
