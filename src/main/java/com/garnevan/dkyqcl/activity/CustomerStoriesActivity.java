package com.garnevan.dkyqcl.activity;

import res.LayoutIds;
import app.res.ResourceIds;

import app.image.FragmentSwitcher;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.databinding.ActivityCustomerStoriesBinding;
import com.garnevan.dkyqcl.fragment.CustomerStoriesFragment;
import com.garnevan.dkyqcl.widget.TitleBar;

import runtime.LandingPageLauncher;

public final class CustomerStoriesActivity extends BaseActivity<ActivityCustomerStoriesBinding> {
    public static final LandingPageLauncher Companion = new LandingPageLauncher(17, 0);

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_customer_stories, null, false);
        int id = ResourceIds.flContainer;
        if ((FrameLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = ResourceIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                return new ActivityCustomerStoriesBinding((ConstraintLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CustomerStoriesFragment.Companion.getClass();
        FragmentSwitcher.replace(supportFragmentManager, new CustomerStoriesFragment(), ResourceIds.flContainer);
    }
}
