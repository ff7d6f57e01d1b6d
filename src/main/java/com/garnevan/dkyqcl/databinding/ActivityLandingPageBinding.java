/*
 * Groups the root ConstraintLayout with a guideline, two image views, a zoomable
 * SubsamplingScaleImageView, a LoadingView and an ExoPlayer PlayerView. All seven references come
 * in through the constructor and are kept as given. The class has no inflate or bind method, so
 * the caller must find each view itself.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.widget.LoadingView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * 落地页
 */
public final class ActivityLandingPageBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final ConstraintLayout rootLayout;

    public final Guideline guideline;

    public final AppCompatImageView ivButton;

    public final AppCompatImageView ivClose;

    public final SubsamplingScaleImageView ivImg;

    public final LoadingView loadingView;

    /**
     * 视频
     */
    public final PlayerView playerView;

    /**
     * Parameter order is guideline, ivButton, ivClose, ivImg, loadingView, playerView; ivButton
     * and ivClose share a type, so swapping them still compiles.
     */
    public ActivityLandingPageBinding(ConstraintLayout rootLayout, Guideline guideline, AppCompatImageView ivButton,
                                      AppCompatImageView ivClose, SubsamplingScaleImageView ivImg, LoadingView loadingView, PlayerView playerView) {
        this.rootLayout = rootLayout;

        this.guideline = guideline;
        this.ivButton = ivButton;
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.loadingView = loadingView;
        this.playerView = playerView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
