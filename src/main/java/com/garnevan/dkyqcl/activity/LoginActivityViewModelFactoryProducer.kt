/*
 * Returns the activity's default view model provider factory each time it is invoked.
 */
package com.garnevan.dkyqcl.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LoginActivityViewModelFactoryProducer(val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
