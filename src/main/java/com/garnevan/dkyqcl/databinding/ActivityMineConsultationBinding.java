/*
 * Wraps just a root ConstraintLayout given to the constructor; with no child fields and no inflate
 * or bind method, getRoot is its only behaviour.
 */
package com.garnevan.dkyqcl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 我的咨询
 */
public final class ActivityMineConsultationBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final ConstraintLayout rootLayout;

    public ActivityMineConsultationBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
