package com.garnevan.dkyqcl.fragment

import com.garnevan.dkyqcl.adapter.DisembarkListAdapter

/** Creates the adapter behind HomeFragment's lazy mDisembarkListAdapter. */
internal object HomeFragmentMDisembarkListAdapterClosure2 : () -> DisembarkListAdapter {
    override fun invoke(): DisembarkListAdapter = DisembarkListAdapter()
}
