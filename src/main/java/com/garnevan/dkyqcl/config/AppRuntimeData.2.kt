package com.garnevan.dkyqcl.config

import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.AccountResponse
import kotlinx.coroutines.coroutineScope

object AppRuntimeData {
    suspend fun obtainUserInfo(
        activity: BaseActivity,
        isHidden: Boolean,
        onSuccess: ((AccountResponse?) -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        coroutineScope(AppRuntimeDataObtainUserInfoClosure(activity, isHidden, onSuccess, onFailure))
    }

    suspend fun updateUserInfo(
        activity: BaseActivity,
        isHidden: Boolean,
        map: Map<*, *>,
        callback: ((AccountResponse?) -> Unit)?
    ) {
        coroutineScope(AppRuntimeDataUpdateUserInfoClosure(activity, isHidden, map, callback))
    }
}
