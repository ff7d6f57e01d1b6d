/*
 * Keeps a ShadowConstraintLayout root and two text views, passed in through the constructor; there
 * is no inflate or bind method.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.widget.ShadowConstraintLayout;

/**
 * 时间选择弹窗
 */
public final class DialogTimePickerBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final ShadowConstraintLayout rootLayout;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    /**
     * textOne and textTwo have the same type, so swapping the arguments compiles but crosses the
     * fields.
     */
    public DialogTimePickerBinding(ShadowConstraintLayout rootLayout, AppCompatTextView textOne,
                                   AppCompatTextView textTwo) {
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
