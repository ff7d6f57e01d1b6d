/*
 * Maps the settings layout. inflate builds it from ResourceIds.activity_setting without a parent,
 * and bind looks up three text views by their ViewIds and passes them, after the root
 * ConstraintLayout, to the constructor.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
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

    public final AppCompatTextView tvCancelAccount;

    public final AppCompatTextView tvLogout;

    public final AppCompatTextView tvOnlineService;

    /**
     * All three children are text views, so the order cancel-account, logout, online-service must
     * match here and in bind; a swap would still compile.
     */
    public ActivitySettingBinding(ConstraintLayout rootLayout, AppCompatTextView tvCancelAccount, AppCompatTextView tvLogout,
                                  AppCompatTextView tvOnlineService) {
        this.rootLayout = rootLayout;

        this.tvCancelAccount = tvCancelAccount;
        this.tvLogout = tvLogout;
        this.tvOnlineService = tvOnlineService;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent the root comes back unattached, for the caller to place.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.activity_setting, null, false));
    }

    public static ActivitySettingBinding bind(View root) {
        return new ActivitySettingBinding((ConstraintLayout) root, BindingViews.find(root, ViewIds.tvCancelAccount),
                BindingViews.find(root, ViewIds.tvLogout), BindingViews.find(root, ViewIds.tvOnlineService));
    }

}
