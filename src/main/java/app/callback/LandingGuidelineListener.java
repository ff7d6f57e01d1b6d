/*
 * Layout listener that waits until the given layout has a size. It then sets the activity's
 * guideline to the fraction of the layout height that 220dp takes, and stores that fraction on the
 * activity.
 */
package app.callback;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnevan.dkyqcl.activity.LandingPageActivity;

import com.bumptech.glide.AppUtils;

public final class LandingGuidelineListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View layoutView;
    public final LandingPageActivity activity;

    public LandingGuidelineListener(ConstraintLayout layoutView, LandingPageActivity activity) {
        this.layoutView = layoutView;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // 确保View已经完成布局
        if (layoutView.getMeasuredWidth() <= 0 || layoutView.getMeasuredHeight() <= 0) return;
        // 移除监听器，避免多次调用
        layoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Example: at 3 px per dp, 220dp is 660px, so a layout 2200px tall gives 0.3.
        activity.guidelinePercent = AppUtils.dpToPx(activity, 220F) * 1F / layoutView.getHeight();
        activity.getBinding().guideline.setGuidelinePercent(activity.guidelinePercent);
    }
}
