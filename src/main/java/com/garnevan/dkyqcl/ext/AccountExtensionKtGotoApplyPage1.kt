package com.garnevan.dkyqcl.ext

import com.garnevan.dkyqcl.activity.LandingPageActivity
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.config.AppRuntimeData

class AccountExtensionKtGotoApplyPage1(val activity: BaseActivity, val bean: LandingPageBean) :
    () -> Unit {
    override fun invoke() {
        // A null applyInfo counts as not applied, so the landing page opens.
        if (AppRuntimeData.applyInfo?.isApply() ?: false) {
            jumpToCourse(activity, bean, false)
        } else {
            LandingPageActivity.jumpToLandingPage(activity, bean)
        }
    }
}
