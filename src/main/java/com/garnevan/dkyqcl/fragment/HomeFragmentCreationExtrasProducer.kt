/*
 * Supplies the creation extras for a ViewModel lookup: the lazy owner's default extras when it
 * provides them, otherwise CreationExtras.Empty.
 */
package com.garnevan.dkyqcl.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragmentCreationExtrasProducer(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
