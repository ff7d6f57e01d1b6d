/*
 * Delegates to the owner producer, so the fragment itself serves as the ViewModel store owner.
 */
package com.garnevan.dkyqcl.fragment

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelStoreOwnerProducer(
    val ownerProducer: HomeFragmentOwnerProducer
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
