/*
 * Returns the given activity's default view model creation extras, read again each time it is
 * invoked.
 */
package com.garnevan.dkyqcl.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LandingPageActivityCreationExtrasProducer(private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
