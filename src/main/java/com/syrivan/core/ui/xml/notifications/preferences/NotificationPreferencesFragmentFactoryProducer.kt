/*
 * Supplies a ViewModel factory on demand: on each call it resolves the lazy owner and uses its
 * default factory when the owner provides one, otherwise falling back to the fragment's own
 * default factory.
 */
package com.syrivan.core.ui.xml.notifications.preferences

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class NotificationPreferencesFragmentFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
):  () -> ViewModelProvider.Factory{

    override fun invoke():  ViewModelProvider.Factory{
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
