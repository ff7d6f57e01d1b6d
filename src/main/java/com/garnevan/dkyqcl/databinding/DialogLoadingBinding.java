/*
 * Wraps only a root ConstraintLayout passed to the constructor; no inflate or bind method is
 * given, so callers supply the view.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 加载中对话框
 */
public final class DialogLoadingBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final ConstraintLayout rootLayout;

    public DialogLoadingBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
