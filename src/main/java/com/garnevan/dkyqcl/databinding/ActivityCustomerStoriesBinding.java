/*
 * Wraps only the root ConstraintLayout passed to the constructor; there are no child views and no
 * inflate or bind method.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 客户故事
 */
public final class ActivityCustomerStoriesBinding implements ViewBinding {

    /** 根布局 */
    public final ConstraintLayout rootLayout;

    public ActivityCustomerStoriesBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
