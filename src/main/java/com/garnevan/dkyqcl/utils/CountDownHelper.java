package com.garnevan.dkyqcl.utils;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.bumptech.glide.OooOO0_2;

import kotlinx.coroutines.flow.OooOO0O_2;
import kotlinx.coroutines.flow.OooOo00;
import kotlinx.coroutines.flow.Oooo0_2;

import functions.Function0;
import functions.Function1;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineJob;

/**
 * 倒计时工具类
 * 支持：
 * 1. 协程管理，绑定 LifecycleCoroutineScope
 * 2. 支持 onTick、onCompletion、onFinish 回调
 * 3. 重新启动时会取消上一次的倒计时
 */
public final class CountDownHelper {

    public CoroutineJob job;

    /**
     * 启动 60 秒倒计时
     * @param scope 运行倒计时的协程作用域
     * @param onTick 倒计时更新的回调
     * @param onFinish 倒计时完成后的回调
     * @param onCompletion 倒计时结束时的回调
     */
    public final void startCountDown(
            LifecycleCoroutineScope scope,
            Function1 onTick,
            Function0 onFinish,
            Function0 onCompletion) {
        OooOO0_2.OooO0oo(scope, "scope");
        CoroutineJob previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }

        CountDownHelperStartCountDownClosure countDownBlock = new CountDownHelperStartCountDownClosure(60, null);
        Oooo0_2 countDownFlow = new Oooo0_2(countDownBlock);
        kotlinx.coroutines.scheduling.OooO0o_2 defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        kotlinx.coroutines.flow.OooO0o_2 mainFlow = com.bumptech.glide.OooO0o_2.OooOO0(countDownFlow,
                kotlinx.coroutines.internal.OooOo.OooO00o);
        CountDownHelperStartCountDownClosure2 finishAction = new CountDownHelperStartCountDownClosure2(this, onFinish, null);
        OooOO0O_2 finishFlow = new OooOO0O_2(finishAction, mainFlow);
        CountDownHelperStartCountDownClosure3 completionAction = new CountDownHelperStartCountDownClosure3(this, onCompletion, null);
        kotlinx.coroutines.flow.OooOO0_2 completionFlow = new kotlinx.coroutines.flow.OooOO0_2(finishFlow, completionAction);
        CountDownHelperStartCountDownClosure4 tickAction = new CountDownHelperStartCountDownClosure4(onTick, null);
        this.job = kotlinx.coroutines.flow.OooO00o_2.OooO0oO(new OooOo00(tickAction, completionFlow), scope);
    }
}
