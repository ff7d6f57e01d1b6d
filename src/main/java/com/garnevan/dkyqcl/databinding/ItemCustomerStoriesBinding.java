package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCustomerStoriesBinding implements ViewBinding {
    public ItemCustomerStoriesBinding(@NonNull FrameLayout rootLayout, @NonNull ShapeableImageView avatarImage,
                                      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView textView2,
                                      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
                                      @NonNull AppCompatTextView textView5) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public final FrameLayout rootLayout;

    public final ShapeableImageView avatarImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    public final AppCompatTextView textView5;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
