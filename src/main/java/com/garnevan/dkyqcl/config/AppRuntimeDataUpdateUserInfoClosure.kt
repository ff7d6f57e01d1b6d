package com.garnevan.dkyqcl.config

import account.UserInfoStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.net.RetrofitClient
import com.garnevan.dkyqcl.net.sendRequest
import kotlinx.coroutines.CoroutineScope

// Sends the changed user fields each time the activity reaches CREATED and stores the returned account.
internal class AppRuntimeDataUpdateUserInfoClosure(
    private val activity: BaseActivity,
    private val isHidden: Boolean,
    private val map: Map<*, *>,
    private val callback: ((AccountResponse?) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            sendRequest(
                sendRequest = { RetrofitClient.getApiService().updateUserInfo(map) },
                onSuccess = { UserInfoStore.save(it) },
                onError = { callback?.invoke(it) },
                onFailure = { callback?.invoke(null) },
                isHidden = isHidden)
        }
    }
}
