/*
 * Builds a request flow and collects it. function1 and function12 feed the request block, and an
 * optional loading LiveData comes from the top activity's view model. Failures go to an error
 * block together with function14, and emitted values go to function13 through a
 * LambdaFlowCollector. The call returns either the coroutine-suspended marker or a fixed
 * completion constant.
 */
package com.garnevan.dkyqcl.net;

import app.ui.LambdaFlowCollector;

import androidx.lifecycle.MutableLiveData;

import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.utils.ActivityStackManager;
import com.garnevan.dkyqcl.viewmodel.BaseViewModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.OooO0o_2;
import kotlinx.coroutines.flow.OooOOO0_2;
import kotlinx.coroutines.flow.Oooo0_2;

import o000O0oo.oo000o_2;

import o000OOo0.OooOo;

import o000Ooo0.o000O0o_2;

public abstract class NetExtKt {
    /**
     * Example: mask = 18 (2 | 16) sets function12 to null and forces z to true; bit 32 is clear,
     * so showErrorToast is false.
     */
    public static Object sendRequest(OooOo function1, OooOo function12, OooOo function13, OooOo function14, boolean z, oo000o_2 continuation, int mask) {
        // Bits in mask mark the arguments that take their default values
        if ((mask & 2) != 0) {
            function12 = null;
        }
        if ((mask & 8) != 0) {
            function14 = null;
        }
        if ((mask & 16) != 0) {
            z = true;
        }
        // showErrorToast has no parameter of its own and is set from bit 32 alone.
        boolean showErrorToast = (mask & 32) != 0;
        NetExtKt$sendRequest$2 requestBlock = new NetExtKt$sendRequest$2(function1, function12, null);
        Oooo0_2 requestFlow = new Oooo0_2(requestBlock);
        MutableLiveData data;
        if (z) {
            // Dead activity references are removed before the stack is read. A top entry whose
            // activity has been cleared still yields a null LiveData.
            ActivityStackManager.removeClearedActivities();
            Reference reference;
            BaseActivity activity;
            if (!ActivityStackManager.getActivityStack().isEmpty() && (reference = (WeakReference) ActivityStackManager.getActivityStack().lastElement()) != null) {
                activity = (BaseActivity) reference.get();
            } else {
                activity = null;
            }
            if (activity != null) {
                BaseViewModel value = (BaseViewModel) activity.viewModel.getValue();
                if (value != null) {
                    data = value.liveData;
                } else {
                    data = null;
                }
            } else {
                data = null;
            }
        } else {
            data = null;
        }
        OooO0o_2 wrapped = com.bumptech.glide.AppUtils.ensureFlowContext(FlowExtensionKt.loadingFlow(requestFlow, data), o000O0o_2.OooO0O0);
        NetExtKt$sendRequest$3 errorBlock = new NetExtKt$sendRequest$3(showErrorToast, function14, null);
        Object result = new OooOOO0_2(wrapped, errorBlock).OooO0O0(new LambdaFlowCollector(function13), continuation);
        // When collection finishes without suspending, the fixed constant is returned in place of
        // the collector's result.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? o000O0o0.OooO0o_2.OooO00o : result;
    }
}
