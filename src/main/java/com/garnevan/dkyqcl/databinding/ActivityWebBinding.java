package com.garnevan.dkyqcl.databinding;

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

}
