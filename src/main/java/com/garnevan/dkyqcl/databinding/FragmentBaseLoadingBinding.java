/*
 * Binds a layout whose root is a BaseLoadingLayout and exposes that one view under two names.
 * inflate builds the tree from ResourceIds.fragment_base_loading, adds it to parent when asked,
 * then lets bind wrap it.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.base.BaseLoadingLayout;

/**
 * base Loading 样式
 */
public final class FragmentBaseLoadingBinding implements ViewBinding {

    /** 根布局 */
    public final BaseLoadingLayout rootLayout;

    /** loading */
    public final BaseLoadingLayout loadingLayout;

    public FragmentBaseLoadingBinding(BaseLoadingLayout rootLayout, BaseLoadingLayout loadingLayout) {
        this.rootLayout = rootLayout;

        this.loadingLayout = loadingLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static FragmentBaseLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false still lets parent supply LayoutParams. The view is then added by hand
        // only when attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(ResourceIds.fragment_base_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBaseLoadingBinding bind(View root) {
        // Both fields get the same object, so rootLayout == loadingLayout always holds.
        return new FragmentBaseLoadingBinding((BaseLoadingLayout) root, (BaseLoadingLayout) root);
    }

}
