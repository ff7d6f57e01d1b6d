package com.garnevan.dkyqcl.utils;

import com.bumptech.glide.OooOO0_2;
import com.garnevan.dkyqcl.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

public abstract class ActivityStackManager {
    public static final Lazy activityStack =
            kotlin.LazyKt.lazy(ActivityManagerActivityStackClosure2.INSTANCE);
    @SuppressWarnings("unchecked")
    public static Stack<WeakReference<BaseActivity<?>>> getActivityStack() {
        return (Stack<WeakReference<BaseActivity<?>>>) activityStack.getValue();
    }
    public static void removeClearedActivities() {
        Iterator iterator = getActivityStack().iterator();
        OooOO0_2.OooO0oO(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            if (((WeakReference) iterator.next()).get() == null) {
                iterator.remove();
            }
        }
    }
    public static void withTopActivity(Function1 block) {
        OooOO0_2.OooO0oo(block, "block");
        removeClearedActivities();
        if (!getActivityStack().isEmpty()) {
            WeakReference weakReference = (WeakReference) getActivityStack().lastElement();
            if (weakReference != null) {
                BaseActivity baseActivity = (BaseActivity) weakReference.get();
                if (baseActivity != null) {
                    block.invoke(baseActivity);
                }
            }
        }
    }
}
