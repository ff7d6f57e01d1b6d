package com.garnevan.dkyqcl.config

import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.net.ApiException

class AppRuntimeDataObtainUserInfoClosure1x1x4(
    private val failureAction: (() -> Unit)?,
    private val callback: ((AccountResponse?) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e is ApiException && e.code == 10401) {
            failureAction?.invoke()
        } else {
            callback?.invoke(null)
        }
    }
}
