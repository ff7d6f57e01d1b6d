package com.garnevan.dkyqcl.config

import account.AccountSession
import com.garnevan.dkyqcl.bean.AccountResponse
import store.AccountStore

object AppRuntimeDataObtainUserInfoClosure1x1x2 : (AccountResponse?) -> Unit {
    override fun invoke(response: AccountResponse?) {
        AccountSession.DEFAULT_INDEX
        AccountStore.instance.setAccount(response)
    }
}
