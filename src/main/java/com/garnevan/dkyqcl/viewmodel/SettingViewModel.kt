/*
 * Closes the user's account with a verification code and reports the outcome as true or false in
 * logoffResult.
 */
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
            // The phone comes from the current AccountSession account; if there is none or its
            // phone is null, only the captcha is sent.
            RetrofitClient.apiService.logoff(
                arrayOf(
                    "phone" to AccountSession.INSTANCE.account?.phone,
                    "captcha" to code
                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
            )
        }, onSuccess = {
            logoffResult.value = true
        }, onError = {
            logoffResult.value = false
        })
    }
}
