/*
 * Hands back the view model store of the lazily resolved owner, resolving that owner on first
 * invocation.
 */
package com.syrivan.core.ui.xml.weather.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WeatherFragmentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
