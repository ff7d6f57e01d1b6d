/*
 * Wraps only a root FrameLayout and looks up no children; bind casts the given view to that type,
 * so it throws ClassCastException for any other root.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 欢迎页
 */
public final class ActivityWelcomeBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final FrameLayout rootLayout;

    public ActivityWelcomeBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static ActivityWelcomeBinding bind(View root) {
        return new ActivityWelcomeBinding((FrameLayout) root);
    }

}
