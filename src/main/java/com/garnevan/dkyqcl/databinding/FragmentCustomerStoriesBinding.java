/*
 * Wraps only a root SwipeRefreshLayout given to the constructor; there are no child views and no
 * inflate or bind method.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 客户故事
 */
public final class FragmentCustomerStoriesBinding implements ViewBinding {

    /** 根布局 */
    public final SwipeRefreshLayout rootLayout;

    public FragmentCustomerStoriesBinding(SwipeRefreshLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
