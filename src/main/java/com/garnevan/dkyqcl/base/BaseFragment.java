/*
 * Base fragment that inflates a view binding, runs a fixed setup sequence once the view exists,
 * and routes login and logout events to overridable hooks. onAttach keeps the host, which must be
 * a BaseActivity, and registers with the default EventBus when supportEventBus() is true; onDetach
 * unregisters under the same check. onCreateView builds the binding through getViewBinding, then
 * onViewCreated calls initView, initData and initListener in that order. The first onResume runs
 * onLazyInitData.
 */
package com.garnevan.dkyqcl.base;

import app.model.BaseEvent;

import app.image.Refreshable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<VIEW_BINDING extends ViewBinding> extends Fragment implements Refreshable {
    /**
     * Host activity, set in onAttach; read it through getMContext, which throws until then.
     */
    public BaseActivity<?> mContext;
    /**
     * Set on the first onResume and never cleared, so onLazyInitData runs once per fragment
     * instance even if the view is recreated.
     */
    private boolean mIsLoad;
    private VIEW_BINDING _binding;

    public BaseFragment() {
    }

    /**
     * Delivered on the main thread only while registered, that is between onAttach and onDetach of
     * a fragment whose supportEventBus() is true; value 0 calls the login hook, 1 the logout hook,
     * and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void baseEvent(BaseEvent event) {
        if (event.value == 0) {
            this.receiveLoginSuccessEvent();
        }

        if (event.value == 1) {
            this.receiveLogoutEvent();
        }

    }

    public final BaseActivity<?> getMContext() {
        BaseActivity<?> context = this.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }

        return context;
    }

    public final void setMContext(BaseActivity<?> mContext) {
        this.mContext = mContext;
    }

    public abstract VIEW_BINDING getViewBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * Must give the same answer at attach and at detach so that every register call is matched by
     * an unregister.
     */
    public boolean supportEventBus() {
        return false;
    }

    /**
     * Throws until onCreateView has stored the binding.
     */
    public final VIEW_BINDING getBinding() {
        VIEW_BINDING binding = this._binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
        }
        return binding;
    }

    public void receiveLoginSuccessEvent() {
    }

    public void receiveLogoutEvent() {
    }

    public void onLazyInitData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this._binding = this.getViewBinding(inflater, container);
        VIEW_BINDING binding = this._binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.mIsLoad) {
            this.mIsLoad = true;
            this.onLazyInitData();
        }

    }

    public abstract void initView(Bundle savedInstanceState, View rootView);

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView(savedInstanceState, view);
        this.initData();
        this.initListener();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity fails here with an IllegalStateException naming the
        // fragment class.
        if (context instanceof BaseActivity) {
            this.setMContext((BaseActivity<?>) context);
            if (this.supportEventBus()) {
                EventBus.getDefault().register(this);
            }

        } else {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(this.getClass().getSimpleName()).append(" onAttach exception");
            throw new IllegalStateException(messageBuilder.toString().toString());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.supportEventBus()) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void refresh(boolean enable) {
    }
}
