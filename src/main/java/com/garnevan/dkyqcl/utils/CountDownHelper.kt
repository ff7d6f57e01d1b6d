package com.garnevan.dkyqcl.utils

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 倒计时工具类
 * 支持：
 * 1. 协程管理，绑定 LifecycleCoroutineScope
 * 2. 支持 onTimer、onStart、onFinish 回调
 * 3. 重新启动时会取消上一次的倒计时
 */
class CountDownHelper {

    var job: Job? = null

    /**
     * 启动 60 秒倒计时
     * @param scope 运行倒计时的协程作用域
     * @param onTimer 倒计时更新的回调
     * @param onStart 倒计时开始时的回调
     * @param onFinish 倒计时结束时的回调
     */
    fun startCountDown(
        scope: LifecycleCoroutineScope,
        onTimer: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        job?.cancel()
        // 倒计时发射器：从 60 递减发射到 0，每次间隔一秒
        job = flow {
            for (count in 60 downTo 0) {
                emit(count)
                delay(1000L)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            // 清除倒计时任务并调用可选回调
            .onCompletion {
                job = null
                onFinish?.invoke()
            }
            .onEach { onTimer(it) }
            .launchIn(scope)
    }
}
