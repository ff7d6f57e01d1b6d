package com.garnevan.dkyqcl.databinding;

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

    public final Guideline guideline;

    /**
     * 底部导航
     */
    public final BottomRoundNavigation bottomNavigation;

    public ActivityMainBinding(ConstraintLayout rootLayout, Guideline guideline,
                               BottomRoundNavigation bottomNavigation) {
        this.rootLayout = rootLayout;

        this.guideline = guideline;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
