package com.garnevan.dkyqcl.utils

// 倒计时更新处理
internal class CountDownHelperStartCountDownClosure4(private val onTick: (Int) -> Unit) : suspend (Int) -> Unit {
    override suspend fun invoke(current: Int) {
        onTick(current)
    }
}
