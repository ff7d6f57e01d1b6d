package com.garnevan.dkyqcl.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LandingPageActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
