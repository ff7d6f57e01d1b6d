/*
 * Callback that PrivacyPolicyRequest gives to obtainAgreementResponse; passes the activity,
 * privacyAgreementUrl and "隐私协议" to ToastUtils.openWebPage.
 */
package com.garnevan.dkyqcl.dialog

import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.AgreementResponse
import app.media.util.ToastUtils

/**
 * 查看隐私协议
 */
class PrivacyPolicyPageOpener(val activity: BaseActivity<*>) : (AgreementResponse) -> Unit {
    override fun invoke(response: AgreementResponse) {
        ToastUtils.openWebPage(activity, response.privacyAgreementUrl, "隐私协议")
    }
}
