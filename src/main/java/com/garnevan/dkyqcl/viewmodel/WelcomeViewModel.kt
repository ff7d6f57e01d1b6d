/*
 * Runs the welcome screen's startup request chain: activation, then the agreement, then the
 * personal information statement, then the init config. Each step starts from the previous step's
 * success or error callback, so the order is fixed and a failed step never stops the chain.
 * Results are stored in AppRuntimeData for other screens. The chain ends by setting
 * initConfigLiveData, which is what observers wait on.
 */
package com.garnevan.dkyqcl.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garnevan.dkyqcl.bean.InitConfigResponse
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.config.YuQiAppConfigurator
import com.garnevan.dkyqcl.net.RetrofitClient
import com.garnevan.dkyqcl.utils.WeChatUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import account.AccountSession

class WelcomeViewModel : BaseViewModel() {
    /**
     * Last signal of the startup chain. On success it holds the response, which may be null. On
     * failure it holds a default InitConfigResponse, so observers get a value either way.
     */
    val initConfigLiveData = MutableLiveData<InitConfigResponse?>()

    val oaidLiveData = MutableLiveData<String?>()

    fun activate() {
        // Success and error both run the same agreement request, so startup goes on even when
        // activation fails. The mapNotNull step drops pairs whose value is null; with a null oaid,
        // only channel and app_bundle_id are sent.
        request(
            block = {
                RetrofitClient.apiService.activate(
                    // 丢弃值为空的参数
                    arrayOf(
                        "oaid" to AppRuntimeData.oaid,
                        "channel" to "yqclzs_huawei",
                        "app_bundle_id" to "com.garledor.yqclzs"
                    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )
            },
            onSuccess = {
                // 请求隐私协议与授权
                request(
                    block = {
                        RetrofitClient.apiService.getAgreement(
                            arrayOf("channel" to "yqclzs_huawei")
                                .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                        )
                    },
                    onSuccess = { response -> AppRuntimeData.agreementResponse = response

                        // 请求个人信息处理授权
                        checkPersonalInfoStatement(this)
                    },
                    onError = {
                        // 请求个人信息处理授权
                        checkPersonalInfoStatement(this)
                    }
                )
            },
            onError = {
                // 请求隐私协议与授权
                request(
                    block = {
                        RetrofitClient.apiService.getAgreement(
                            arrayOf("channel" to "yqclzs_huawei")
                                .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                        )
                    },
                    onSuccess = { response -> AppRuntimeData.agreementResponse = response

                        // 请求个人信息处理授权
                        checkPersonalInfoStatement(this)
                    },
                    onError = {
                        // 请求个人信息处理授权
                        checkPersonalInfoStatement(this)
                    }
                )
            }
        )
    }

    // 检查个人信息处理授权内容
    companion object {
        /**
         * This lives on the companion, so the view model is passed in explicitly and its request
         * and getInitConfig are called through it.
         */
        @JvmStatic
        fun checkPersonalInfoStatement(model: WelcomeViewModel) {
            // With an empty token the statement request is skipped. Both outcomes of the request
            // still go on to getInitConfig, so the chain always reaches the init config step.
            if (AccountSession.INSTANCE.token.isNotEmpty()) {
                model.request(
                    block = {
                        RetrofitClient.apiService.getPersonalInfoStatement(
                            arrayOf("channel" to "yqclzs_huawei")
                                .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                        )
                    },
                    onSuccess = { response ->
                        AppRuntimeData.personalInfoStatementResponse = response
                        model.getInitConfig()
                    },
                    onError = {
                        model.getInitConfig()
                    }
                )
            }else {
                model.getInitConfig()
            }
        }
    }

    // <-*-> 公用方法 <-*->
    fun getInitConfig() {
        // Final step of the chain. Only its callbacks set initConfigLiveData.
        request(
            block = {
                RetrofitClient.apiService.getInitConfig(
                    arrayOf(
                        "channel" to "yqclzs_huawei",
                        "app_bundle_id" to "com.garledor.yqclzs"
                    ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )
            },
            onSuccess = { response ->
                AppRuntimeData.initConfig = response?.initConfig

                // 仅在配置了微信支付 AppId 时注册微信 API
                val wxPayAppId = response?.initConfig?.wxPayAppId
                if (!wxPayAppId.isNullOrEmpty()) {
                    // The WeChat API is created with the application Context fetched from the
                    // configurator under the "application" key. When wxPayAppId is null or empty
                    // this block is skipped and WeChatUtils.api is left as it was.
                    val api = WXAPIFactory.createWXAPI(
                        YuQiAppConfigurator.getConfiguration<Context>(
                            "application"
                        ),
                        wxPayAppId,
                        false
                    )
                    api.registerApp(wxPayAppId)
                    // The registered instance is stored in WeChatUtils so that later WeChat pay
                    // calls can reach it.
                    WeChatUtils.api = api
                }

                initConfigLiveData.value = response
            },
            onError = {
                initConfigLiveData.value = InitConfigResponse()
            }
        )
    }
}
