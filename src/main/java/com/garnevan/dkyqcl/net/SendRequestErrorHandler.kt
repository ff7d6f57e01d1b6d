/*
 * Handles a failed request by printing the stack trace, optionally showing a toast, and then
 * passing the throwable to onError. An ApiException shows its own message, or an empty one if that
 * is null. Known network, timeout and Gson parse exceptions each map to a fixed message, and
 * anything else gets a general one.
 */
package com.garnevan.dkyqcl.net

import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import app.media.util.ToastUtils

class SendRequestErrorHandler(
    private val showError: Boolean, private val onError: ((Throwable) -> Unit)?
) {

    suspend fun handle(e: Throwable) {
        e.printStackTrace()
        if (showError) {
            ToastUtils.showToast(
                when (e) {
                    is ApiException -> e.message ?: ""
                    is UnknownHostException -> "当前无网络，请检查你的网络设置"
                    is SocketTimeoutException, is TimeoutException -> "连接超时,请稍后再试"
                    is ConnectException -> "网络不给力，请稍候重试！"
                    is JsonSyntaxException -> "数据解析失败,请检查数据是否正确"
                    else -> "请求失败，请稍后再试"
                }
            )
        }
        // onError runs whether or not a toast was shown.
        onError?.invoke(e)
    }

}
