package com.garnevan.dkyqcl.viewmodel

import account.AccountSession
import androidx.lifecycle.MutableLiveData
import com.garnevan.dkyqcl.net.RetrofitClient

class SettingViewModel : BaseViewModel() {
    /**
     * 注销账号
     */
    val logoffResult = MutableLiveData<Boolean>()


    /**
     * 注销账号
     */
    fun logoff(code: String) {
        request({
            RetrofitClient.getApiService().logoff(
                arrayOf(
                    "phone" to AccountSession.account?.phone,
                    "captcha" to code
                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
            )
        }, success = {
            logoffResult.value = true
        }, error = {
            logoffResult.value = false
        })
    }
}
