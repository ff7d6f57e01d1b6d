/*
 * When the verification code countdown ends, hides the timer and shows the request button again,
 * relabelled for a second request.
 */
package com.garnevan.dkyqcl.activity

import android.view.View

class VerifyCodeCountdownFinish(val loginActivity: LoginActivity) : () -> Unit {
    override fun invoke() {
        loginActivity.binding.tvObtainVerifyCode.visibility = View.VISIBLE
        loginActivity.binding.tvObtainVerifyCode.text = "重新获取"
        loginActivity.binding.tvVerifyCodeTime.visibility = View.GONE
    }
}
