/*
 * Shows an about screen. inflateBinding builds the view binding only after confirming that each
 * required child view exists. initViews fills in the app name from the manifest's APP_NAME
 * meta-data and a fixed version label. It shows the filing-number link and the Xiaomi
 * filing-number text only when DeviceUtils reports the "xiaomi" brand.
 */
package com.garnevan.dkyqcl.activity;

import app.view.ViewsKt;

import app.res.ResourceIds;
import app.res.ViewIds;

import app.config.AppConfig;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.config.YuQiAppConfigurator;
import com.garnevan.dkyqcl.databinding.ActivityAboutUsBinding;
import com.garnevan.dkyqcl.widget.TitleBar;

import launcher.LandingPageLauncher;

import device.DeviceUtils;

public final class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    public static final LandingPageLauncher Companion = new LandingPageLauncher(13, 0);

    @Override
    public final ActivityAboutUsBinding inflateBinding() {
        // Inflated without a parent, so the layout's root is the ConstraintLayout that becomes the
        // binding's root view.
        View view = getLayoutInflater().inflate(ResourceIds.activity_about_us, null, false);
        // id is reassigned before each lookup, so when a view is missing it still holds that
        // view's id and the exception below names it. The logo and title bar only need to be
        // present and are not kept in the binding.
        int id = ViewIds.ivLogo;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.tvAppName;
                AppCompatTextView appNameText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appNameText != null) {
                    id = ViewIds.tvFilingNumberLink;
                    AppCompatTextView filingNumberLinkText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (filingNumberLinkText != null) {
                        id = ViewIds.tvVersionName;
                        AppCompatTextView versionNameText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (versionNameText != null) {
                            id = ViewIds.tvXiaoMiFilingNumber;
                            AppCompatTextView xiaoMiFilingNumberText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (xiaoMiFilingNumberText != null) {
                                // The constructor order is app name, filing-number link, version
                                // name, Xiaomi filing number; initViews reads these as firstText,
                                // secondText, thirdText and fourthText.
                                return new ActivityAboutUsBinding((ConstraintLayout) view, appNameText,
                                        filingNumberLinkText, versionNameText, xiaoMiFilingNumberText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ActivityAboutUsBinding binding = getBinding();
        String appName;
        try {
            AppConfig.config.getClass();
            // The context comes from the configuration map filled in App.onCreate; any exception
            // along the way is caught below and leaves the name empty.
            PackageManager packageManager = ((Context) YuQiAppConfigurator.getConfiguration("application")).getPackageManager();
            if (packageManager != null) {
                Context context = (Context) YuQiAppConfigurator.getConfiguration("application");
                // Flag 128 is PackageManager.GET_META_DATA; without it metaData is not filled in,
                // and the name would always end up empty.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                BaseBundle baseBundle = applicationInfo.metaData;
                // A missing meta-data bundle or a missing APP_NAME key both give null, which then
                // becomes an empty string.
                appName = baseBundle != null ? baseBundle.getString("APP_NAME") : null;
                if (appName == null) {
                    appName = "";
                }
            } else {
                appName = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            appName = "";
        }
        binding.firstText.setText(appName);
        getBinding().thirdText.setText("版本号:1.0.1");
        // One brand check drives both visibility calls, so the two filing-number views are always
        // shown or hidden together.
        boolean isXiaomi = DeviceUtils.isBrand("xiaomi");
        getBinding().fourthText.setText("");
        AppCompatTextView xiaoMiFilingNumberText = getBinding().fourthText;
        Intrinsics.checkNotNullExpressionValue(xiaoMiFilingNumberText, "tvXiaoMiFilingNumber");
        ViewsKt.setVisible(xiaoMiFilingNumberText, isXiaomi);
        AppCompatTextView filingNumberLinkText = getBinding().secondText;
        Intrinsics.checkNotNullExpressionValue(filingNumberLinkText, "tvFilingNumberLink");
        ViewsKt.setVisible(filingNumberLinkText, isXiaomi);
    }
}
