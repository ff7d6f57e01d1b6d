/*
 * Binds an existing banner item whose root is a ConstraintLayout holding one cover image. There is
 * no inflate method here, so callers must inflate the view tree themselves and pass its root to
 * bind.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeBannerBinding implements ViewBinding {
    public ItemHomeBannerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView ivCover) {
        this.rootLayout = rootLayout;
        this.ivCover = ivCover;
    }

    public final ConstraintLayout rootLayout;

    public final ShapeableImageView ivCover;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The root must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    public static ItemHomeBannerBinding bind(View root) {
        return new ItemHomeBannerBinding((ConstraintLayout) root, BindingViews.find(root, ViewIds.ivCover));
    }
}
