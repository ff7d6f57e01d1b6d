/*
 * Keeps a lazily created stack of weak references to BaseActivity instances and gives callers the
 * topmost activity that is still alive. getActivityStack builds the stack on first use through the
 * Lazy holder and is the only access path. withTopActivity first prunes entries whose activity has
 * been collected, then hands the last element to a callback.
 */
package com.garnevan.dkyqcl.utils;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

public abstract class ActivityStackManager {
    public static final Lazy activityStack =
            kotlin.LazyKt.lazy(ActivityStackFactory.INSTANCE);
    @SuppressWarnings("unchecked")
    public static Stack<WeakReference<BaseActivity<?>>> getActivityStack() {
        return (Stack<WeakReference<BaseActivity<?>>>) activityStack.getValue();
    }
    /**
     * Walks the whole stack and removes each entry whose referent is gone, using the iterator's
     * remove so the walk stays valid while elements are deleted.
     */
    public static void removeClearedActivities() {
        Iterator iterator = getActivityStack().iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            if (((WeakReference) iterator.next()).get() == null) {
                iterator.remove();
            }
        }
    }
    public static void withTopActivity(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Pruning first makes the last element the newest entry that was still alive. The isEmpty
        // check matters because Stack.lastElement throws on an empty stack. get() can still return
        // null if collection happens in between, so the block runs only for a live activity and
        // its return value is ignored.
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
