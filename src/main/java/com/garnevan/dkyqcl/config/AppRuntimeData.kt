package com.garnevan.dkyqcl.config

import account.AccountManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.AgreementResponse
import com.garnevan.dkyqcl.bean.LandingPageResponse
import com.garnevan.dkyqcl.net.RetrofitClient
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.launch

object AppRuntimeData {
    var agreementResponse: AgreementResponse? = null

    fun getLandingPageList(activity: BaseActivity, loading: Boolean, callback: (LandingPageResponse?) -> Unit) {
        // 启动协程
        activity.lifecycleScope.launch {
            // 仅在生命周期达到 CREATED 状态时执行协程内的代码块
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 执行网络请求
                sendRequest(
                    request = {
                        RetrofitClient.apiService.getLandingPages(
                            // 值为空的参数不提交
                            listOf<Pair<String, Any?>>(
                                "channel" to "yqclzs_huawei",
                                "app_bundle_id" to "com.example.yqclzs"
                            ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                        )
                    },
                    onSuccess = { result ->
                        // 处理请求成功的逻辑
                        callback.invoke(
                            result?.firstOrNull()
                        )
                    },
                    onError = { errorMsg ->
                        callback.invoke(null)
                    },
                    loading = loading
                )
            }
        }
    }

    fun logoffSendVerifyCode(owner: LifecycleOwner, onSuccess: () -> Unit) {
        // 启动协程
        owner.lifecycleScope.launch {
            // 仅在生命周期达到 CREATED 状态时执行协程内的代码块
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 执行网络请求
                sendRequest(
                    request = {
                        RetrofitClient.apiService.sendVerifyCode(
                            // 值为空的参数不提交
                            listOf<Pair<String, Any?>>(
                                "phone" to AccountManager.accountResponse?.phone,
                                "type" to "4",
                                "channel" to "yqclzs_huawei"
                            ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                        )
                    },
                    onSuccess = { result ->
                        // 处理请求成功的逻辑
                        onSuccess()
                    }
                )
            }
        }
    }

    fun obtainAgreementResponse(owner: LifecycleOwner, onSuccess: (AgreementResponse) -> Unit) {
        // 启动协程
        owner.lifecycleScope.launch {
            // 仅在生命周期达到 CREATED 状态时执行协程内的代码块
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 执行网络请求
                sendRequest(
                    request = {
                        RetrofitClient.apiService.getAgreement(
                            // 值为空的参数不提交
                            listOf<Pair<String, Any?>>(
                                "channel" to "yqclzs_huawei"
                            ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                        )
                    },
                    onSuccess = { result ->
                        // 处理请求成功的逻辑
                        agreementResponse = result
                        onSuccess(result ?: AgreementResponse())
                    },
                    onError = { errorMsg ->
                    }
                )
            }
        }
    }

}
