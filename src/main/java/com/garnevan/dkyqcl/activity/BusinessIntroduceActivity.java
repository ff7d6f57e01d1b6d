/*
 * Shows the business introduction of the stored account. inflateBinding requires a CornerView, the
 * title bar and the title text view, but keeps only the text view and the root. initViews copies
 * AccountResponse.getBusinessIntroduction() from AccountSession into that text view, using an
 * empty string when there is nothing to show.
 */
package com.garnevan.dkyqcl.activity;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.bean.AccountResponse;
import com.garnevan.dkyqcl.databinding.ActivityBusinessIntroduceBinding;
import com.garnevan.dkyqcl.widget.CornerView;
import com.garnevan.dkyqcl.widget.TitleBar;

import launcher.LandingPageLauncher;

import account.AccountSession;

public final class BusinessIntroduceActivity extends BaseActivity<ActivityBusinessIntroduceBinding> {
    public static final LandingPageLauncher Companion = new LandingPageLauncher(15, 0);

    @Override
    public final ActivityBusinessIntroduceBinding inflateBinding() {
        View view = getLayoutInflater().inflate(ResourceIds.activity_business_introduce, null, false);
        // Each lookup updates id first, so the NullPointerException below names the first view the
        // layout lacks.
        int id = ViewIds.cv;
        if ((CornerView) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.tvTitle;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    return new ActivityBusinessIntroduceBinding((ConstraintLayout) view, titleText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ActivityBusinessIntroduceBinding binding = getBinding();
        // account stays null when the stored account JSON could not be parsed in App.onCreate;
        // that case and a null introduction both leave the text empty instead of throwing.
        AccountResponse accountResponse = AccountSession.INSTANCE.account;
        String businessIntroduction = accountResponse != null ? accountResponse.getBusinessIntroduction() : null;
        if (businessIntroduction == null) {
            businessIntroduction = "";
        }
        // introText is the view bound from tvTitle in inflateBinding.
        binding.introText.setText(businessIntroduction);
    }
}
