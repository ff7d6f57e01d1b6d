/*
 * When the countdown starts, hides the request button and shows the remaining-time label in its
 * place.
 */
package com.garnevan.dkyqcl.activity

import android.view.View

class VerifyCodeCountdownStart(val loginActivity: LoginActivity) : () -> Unit {
    override fun invoke() {
        loginActivity.binding.tvObtainVerifyCode.visibility = View.GONE
        loginActivity.binding.tvVerifyCodeTime.visibility = View.VISIBLE
    }
}
