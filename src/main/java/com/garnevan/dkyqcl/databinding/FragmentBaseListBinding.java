/*
 * Wraps a SwipeRefreshLayout root only and looks up no children; bind casts the given view to that
 * type and throws ClassCastException otherwise.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 列表界面
 */
public final class FragmentBaseListBinding implements ViewBinding {

    /** 根布局 */
    public final SwipeRefreshLayout rootLayout;

    public FragmentBaseListBinding(SwipeRefreshLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Needs an already-inflated view, because the class offers no inflate method.
     */
    public static FragmentBaseListBinding bind(View root) {
        return new FragmentBaseListBinding((SwipeRefreshLayout) root);
    }
}
