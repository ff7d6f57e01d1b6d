package com.garnevan.dkyqcl.utils

import kotlinx.coroutines.flow.FlowCollector

// 调用可选回调
internal class CountDownHelperStartCountDownClosure2(
    private val holder: CountDownHelper,
    private val onFinish: (() -> Unit)?
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        onFinish?.invoke()
    }
}
