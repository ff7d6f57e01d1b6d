/*
 * Maps the main layout. inflate builds it from ResourceIds.activity_main with no parent, and bind
 * finds the guideline and the BottomRoundNavigation by their ViewIds and passes them, with the
 * root ConstraintLayout, to the constructor.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.tabs.BottomRoundNavigation;

/**
 * xml布局文件的映射类，用于关联xml文件中的View
 */

public final class ActivityMainBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final ConstraintLayout rootLayout;

    public final Guideline line;

    /**
     * 底部导航
     */
    public final BottomRoundNavigation tabs;

    public ActivityMainBinding(ConstraintLayout rootLayout, Guideline line,
                               BottomRoundNavigation tabs) {
        this.rootLayout = rootLayout;

        this.line = line;
        this.tabs = tabs;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent the root comes back unattached, and the caller must attach it.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.activity_main, null, false));
    }

    /**
     * The root is cast to ConstraintLayout, so binding a tree with any other root type throws
     * ClassCastException.
     */
    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding((ConstraintLayout) root, BindingViews.find(root, ViewIds.line),
                BindingViews.find(root, ViewIds.tabs));
    }

}
