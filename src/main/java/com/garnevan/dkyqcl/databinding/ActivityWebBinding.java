/*
 * Maps the web page layout, whose root is a LinearLayout. inflate builds it from
 * ResourceIds.activity_web without a parent, and bind finds an inner LinearLayout and a TitleBar
 * by their ViewIds.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.widget.TitleBar;

/**
 * 网页页面
 */
public final class ActivityWebBinding implements ViewBinding {

    /** 根布局 */
    public final LinearLayout rootLayout;

    public final LinearLayout contentLayout;

    /** 标题栏 */
    public final TitleBar titleBar;

    public ActivityWebBinding(LinearLayout rootLayout, LinearLayout contentLayout, TitleBar titleBar) {
        this.rootLayout = rootLayout;

        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.activity_web, null, false));
    }

    /**
     * root is cast to LinearLayout, not ConstraintLayout; contentLayout has that same type, so the
     * two arguments must not be swapped.
     */
    public static ActivityWebBinding bind(View root) {
        return new ActivityWebBinding((LinearLayout) root, BindingViews.find(root, ViewIds.contentLayout),
                BindingViews.find(root, ViewIds.titleBar));
    }

}
