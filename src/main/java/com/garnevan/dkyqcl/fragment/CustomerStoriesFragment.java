/*
 * Shows case entries held in AppRuntimeData in a list and sends clicks on a registered child
 * button to the apply page. The adapter is filled on lazy init from the shared static caseList.
 * The base class routes clicks on the cvButton id registered in initListener to onItemChildClick.
 * The content binding only checks that the rvList view exists.
 */
package com.garnevan.dkyqcl.fragment;

import app.res.ViewIds;
import app.res.ResourceIds;

import app.ui.home.CustomerStoriesCompanion;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevan.dkyqcl.adapter.CustomerStoriesAdapter;
import com.garnevan.dkyqcl.base.BaseListFragment;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.config.AppRuntimeData;
import com.garnevan.dkyqcl.databinding.FragmentCustomerStoriesBinding;
import com.garnevan.dkyqcl.ext.AccountExtensionKt;
import com.garnevan.dkyqcl.widget.BaseRecyclerView;

public final class CustomerStoriesFragment extends BaseListFragment<HomeDataResponse.CaseData, CustomerStoriesAdapter, FragmentCustomerStoriesBinding> {
    public static final CustomerStoriesCompanion Companion = new CustomerStoriesCompanion();

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        HomeDataResponse.ApplyInfo applyInfo = AppRuntimeData.applyInfo;
        if (applyInfo != null) {
            AccountExtensionKt.gotoApplyPage(getMContext(), applyInfo.getLandingPageInfo());
        }
    }

    @Override
    public void onLazyInitData() {
        // The static list is read at the moment of this call, and the adapter gets whatever
        // caseList holds then.
        getAdapter().submitList(AppRuntimeData.caseList);
    }

    @Override
    public CustomerStoriesAdapter createAdapter() {
        return new CustomerStoriesAdapter();
    }

    @Override
    public FragmentCustomerStoriesBinding getContentLayoutBinding(View contentLayout) {
        Intrinsics.checkNotNullParameter(contentLayout, "contentLayout");
        // The cast runs before the rvList check, so a root that is not a SwipeRefreshLayout fails
        // with ClassCastException first.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) contentLayout;
        int rvList = ViewIds.rvList;
        if ((BaseRecyclerView) ViewBindings.findChildViewById(contentLayout, rvList) == null) {
            String resourceName = contentLayout.getResources().getResourceName(rvList);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FragmentCustomerStoriesBinding(layout);
    }

    @Override
    public int getContentLayout() {
        return ResourceIds.fragment_customer_stories;
    }

    @Override
    public void initListener() {
        addOnItemChildClickListener(ViewIds.cvButton);
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }
}
