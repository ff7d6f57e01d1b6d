package com.garnevan.dkyqcl.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.PersonalInfoStatementResponse
import com.garnevan.dkyqcl.net.RetrofitClient
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.CoroutineScope

class AppRuntimeDataObtainPersonalInfoStatementResponseClosure(
    private val activity: BaseActivity,
    action: AppRuntimeData,
    private val callback: (PersonalInfoStatementResponse?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            sendRequest(
                request = {
                    RetrofitClient.apiService.personalInfoStatement(mapOf("channel" to "yqclzs_huawei"))
                },
                onSuccess = { response: PersonalInfoStatementResponse? ->
                    AppRuntimeData.personalInfoStatementResponse = response
                    callback(response)
                },
                onFailure = { _: Throwable ->
                    callback(null)
                },
            )
        }
    }
}
