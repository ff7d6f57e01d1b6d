/*
 * Base fragment for a swipe-to-refresh RecyclerView list whose adapter is wrapped with a trailing
 * load-more footer. initView finds the refresh layout and the list by id inside the binding's
 * loadingLayout. It then creates the layout manager, creates the adapter and wraps it in a
 * QuickAdapterHelper, and finally attaches both to the list; that order matters because each step
 * reads fields the previous one filled. Item and child clicks pass through a shared 600 ms
 * debounce before reaching the onItemClick and onItemChildClick hooks, and the footer's load-more
 * requests go to a LoadMoreListener built around this fragment.
 */
package com.garnevan.dkyqcl.base;

import app.view.ViewsKt;

import app.res.ViewIds;
import app.res.ResourceIds;

import app.fragment.LoadMoreListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.ClickTimestamp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.QuickAdapterHelper;
import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListFragment<ITEM, ADAPTER extends BaseQuickAdapter<ITEM, ? extends RecyclerView.ViewHolder>, VIEW_BINDING extends ViewBinding> extends BaseLoadingFragment<VIEW_BINDING> {
    private RecyclerView mRvList;
    private RecyclerView.LayoutManager mLayoutManager;
    private ADAPTER mAdapter;
    /**
     * Wrapper that joins the subclass adapter with the load-more footer; this wrapper, not
     * mAdapter, is what the RecyclerView displays.
     */
    private QuickAdapterHelper mHelper;

    public BaseListFragment() {
    }

    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.mRvList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvList");
        }

        return recyclerView;
    }

    public final RecyclerView.LayoutManager getLayoutManager() {
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
        }

        return layoutManager;
    }

    /**
     * Unlike getAdapter, returns the field without the initialization check, for callers that may
     * run before initView.
     */
    public ADAPTER getOriginAdapter() {
        // Null while the adapter has not been created yet.
        return this.mAdapter;
    }

    public ADAPTER getAdapter() {
        ADAPTER adapter = this.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }

        return adapter;
    }

    public QuickAdapterHelper getAdapterHelper() {
        QuickAdapterHelper helper = this.mHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHelper");
        }

        return helper;
    }

    private final void initLayoutManager() {
        this.mLayoutManager = this.createLayoutManager();
    }

    private final void initAdapter() {
        ADAPTER adapter = this.createAdapter();
        this.mAdapter = adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
        LoadMoreListener loadMoreListener = new LoadMoreListener(this);
        TrailingLoadStateAdapter trailingAdapter = new DefaultTrailingLoadStateAdapter(false);
        trailingAdapter.setOnLoadMoreListener(loadMoreListener);
        // The helper combines the adapter with the trailing footer using the default ConcatAdapter
        // config; setUpRecyclerView later installs the helper's combined adapter.
        this.mHelper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(trailingAdapter).setConfig(config).build();
        this.getAdapter().setOnItemClickListener((quickAdapter, view, position) -> handleItemClick(this, quickAdapter, view, position));
    }

    private final void setUpRecyclerView() {
        this.getRecyclerView().setLayoutManager(this.getLayoutManager());
        // Reads mHelper directly, so this must run after initAdapter; giving the list the bare
        // mAdapter instead would leave out the load-more footer.
        this.getRecyclerView().setAdapter(this.mHelper.getAdapter());
        this.getRecyclerView().setOverScrollMode(2);
    }

    public abstract ADAPTER createAdapter();

    public RecyclerView.LayoutManager createLayoutManager() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getMContext());
        return layoutManager;
    }

    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /**
     * Call only after initView, since getAdapter throws before the adapter exists; each call
     * registers one child view id.
     */
    public final void addOnItemChildClickListener(@IdRes int viewId) {
        this.getAdapter().addOnItemChildClickListener(viewId, (adapter, view, position) -> {
            // Ignores clicks that follow the previous one within 600 ms
            long currentTime = System.currentTimeMillis();
            // ClickTimestamp.lastEventTime is static and shared with handleItemClick, and it is
            // updated even for dropped clicks: taps at 1000, 1400 and 1900 ms give gaps of 400 and
            // 500, so only the first tap is handled.
            boolean isFastMultiClick = currentTime - ClickTimestamp.lastEventTime < 600L;
            ClickTimestamp.lastEventTime = currentTime;
            if (!isFastMultiClick) {
                this.onItemChildClick(adapter, view, position);
            }
        });
    }

    /**
     * An item click that comes right after a child click, or the reverse, is also dropped, because
     * both paths compare against the same timestamp.
     */
    private static final void handleItemClick(BaseListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // Ignores clicks that follow the previous one within 600 ms
        long currentTime = System.currentTimeMillis();
        boolean isFastMultiClick = currentTime - ClickTimestamp.lastEventTime < 600L;
        ClickTimestamp.lastEventTime = currentTime;
        if (isFastMultiClick) {
            return;
        }

        fragment.onItemClick(adapter, view, position);
    }

    @Override
    public int getContentLayout() {
        return ResourceIds.fragment_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        super.initView(savedInstanceState, rootView);
        // The refresh layout is required: if loadingLayout has no view with that id, the fragment
        // fails with an IllegalArgumentException before any list setup.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) this.getBinding().loadingLayout.findViewById(ViewIds.refreshLayout);
        if (refreshLayout == null) {
            throw new IllegalArgumentException("refreshLayout没有设定".toString());
        }

        this.initRefreshLayout(refreshLayout);
        View listView = this.getBinding().loadingLayout.findViewById(ViewIds.rvList);
        this.mRvList = (RecyclerView) listView;
        ViewsKt.disableItemAnimations(this.mRvList);
        RecyclerView recyclerView = this.mRvList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvList");
        }

        ViewsKt.disableFocus(recyclerView);
        // Layout manager first, then adapter and helper, then wiring to the list; overrides of
        // createLayoutManager or createAdapter are called here, after the binding and host are
        // available.
        this.initLayoutManager();
        this.initAdapter();
        this.setUpRecyclerView();
    }
}
