/*
 * Always returns the fragment it was constructed with, unchanged.
 */
package com.garnevan.dkyqcl.fragment

import androidx.fragment.app.Fragment

class HomeFragmentOwnerProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
