/*
 * Pairs a root ConstraintLayout with a zoomable SubsamplingScaleImageView; both come in through
 * the constructor, since no inflate or bind method is given.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * 黑名单页面
 */
public final class ActivityBlackListBinding implements ViewBinding {

    /** 根布局 */
    public final ConstraintLayout rootLayout;

    public final SubsamplingScaleImageView imageView;

    public ActivityBlackListBinding(ConstraintLayout rootLayout, SubsamplingScaleImageView imageView) {
        this.rootLayout = rootLayout;

        this.imageView = imageView;
    }

    /**
     * Returns the same root that was passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
