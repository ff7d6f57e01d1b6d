package com.garnevan.dkyqcl.config

import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.bean.ResultBean
import com.garnevan.dkyqcl.net.RetrofitClient

class AppRuntimeDataObtainUserInfoClosure1x1x1 : suspend () -> ResultBean<AccountResponse> {
    override suspend fun invoke(): ResultBean<AccountResponse> {
        return RetrofitClient.apiService.userInfo()
    }
}
