package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

public final class ItemHomeQuestionBinding implements ViewBinding {
    public ItemHomeQuestionBinding(@NonNull FrameLayout rootLayout, @NonNull View divider,
                                   @NonNull ShapeableImageView questionImage, @NonNull ShadowLayout shadowLayout1,
                                   @NonNull ShadowLayout shadowLayout2, @NonNull ShadowLayout shadowLayout3,
                                   @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
                                   @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
                                   @NonNull AppCompatTextView textView5) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.questionImage = questionImage;
        this.shadowLayout1 = shadowLayout1;
        this.shadowLayout2 = shadowLayout2;
        this.shadowLayout3 = shadowLayout3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public final FrameLayout rootLayout;

    public final View divider;

    public final ShapeableImageView questionImage;

    public final ShadowLayout shadowLayout1;

    public final ShadowLayout shadowLayout2;

    public final ShadowLayout shadowLayout3;

    public final AppCompatTextView textView1;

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
