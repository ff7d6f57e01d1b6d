/*
 * Keeps a root FrameLayout and four text views, all supplied through the constructor, since the
 * class has no inflate or bind method.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * 隐私协议对话框
 */
public final class DialogPrivacyAgreementBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final FrameLayout rootLayout;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    /**
     * The four text parameters share one type, so their order, one to four, is the only thing
     * tying each field to its view.
     */
    public DialogPrivacyAgreementBinding(FrameLayout rootLayout, AppCompatTextView textOne, AppCompatTextView textTwo,
                                         AppCompatTextView textThree, AppCompatTextView textFour) {
        this.rootLayout = rootLayout;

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
