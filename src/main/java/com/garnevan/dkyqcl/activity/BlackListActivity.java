package com.garnevan.dkyqcl.activity;

import res.LayoutIds;
import app.res.ResourceIds;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.OooOO0_2;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.config.AppRuntimeData;
import com.garnevan.dkyqcl.databinding.ActivityBlackListBinding;
import com.garnevan.dkyqcl.widget.TitleBar;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import runtime.LandingPageLauncher;

import ui.TextStyler;

public final class BlackListActivity extends BaseActivity<ActivityBlackListBinding> {
    public static final LandingPageLauncher Companion = new LandingPageLauncher(14, 0);

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_black_list, null, false);
        int id = ResourceIds.ivImg;
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ResourceIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                return new ActivityBlackListBinding((ConstraintLayout) view, imageView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        SubsamplingScaleImageView subsamplingScaleImageView = ((ActivityBlackListBinding) getBinding()).imageView;
        OooOO0_2.OooO0oO(subsamplingScaleImageView, "ivImg");
        HomeDataResponse.ApplyInfo applyInfo = AppRuntimeData.applyInfo;
        String blackListImage = applyInfo != null ? applyInfo.getBlackListImage() : null;
        if (blackListImage == null) {
            blackListImage = "";
        }
        TextStyler.setImage(subsamplingScaleImageView, blackListImage);
    }
}
