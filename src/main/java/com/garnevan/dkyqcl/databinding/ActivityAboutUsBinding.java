/*
 * Holds the root ConstraintLayout and four text views of one screen, all set only through the
 * constructor. There is no inflate or bind method, so whoever builds the view tree must find each
 * view and pass it in.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 关于我们页面
 */
public final class ActivityAboutUsBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public final AppCompatTextView fourthText;

    /**
     * Stores each given reference as it is, with no null checks; the four text parameters share a
     * type, so their order alone ties field to view.
     */
    public ActivityAboutUsBinding(ConstraintLayout rootLayout, AppCompatTextView firstText, AppCompatTextView secondText,
                                  AppCompatTextView thirdText, AppCompatTextView fourthText) {
        this.rootLayout = rootLayout;

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
