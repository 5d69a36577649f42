/*
 * On each call, returns the activity's default ViewModelProvider.Factory, packaged as a function
 * object where a factory producer is expected.
 */
package com.syrivan.core.ui.bridge.touristicobject.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TouristicObjectListActivityFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
