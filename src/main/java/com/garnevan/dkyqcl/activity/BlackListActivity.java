/*
 * Shows one image on a zoomable SubsamplingScaleImageView under a title bar. inflateBinding checks
 * that both views exist and keeps only the image view. initViews passes the string from
 * AppRuntimeData.applyInfo.getBlackListImage() to ToastUtils.loadImage. When the apply info or the
 * image string is null, it passes an empty string instead.
 */
package com.garnevan.dkyqcl.activity;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.HomeDataResponse;
import com.garnevan.dkyqcl.config.AppRuntimeData;
import com.garnevan.dkyqcl.databinding.ActivityBlackListBinding;
import com.garnevan.dkyqcl.widget.TitleBar;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import launcher.LandingPageLauncher;

import app.media.util.ToastUtils;

public final class BlackListActivity extends BaseActivity<ActivityBlackListBinding> {
    public static final LandingPageLauncher Companion = new LandingPageLauncher(14, 0);

    @Override
    public final ActivityBlackListBinding inflateBinding() {
        View view = getLayoutInflater().inflate(ResourceIds.activity_black_list, null, false);
        // id is set before each lookup so that a failed check reports the view that was missing.
        int id = ViewIds.ivImg;
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                return new ActivityBlackListBinding((ConstraintLayout) view, imageView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        SubsamplingScaleImageView subsamplingScaleImageView = getBinding().imageView;
        Intrinsics.checkNotNullExpressionValue(subsamplingScaleImageView, "ivImg");
        // applyInfo is a shared static that can be null here; the image is still loaded, with an
        // empty string as its source in that case.
        HomeDataResponse.ApplyInfo applyInfo = AppRuntimeData.applyInfo;
        String blackListImage = applyInfo != null ? applyInfo.getBlackListImage() : null;
        if (blackListImage == null) {
            blackListImage = "";
        }
        ToastUtils.loadImage(subsamplingScaleImageView, blackListImage);
    }
}
