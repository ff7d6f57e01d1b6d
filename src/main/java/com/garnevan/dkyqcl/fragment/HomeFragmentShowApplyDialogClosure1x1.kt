package com.garnevan.dkyqcl.fragment

import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.config.AppRuntimeData

internal class HomeFragmentShowApplyDialogClosure1x1(
    val homeFragment: HomeFragment,
    val surveyType: Int
) : (AccountResponse?) -> Unit {

    override fun invoke(response: AccountResponse?) {
        if (response != null) {
            homeFragment.mViewModel.freeApplyCourse(
                AppRuntimeData.applyInfo?.landingPageInfo?.courseId.toString(),
                AppRuntimeData.applyInfo?.landingPageInfo?.landingPageId.toString(),
                null
            )
        } else {
            homeFragment.applySurvey(false, surveyType)
        }
    }
}
