package com.garnevan.dkyqcl.databinding;

import android.view.View;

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

}
