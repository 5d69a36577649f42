/*
 * Supplies CreationExtras for a ViewModel lookup: the given producer's result when there is one,
 * otherwise the activity's default extras.
 */
package com.syrivan.core.ui.bridge.touristicobject.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TouristicObjectListActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
