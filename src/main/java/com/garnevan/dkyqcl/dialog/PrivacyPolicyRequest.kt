/*
 * Middle step of the privacy-policy link: calls obtainAgreementResponse with a
 * PrivacyPolicyPageOpener bound to the same activity.
 */
package com.garnevan.dkyqcl.dialog

import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.AppRuntimeData

/**
 * 查看隐私协议
 */
object PrivacyPolicyRequest : Function1<BaseActivity<*>, Unit> {
    override fun invoke(activity: BaseActivity<*>) {
        AppRuntimeData.obtainAgreementResponse(activity, PrivacyPolicyPageOpener(activity))
    }
}
