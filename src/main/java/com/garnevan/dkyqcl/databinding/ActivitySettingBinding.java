package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 设置页面
 */
public final class ActivitySettingBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public ActivitySettingBinding(ConstraintLayout rootLayout, AppCompatTextView textOne, AppCompatTextView textTwo,
                                  AppCompatTextView textThree) {
        this.rootLayout = rootLayout;

        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
