/*
 * On each call, returns the activity's own ViewModelStore, so ViewModels kept in it share that
 * activity's lifetime.
 */
package com.syrivan.core.ui.bridge.touristicobject.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TouristicObjectListActivityStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
