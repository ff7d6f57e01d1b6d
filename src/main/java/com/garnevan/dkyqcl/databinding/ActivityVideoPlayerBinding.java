package com.garnevan.dkyqcl.databinding;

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

    public final AppCompatImageView imageView;

    /** 视频 */
    public final PlayerView playerView;

    public final AppCompatTextView textView;

    public ActivityVideoPlayerBinding(ConstraintLayout rootLayout, AppCompatImageView imageView,
                                      PlayerView playerView, AppCompatTextView textView) {
        this.rootLayout = rootLayout;

        this.imageView = imageView;
        this.playerView = playerView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
