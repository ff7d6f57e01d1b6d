package com.garnevan.dkyqcl.config

import com.garnevan.dkyqcl.bean.AccountResponse

class AppRuntimeDataObtainGatherInfoListClosure(
    private val callback: (List<String>?) -> Unit
) : (AccountResponse?) -> Unit {
    override fun invoke(it: AccountResponse?) {
        callback(it?.gatherInfoList)
    }
}
