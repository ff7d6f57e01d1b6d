package com.garnevan.dkyqcl.fragment

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure2(
    val ownerProducer: HomeFragmentSpecialInlinedViewModelsDefaultClosure
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
