package com.garledor.yqclzs;

import callback.IndexedCallback;

import base.BaseActivity;

import holder.BaseEvent;

public final class MainActivity extends BaseActivity
{

    /**
     * Assigned in the static block, so it is not a compile-time constant and callers read it at
     * runtime.
     */
    public static final int DEFAULT_VALUE;

    public final BaseEvent delegate;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainActivity() {
        // Callback index 1 bound to this activity, wrapped in the holder
        IndexedCallback callback = new IndexedCallback(1, this);
        this.delegate = new BaseEvent(callback);
    }
}
