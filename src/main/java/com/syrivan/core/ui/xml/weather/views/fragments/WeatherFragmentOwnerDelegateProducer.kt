/*
 * Turns a generic producer into a ViewModelStoreOwner by casting its result; a non-owner result
 * throws ClassCastException.
 */
package com.syrivan.core.ui.xml.weather.views.fragments

import androidx.lifecycle.ViewModelStoreOwner

class WeatherFragmentOwnerDelegateProducer(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer() as ViewModelStoreOwner
    }
}
