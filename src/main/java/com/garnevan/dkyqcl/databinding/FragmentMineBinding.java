/*
 * Maps a layout with a LinearLayout root. bind, given an already-inflated view, finds a shaped
 * head image, three image views and five text views by their ViewIds and passes them to the
 * constructor. There is no inflate method here, so the caller inflates the tree.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ViewIds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * 我的页面
 */
public final class FragmentMineBinding implements ViewBinding {

    /** 根布局 */
    public final LinearLayout rootLayout;

    /**
     * The only ShapeableImageView here; the other three images are AppCompatImageView.
     */
    public final ShapeableImageView ivHead;

    public final AppCompatImageView ivIcon1;

    public final AppCompatImageView ivIcon2;

    public final AppCompatImageView ivSetting;

    public final AppCompatTextView tvAboutUs;

    public final AppCompatTextView tvContractUs;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvPrivacyAgreement;

    public final AppCompatTextView tvUserAgreement;

    /**
     * Children follow alphabetical order after the root; the five text views and three image views
     * share types, so misordered arguments compile and bind the wrong views.
     */
    public FragmentMineBinding(LinearLayout rootLayout, ShapeableImageView ivHead, AppCompatImageView ivIcon1, AppCompatImageView ivIcon2,
                               AppCompatImageView ivSetting, AppCompatTextView tvAboutUs, AppCompatTextView tvContractUs, AppCompatTextView tvName,
                               AppCompatTextView tvPrivacyAgreement, AppCompatTextView tvUserAgreement) {
        this.rootLayout = rootLayout;

        this.ivHead = ivHead;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivSetting = ivSetting;
        this.tvAboutUs = tvAboutUs;
        this.tvContractUs = tvContractUs;
        this.tvName = tvName;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The cast throws ClassCastException unless root is a LinearLayout; as the first argument, it
     * runs before any lookup.
     */
    public static FragmentMineBinding bind(View root) {
        return new FragmentMineBinding((LinearLayout) root, BindingViews.find(root, ViewIds.ivHead),
                BindingViews.find(root, ViewIds.ivIcon1), BindingViews.find(root, ViewIds.ivIcon2),
                BindingViews.find(root, ViewIds.ivSetting), BindingViews.find(root, ViewIds.tvAboutUs),
                BindingViews.find(root, ViewIds.tvContractUs), BindingViews.find(root, ViewIds.tvName),
                BindingViews.find(root, ViewIds.tvPrivacyAgreement), BindingViews.find(root, ViewIds.tvUserAgreement));
    }

}
