/*
 * Runs phone login by verification code: sendVerifyCode asks the server for a code and publishes
 * the reply in verifyCodeResult, then loginByVerifyCode submits phone and code, saves the returned
 * token and account, and publishes the response in loginResult. Both drop null-valued parameters
 * before calling RetrofitClient.apiService through request.
 */
package com.garnevan.dkyqcl.viewmodel

import account.AccountSession
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.AppUtils
import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.net.RetrofitClient
import app.config.AccountPrefs
import app.media.util.ToastUtils

class LoginViewModel : BaseViewModel() {
    /**
     * 发送验证码
     */
    val verifyCodeResult = MutableLiveData<Any?>()

    /**
     * 快捷登录
     */
    val loginResult = MutableLiveData<AccountResponse?>()


    /**
     * 快捷登录
     */
    fun loginByVerifyCode(phone: String?, captcha: String) {
        // 校验手机号
        if (!AppUtils.isValidPhoneNumber(phone)) return
        // Only an empty code is rejected here; any non-empty captcha is sent for the server to
        // check.
        if (captcha.isEmpty()) {
            ToastUtils.showToast("请输入验证码")
            return
        }

        request({
            // Of the eight pairs, any with a null value is dropped, so a null AppRuntimeData.oaid
            // yields a seven-entry map with no oaid key.
            RetrofitClient.apiService.loginByVerifyCode(
                arrayOf(
                    "phone" to phone,
                    "captcha" to captcha,
                    "nickname" to "",
                    "channel" to "yqclzs_huawei",
                    "app_bundle_id" to "com.example.yqclzs",
                    "oaid" to AppRuntimeData.oaid,
                    "app_version" to "1.0.1",
                    "machine_type" to Build.MODEL
                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
            )
        }, {
            // 保存token
            AccountSession.INSTANCE.token = it?.token ?: ""
            // 持久化token并保存用户信息
            AccountPrefs.instance().token = AccountSession.INSTANCE.token
            // The prefs copy reads back the session token set just above, so both hold the same
            // value; a null response or token stores an empty string.
            AccountSession.INSTANCE.setAccount(it)
        }, {
            loginResult.value = it
        })
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(phone: String?) {
        // 校验手机号
        if (!AppUtils.isValidPhoneNumber(phone)) return

        request({
            RetrofitClient.apiService.sendVerifyCode(
                arrayOf(
                    "phone" to phone,
                    "type" to "1",
                    "channel" to "yqclzs_huawei"
                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
            )
        }, onSuccess = {
            verifyCodeResult.value = it
        })
    }
}
