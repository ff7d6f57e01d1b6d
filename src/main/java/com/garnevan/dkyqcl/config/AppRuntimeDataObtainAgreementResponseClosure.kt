package com.garnevan.dkyqcl.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.garnevan.dkyqcl.bean.AgreementResponse
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.CoroutineScope

class AppRuntimeDataObtainAgreementResponseClosure(
    private val owner: LifecycleOwner,
    private val action: AppRuntimeData,
    private val callback: (AgreementResponse) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            sendRequest(
                request = AppRuntimeDataObtainAgreementResponseClosure1x1x1(),
                onSuccess = AppRuntimeDataObtainAgreementResponseClosure1x1x2(action, callback),
                onFailure = { _: Throwable ->
                    // Fall back to an empty response when the request fails
                    val responseBean = AgreementResponse()
                    callback(responseBean)
                },
            )
        }
    }
}
