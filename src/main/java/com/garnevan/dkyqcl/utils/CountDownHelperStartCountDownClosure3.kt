package com.garnevan.dkyqcl.utils

import kotlinx.coroutines.flow.FlowCollector

// 清除倒计时任务并调用可选回调
internal class CountDownHelperStartCountDownClosure3(
    private val holder: CountDownHelper,
    private val onFinish: (() -> Unit)?
) : suspend (FlowCollector<Int>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable?) {
        holder.job = null
        onFinish?.invoke()
    }
}
