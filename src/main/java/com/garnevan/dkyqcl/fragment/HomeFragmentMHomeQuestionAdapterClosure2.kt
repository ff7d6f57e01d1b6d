package com.garnevan.dkyqcl.fragment

import com.garnevan.dkyqcl.adapter.HomeQuestionAdapter

/** Creates the adapter behind HomeFragment's lazy mHomeQuestionAdapter. */
internal object HomeFragmentMHomeQuestionAdapterClosure2 : () -> HomeQuestionAdapter {
    override fun invoke(): HomeQuestionAdapter = HomeQuestionAdapter()
}
