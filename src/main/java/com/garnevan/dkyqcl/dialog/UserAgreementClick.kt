/*
 * User-agreement link click: ignores the clicked view and hands UserAgreementRequest to
 * ActivityStackManager.withTopActivity.
 */
package com.garnevan.dkyqcl.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.garnevan.dkyqcl.utils.ActivityStackManager

/**
 * 查看用户协议
 */
object UserAgreementClick : Function1<AppCompatTextView, Unit> {
    override fun invoke(textView: AppCompatTextView) {
        ActivityStackManager.withTopActivity(UserAgreementRequest)
    }
}
