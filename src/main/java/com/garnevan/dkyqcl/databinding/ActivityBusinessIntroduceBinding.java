/*
 * Pairs a root ConstraintLayout with one text view, both passed to the constructor because the
 * class offers no inflate or bind method.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 业务介绍
 */
public final class ActivityBusinessIntroduceBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView introText;

    public ActivityBusinessIntroduceBinding(ConstraintLayout rootLayout, AppCompatTextView introText) {
        this.rootLayout = rootLayout;

        this.introText = introText;
    }

    /**
     * Returns rootLayout unchanged, typed as View as the ViewBinding contract requires.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
