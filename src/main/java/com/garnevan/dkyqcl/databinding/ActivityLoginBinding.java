package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.widget.CornerView;

/**
 * 登录页面
 */
public final class ActivityLoginBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final ConstraintLayout rootLayout;

    public final CornerView cornerView;

    /**
     * 输入框
     */
    public final AppCompatEditText phoneInput;

    /**
     * 输入框
     */
    public final AppCompatEditText passwordInput;

    public final FrameLayout frameLayout;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textFive;

    public final AppCompatTextView textSix;

    public ActivityLoginBinding(ConstraintLayout rootLayout, CornerView cornerView, AppCompatEditText phoneInput, AppCompatEditText passwordInput,
                                FrameLayout frameLayout, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatTextView textOne,
                                AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix) {
        this.rootLayout = rootLayout;

        this.cornerView = cornerView;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.frameLayout = frameLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
