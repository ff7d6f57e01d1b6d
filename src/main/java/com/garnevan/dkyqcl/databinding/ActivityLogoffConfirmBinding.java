package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * 注销确认
 */
public final class ActivityLogoffConfirmBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatEditText codeInput;

    public final AppCompatImageView imageView;

    public final LinearLayout linearLayout;

    public final ShadowLayout shadowLayout;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public ActivityLogoffConfirmBinding(ConstraintLayout rootLayout, AppCompatEditText codeInput, AppCompatImageView imageView,
                                        LinearLayout linearLayout, ShadowLayout shadowLayout, AppCompatTextView textOne,
                                        AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour) {
        this.rootLayout = rootLayout;

        this.codeInput = codeInput;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.shadowLayout = shadowLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
