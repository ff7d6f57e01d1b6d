/*
 * Maps the video player layout. inflate builds it from ResourceIds.activity_video_player with no
 * parent. bind then finds an image button, an ExoPlayer PlayerView and a title text view by their
 * ViewIds and gives them to the constructor, with the root cast to ConstraintLayout.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * 视频播放
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {

    /** 根布局 */
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView ivButton;

    /** 视频 */
    public final PlayerView playerView;

    public final AppCompatTextView tvTitle;

    public ActivityVideoPlayerBinding(ConstraintLayout rootLayout, AppCompatImageView ivButton,
                                      PlayerView playerView, AppCompatTextView tvTitle) {
        this.rootLayout = rootLayout;

        this.ivButton = ivButton;
        this.playerView = playerView;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The root is returned detached, since no parent is passed.
     */
    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.activity_video_player, null, false));
    }

    /**
     * Lookup order ivButton, playerView, tvTitle mirrors the constructor's parameters; a root that
     * is not a ConstraintLayout makes the cast throw.
     */
    public static ActivityVideoPlayerBinding bind(View root) {
        return new ActivityVideoPlayerBinding((ConstraintLayout) root, BindingViews.find(root, ViewIds.ivButton),
                BindingViews.find(root, ViewIds.playerView), BindingViews.find(root, ViewIds.tvTitle));
    }

}
