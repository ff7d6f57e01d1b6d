package com.garnevan.dkyqcl.config

import account.UserInfoStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.CoroutineScope

// Fetches the account info each time the activity reaches CREATED and stores the result.
internal class AppRuntimeDataObtainUserInfoClosure(
    private val activity: BaseActivity,
    private val isHidden: Boolean,
    private val onSuccess: ((AccountResponse?) -> Unit)?,
    private val onFailure: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            sendRequest(
                sendRequest = AppRuntimeDataObtainUserInfoClosure1x1x1(),
                onSuccess = { UserInfoStore.save(it) },
                onError = AppRuntimeDataObtainUserInfoClosure1x1x3(onSuccess),
                onFailure = AppRuntimeDataObtainUserInfoClosure1x1x4(onFailure, onSuccess),
                isHidden = isHidden)
        }
    }
}
