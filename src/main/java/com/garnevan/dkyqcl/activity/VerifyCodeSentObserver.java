/*
 * Reacts on the login screen when a verification code has been sent: each change shows a success
 * toast and starts the countdown from the activity's countDownHelper in its lifecycle scope, with
 * tick, start and finish callbacks bound to the same activity.
 */
package com.garnevan.dkyqcl.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.media.util.ToastUtils;

public final class VerifyCodeSentObserver implements Observer {
    public final LoginActivity activity;

    public VerifyCodeSentObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value passed to onChanged is ignored; only the fact that it fired matters.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        ToastUtils.showToast("验证码发送成功!");
        this.activity.countDownHelper.getValue()
                .startCountDown(LifecycleOwnerKt.getLifecycleScope(this.activity),
                new VerifyCodeCountdownTick(this.activity),
                new VerifyCodeCountdownStart(this.activity),
                new VerifyCodeCountdownFinish(this.activity));
    }
}
