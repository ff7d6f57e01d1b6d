package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeBannerBinding implements ViewBinding {
    public ItemHomeBannerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView bannerImage) {
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
    }

    public final ConstraintLayout rootLayout;

    public final ShapeableImageView bannerImage;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
