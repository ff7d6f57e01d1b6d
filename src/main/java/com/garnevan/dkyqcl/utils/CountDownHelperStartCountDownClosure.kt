package com.garnevan.dkyqcl.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// 倒计时发射器：从 startCount 递减发射到 0，每次间隔一秒
internal class CountDownHelperStartCountDownClosure(private val startCount: Int) : suspend (FlowCollector<Int>) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<Int>)
    {
        for (count in startCount downTo 0)
        {
            collector.emit(count)
            delay(1000L)
        }
    }
}
