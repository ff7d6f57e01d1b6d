package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * 计算器
 */
public final class ActivityCalculatorBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatEditText firstInput;

    public final AppCompatEditText secondInput;

    public final ShadowLayout shadowLayout;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public ActivityCalculatorBinding(ConstraintLayout rootLayout, AppCompatEditText firstInput,
                                     AppCompatEditText secondInput, ShadowLayout shadowLayout, AppCompatTextView textOne,
                                     AppCompatTextView textTwo, AppCompatTextView textThree) {
        this.rootLayout = rootLayout;

        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.shadowLayout = shadowLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
