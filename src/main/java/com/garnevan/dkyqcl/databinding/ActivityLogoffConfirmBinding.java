/*
 * Maps the logoff confirmation layout. inflate builds it from ResourceIds.activity_logoff_confirm
 * with no parent, and bind collects eight child views by their ViewIds and passes them, after the
 * root, to the constructor. The verify-code field, check icon, privacy-policy row, ShadowLayout
 * button and four text views are kept as final references.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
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

    public final AppCompatEditText etVerifyCode;

    public final AppCompatImageView ivChecked;

    public final LinearLayout llPrivacyPolicy;

    public final ShadowLayout slLogoff;

    public final AppCompatTextView tvObtainVerifyCode;

    public final AppCompatTextView tvPrivacyPolicy;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvVerifyCodeTime;

    /**
     * Children follow alphabetical order after the root; the four text views share a type, so
     * their order matters even though the compiler cannot check it.
     */
    public ActivityLogoffConfirmBinding(ConstraintLayout rootLayout, AppCompatEditText etVerifyCode, AppCompatImageView ivChecked,
                                        LinearLayout llPrivacyPolicy, ShadowLayout slLogoff, AppCompatTextView tvObtainVerifyCode,
                                        AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvTitle, AppCompatTextView tvVerifyCodeTime) {
        this.rootLayout = rootLayout;

        this.etVerifyCode = etVerifyCode;
        this.ivChecked = ivChecked;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.slLogoff = slLogoff;
        this.tvObtainVerifyCode = tvObtainVerifyCode;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTitle = tvTitle;
        this.tvVerifyCodeTime = tvVerifyCodeTime;
    }

    /**
     * Returns the root stored at construction.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Passing null as parent leaves the root detached and without parent LayoutParams.
     */
    public static ActivityLogoffConfirmBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.activity_logoff_confirm, null, false));
    }

    /**
     * root must be a ConstraintLayout; the cast is the first argument, so it throws
     * ClassCastException before any lookup runs.
     */
    public static ActivityLogoffConfirmBinding bind(View root) {
        return new ActivityLogoffConfirmBinding((ConstraintLayout) root, BindingViews.find(root, ViewIds.etVerifyCode),
                BindingViews.find(root, ViewIds.ivChecked), BindingViews.find(root, ViewIds.llPrivacyPolicy),
                BindingViews.find(root, ViewIds.slLogoff), BindingViews.find(root, ViewIds.tvObtainVerifyCode),
                BindingViews.find(root, ViewIds.tvPrivacyPolicy), BindingViews.find(root, ViewIds.tvTitle),
                BindingViews.find(root, ViewIds.tvVerifyCodeTime));
    }

}
