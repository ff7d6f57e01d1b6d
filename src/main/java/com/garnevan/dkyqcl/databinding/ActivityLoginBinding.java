/*
 * Maps the login layout to typed fields. inflate builds the tree from ResourceIds.activity_login
 * without a parent and passes it to bind. bind fetches twelve child views through
 * BindingViews.find by their ViewIds and hands them to the constructor after the root, which is
 * cast to ConstraintLayout. The fields are final, so one binding stays tied to the tree it was
 * built from; inflating again gives a new tree and a new binding.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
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

    public final CornerView cvLogin;

    /**
     * 输入框
     */
    public final AppCompatEditText etPhoneNumber;

    /**
     * 输入框
     */
    public final AppCompatEditText etVerifyCode;

    public final FrameLayout flPrivacyPolicy;

    public final AppCompatImageView ivChecked;

    public final AppCompatImageView ivLogo;

    public final AppCompatTextView tvAppName;

    public final AppCompatTextView tvDesc;

    public final AppCompatTextView tvObtainVerifyCode;

    public final AppCompatTextView tvPrivacyPolicy;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvVerifyCodeTime;

    /**
     * Thirteen parameters: the root, then the children in alphabetical order of their names. Many
     * of them share a type (six text views, two edit fields, two image views), so a misplaced
     * argument compiles silently.
     */
    public ActivityLoginBinding(ConstraintLayout rootLayout, CornerView cvLogin, AppCompatEditText etPhoneNumber, AppCompatEditText etVerifyCode,
                                FrameLayout flPrivacyPolicy, AppCompatImageView ivChecked, AppCompatImageView ivLogo, AppCompatTextView tvAppName,
                                AppCompatTextView tvDesc, AppCompatTextView tvObtainVerifyCode, AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvTitle, AppCompatTextView tvVerifyCodeTime) {
        this.rootLayout = rootLayout;

        this.cvLogin = cvLogin;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.flPrivacyPolicy = flPrivacyPolicy;
        this.ivChecked = ivChecked;
        this.ivLogo = ivLogo;
        this.tvAppName = tvAppName;
        this.tvDesc = tvDesc;
        this.tvObtainVerifyCode = tvObtainVerifyCode;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTitle = tvTitle;
        this.tvVerifyCodeTime = tvVerifyCodeTime;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The null parent means the root is neither attached nor given parent LayoutParams; attaching
     * it is left to the caller.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.activity_login, null, false));
    }

    /**
     * The cast throws ClassCastException if root is not a ConstraintLayout. Each ViewIds entry
     * must sit in the slot of its field; for example, ViewIds.tvTitle goes in the eleventh child
     * slot, just before tvVerifyCodeTime.
     */
    public static ActivityLoginBinding bind(View root) {
        return new ActivityLoginBinding((ConstraintLayout) root, BindingViews.find(root, ViewIds.cvLogin),
                BindingViews.find(root, ViewIds.etPhoneNumber), BindingViews.find(root, ViewIds.etVerifyCode),
                BindingViews.find(root, ViewIds.flPrivacyPolicy), BindingViews.find(root, ViewIds.ivChecked),
                BindingViews.find(root, ViewIds.ivLogo), BindingViews.find(root, ViewIds.tvAppName),
                BindingViews.find(root, ViewIds.tvDesc), BindingViews.find(root, ViewIds.tvObtainVerifyCode),
                BindingViews.find(root, ViewIds.tvPrivacyPolicy), BindingViews.find(root, ViewIds.tvTitle),
                BindingViews.find(root, ViewIds.tvVerifyCodeTime));
    }

}
