package com.garnevan.dkyqcl.config

import com.garnevan.dkyqcl.bean.AccountResponse

class AppRuntimeDataObtainUserInfoClosure1x1x3(
    private val callback: ((AccountResponse?) -> Unit)?
) : (AccountResponse?) -> Unit {
    override fun invoke(response: AccountResponse?) {
        callback?.invoke(response)
    }
}
