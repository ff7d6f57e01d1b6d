/*
 * Keeps the views of one consultation list item: a FrameLayout root, a divider typed as a plain
 * View, an image and two text views. There is no inflate or bind, so the caller must look up each
 * child and pass it to the constructor in the declared order. getRoot hands back that root.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMineConsultationBinding implements ViewBinding {
    public ItemMineConsultationBinding(@NonNull FrameLayout rootLayout, @NonNull View divider,
                                       @NonNull ShapeableImageView imageView, @NonNull AppCompatTextView textView1,
                                       @NonNull AppCompatTextView textView2) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public final FrameLayout rootLayout;

    public final View divider;

    public final ShapeableImageView imageView;

    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
