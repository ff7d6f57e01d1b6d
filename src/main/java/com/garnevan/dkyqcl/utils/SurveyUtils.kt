/*
 * Posts a survey event to the API with fixed channel, bundle id and app version values, the given
 * page and event ids, and the device's model, brand and OS release. The request is launched in the
 * owner's lifecycleScope inside repeatOnLifecycle(CREATED). It therefore starts once the owner is
 * at least CREATED and is cancelled when the owner is destroyed.
 */
package com.garnevan.dkyqcl.utils

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garnevan.dkyqcl.net.RetrofitClient
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.launch

/**
 * 问卷工具
 */
object SurveyUtils {

    // 生命周期感知的问卷提交实现
    @JvmStatic
    fun survey(
        context: LifecycleOwner,
        pageId: String,
        eventId: String,
        vararg extraParams: Pair<String, Any?>
    ) {
        context.lifecycleScope.launch {
            context.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // No loading is shown, but showErrorToast keeps its default, so a failure still
                // toasts; the empty onError and collect ignore the outcome.
                sendRequest<Any>(
                    block = {
                        val apiService = RetrofitClient.apiService

                        // 值为 null 的参数不提交
                        val baseParams = mutableListOf<Pair<String, Any?>>().apply {
                            add("channel" to "yqclzs_huawei")
                            add("app_bundle_id" to "com.garledor.yqclzs")
                            add("page_id" to pageId)
                            add("event_id" to eventId)
                            add("phone_model" to Build.MODEL)
                            add("phone_brand" to Build.BRAND)
                            add("phone_system_version" to Build.VERSION.RELEASE)
                            add("app_version" to "1.0.1")

                            // Extras are appended after the base pairs, and toMap keeps the last
                            // value for a key, so passing page_id in extras replaces pageId.
                            if (extraParams.isNotEmpty()) {
                                addAll(extraParams)
                            }
                        }.filter { it.second != null }.toMap()

                        apiService.postSurvey(baseParams)
                    },
                    collect = { },
                    showLoading = false,
                    onError = { }
                )
            }
        }
    }
}
