package com.garnevan.dkyqcl.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.utils.CountDownHelper;

import app.media.util.ToastUtils;

import launcher.LandingPageLauncher;

public final class VerifyCodeSentObserver implements Observer {
    public final LoginActivity activity;

    public VerifyCodeSentObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LandingPageLauncher companion = LoginActivity.Companion;
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        ToastUtils.showToast("验证码发送成功!");
        ((CountDownHelper) loginActivity.countDownHelper.getValue())
                .startCountDown(LifecycleOwnerKt.getLifecycleScope(loginActivity),
                new VerifyCodeCountdownTick(loginActivity),
                new VerifyCodeCountdownStart(loginActivity),
                new VerifyCodeCountdownFinish(loginActivity));
    }
}
