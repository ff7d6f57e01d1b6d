/*
 * Shows the seconds left with an S suffix, so 42 reads 42S.
 */
package com.garnevan.dkyqcl.activity

class VerifyCodeCountdownTick(val loginActivity: LoginActivity) : (Int) -> Unit {
    override fun invoke(timeLeft: Int) {
        loginActivity.binding.tvVerifyCodeTime.text = "${timeLeft}S"
    }
}
