/*
 * Maps the calculator layout to typed fields. inflate builds the view tree from
 * ResourceIds.activity_calculator and hands it to bind, which looks up two edit fields, a
 * ShadowLayout button and three text views by their ViewIds and passes them to the constructor.
 * The root must be a ConstraintLayout, because bind casts it.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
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

    public final AppCompatEditText et1;

    public final AppCompatEditText et2;

    public final ShadowLayout slButton;

    public final AppCompatTextView tvEndDate;

    public final AppCompatTextView tvResult;

    public final AppCompatTextView tvStartDate;

    public ActivityCalculatorBinding(ConstraintLayout rootLayout, AppCompatEditText et1,
                                     AppCompatEditText et2, ShadowLayout slButton, AppCompatTextView tvEndDate,
                                     AppCompatTextView tvResult, AppCompatTextView tvStartDate) {
        this.rootLayout = rootLayout;

        this.et1 = et1;
        this.et2 = et2;
        this.slButton = slButton;
        this.tvEndDate = tvEndDate;
        this.tvResult = tvResult;
        this.tvStartDate = tvStartDate;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with a null parent, so the root is not attached and takes no LayoutParams from a
     * parent; the caller attaches it.
     */
    public static ActivityCalculatorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.activity_calculator, null, false));
    }

    /**
     * Argument order must match the constructor: et1, et2, slButton, tvEndDate, tvResult,
     * tvStartDate. Swapping two views of the same type would compile but bind the wrong view.
     */
    public static ActivityCalculatorBinding bind(View root) {
        return new ActivityCalculatorBinding((ConstraintLayout) root, BindingViews.find(root, ViewIds.et1),
                BindingViews.find(root, ViewIds.et2), BindingViews.find(root, ViewIds.slButton),
                BindingViews.find(root, ViewIds.tvEndDate), BindingViews.find(root, ViewIds.tvResult),
                BindingViews.find(root, ViewIds.tvStartDate));
    }

}
