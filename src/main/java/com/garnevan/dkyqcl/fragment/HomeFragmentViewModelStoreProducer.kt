/*
 * Gives the lazy owner's ViewModelStore, resolving the owner on the first call rather than at
 * construction.
 */
package com.garnevan.dkyqcl.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelStoreProducer(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
