/*
 * Runs a suspending API call as a flow on the IO dispatcher and hands each emitted result to
 * collect in the caller's context. Loading state goes to the loadingLiveData of the last activity
 * on the stack, read after removeClearedActivities. That live data is null when showLoading is
 * false or that activity is not a BaseActivity. Errors are handled by catch before reaching
 * collect, so collect sees only results.
 */
@file:JvmName("NetExtKt")

package com.garnevan.dkyqcl.net

import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.Response
import com.garnevan.dkyqcl.ext.loadingFlow
import com.garnevan.dkyqcl.utils.ActivityStackManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 发起请求：loading 发布到栈顶页面的 BaseViewModel，成功在发射前回调 onSuccessBeforeEmit，错误 toast 后回调 onError
 */
suspend fun <T> sendRequest(
    block: suspend () -> Response<T>,
    onSuccessBeforeEmit: ((T?) -> Unit)? = null,
    collect: (T?) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    showLoading: Boolean = true,
    showErrorToast: Boolean = true
) {
    val data = if (showLoading) {
        ActivityStackManager.removeClearedActivities()
        (ActivityStackManager.getActivityStack().lastOrNull()?.get() as? BaseActivity<*>)?.viewModel?.loadingLiveData
    } else null
    flow { SendRequestCollector(block, onSuccessBeforeEmit).collect(this) }
        .loadingFlow(data)
        .flowOn(Dispatchers.IO)
        .catch { SendRequestErrorHandler(showErrorToast, onError).handle(it) }
        .collect { collect(it) }
}
