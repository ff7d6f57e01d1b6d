package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentServiceProcessBinding implements ViewBinding {
    public FragmentServiceProcessBinding(@NonNull FrameLayout rootLayout,
                                         @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
                                         @NonNull AppCompatImageView imageView3, @NonNull ShapeableImageView shapeImage1,
                                         @NonNull ShapeableImageView shapeImage2, @NonNull ShapeableImageView shapeImage3,
                                         @NonNull ShapeableImageView shapeImage4, @NonNull ShapeableImageView shapeImage5,
                                         @NonNull ShapeableImageView shapeImage6) {
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.shapeImage1 = shapeImage1;
        this.shapeImage2 = shapeImage2;
        this.shapeImage3 = shapeImage3;
        this.shapeImage4 = shapeImage4;
        this.shapeImage5 = shapeImage5;
        this.shapeImage6 = shapeImage6;
    }

    public final FrameLayout rootLayout;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final ShapeableImageView shapeImage1;

    public final ShapeableImageView shapeImage2;

    public final ShapeableImageView shapeImage3;

    public final ShapeableImageView shapeImage4;

    public final ShapeableImageView shapeImage5;

    public final ShapeableImageView shapeImage6;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
