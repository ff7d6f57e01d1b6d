/*
 * Extends the list fragment with a paging strategy object and an entry point for delivering loaded
 * pages that may be called from any thread. initView enables load-more and then asks the subclass
 * for its strategy through pageStrategy(). Off the main looper, handleDataList posts the work to
 * the Handler stored in the app configuration under "handler". On the main thread it stops the
 * refresh indicator and updates the adapter.
 */
package com.garnevan.dkyqcl.base;

import app.callback2.ResultCallback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.config.YuQiAppConfigurator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLoadMoreListFragment<ITEM, ADAPTER extends BaseQuickAdapter<ITEM, ? extends RecyclerView.ViewHolder>, VIEW_BINDING extends ViewBinding, PAGE_STRATEGY extends ResultCallback> extends BaseListFragment<ITEM, ADAPTER, VIEW_BINDING> {
    private PAGE_STRATEGY mPageStrategy;

    public BaseLoadMoreListFragment() {
    }

    public final PAGE_STRATEGY getPageStrategy() {
        PAGE_STRATEGY s = this.mPageStrategy;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPageStrategy");
        }

        return s;
    }

    public abstract PAGE_STRATEGY pageStrategy();

    public final void handleDataList(List<? extends ITEM> data, boolean isRefresh) {
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            this.handleDataListOnMainThread(data, isRefresh);
        } else {
            Handler handler = (Handler) YuQiAppConfigurator.getConfiguration("handler");
            handler.post(() -> BaseLoadMoreListFragment.dispatchDataList(this, data, isRefresh));
        }
    }

    private final void handleDataListOnMainThread(List<? extends ITEM> data, boolean isRefresh) {
        SwipeRefreshLayout refreshLayout = this.getMRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // When load-more is disabled, a refresh replaces the whole list through submitList, while
        // any other page is appended; a null page becomes an empty list so that addAll always
        // receives a list.
        if (isEnableLoadMore()) {
            this.getPageStrategy();
        } else if (isRefresh) {
            ((BaseQuickAdapter) this.getAdapter()).submitList(data);
        } else {
            BaseQuickAdapter adapter = (BaseQuickAdapter) this.getAdapter();
            if (data == null) {
                data = (List) (new ArrayList());
            }

            adapter.addAll(data);
        }

    }

    private final void setUpPageStrategy() {
        // Called from initView after super.initView, so the strategy is created once the adapter
        // and list exist; getPageStrategy throws before that.
        this.mPageStrategy = this.pageStrategy();
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        super.initView(savedInstanceState, rootView);
        this.setEnableLoadMore(true);
        this.setUpPageStrategy();
    }

    /**
     * Target of the posted Runnable, so the handling runs on the thread of the configured Handler.
     */
    private static final void dispatchDataList(BaseLoadMoreListFragment fragment, List data, boolean isRefresh) {
        fragment.handleDataListOnMainThread(data, isRefresh);
    }
}
