/*
 * Hosts MineConsultationFragment in a FrameLayout under a title bar. inflateBinding checks that
 * the container and title bar exist but binds only the root layout. initViews places a new
 * fragment in that container through a fragment transaction.
 */
package com.garnevan.dkyqcl.activity;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.dkyqcl.base.BaseActivity;
import com.garnevan.dkyqcl.databinding.ActivityMineConsultationBinding;
import com.garnevan.dkyqcl.fragment.MineConsultationFragment;
import com.garnevan.dkyqcl.widget.TitleBar;

import launcher.LandingPageLauncher;

public final class MineConsultationActivity extends BaseActivity<ActivityMineConsultationBinding> {
    public static final LandingPageLauncher Companion = new LandingPageLauncher(21, 0);

    @Override
    public final ActivityMineConsultationBinding inflateBinding() {
        View view = getLayoutInflater().inflate(ResourceIds.activity_mine_consultation, null, false);
        int id = ViewIds.flContainer;
        if ((FrameLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                // The container is not stored in the binding; initViews addresses it by
                // ViewIds.flContainer instead.
                return new ActivityMineConsultationBinding((ConstraintLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        MineConsultationFragment.Companion.getClass();
        // replace swaps out any fragment already in the container, so repeated calls never stack
        // copies; commitAllowingStateLoss lets the commit go ahead even after the activity's state
        // has been saved, at the cost of that change being lost if the activity is then recreated.
        supportFragmentManager.beginTransaction().replace(ViewIds.flContainer, new MineConsultationFragment()).commitAllowingStateLoss();
    }
}
