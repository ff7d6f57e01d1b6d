/*
 * Callback that UserAgreementRequest gives to obtainAgreementResponse; passes the activity,
 * userAgreementUrl and "用户协议" to ToastUtils.openWebPage.
 */
package com.garnevan.dkyqcl.dialog

import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.AgreementResponse
import app.media.util.ToastUtils

/**
 * 查看用户协议
 */
class UserAgreementPageOpener(val activity: BaseActivity<*>) : (AgreementResponse) -> Unit {
    override fun invoke(response: AgreementResponse) {
        ToastUtils.openWebPage(activity, response.userAgreementUrl, "用户协议")
    }
}
