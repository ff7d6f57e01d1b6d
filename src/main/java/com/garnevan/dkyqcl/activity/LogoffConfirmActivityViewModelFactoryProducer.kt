/*
 * Returns the activity's default view model provider factory, read again on each invocation.
 */
package com.garnevan.dkyqcl.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LogoffConfirmActivityViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
