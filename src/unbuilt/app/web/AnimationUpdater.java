/*
 * Serves as one ValueAnimator update listener shared by several views, picking its behaviour from
 * kind on every frame and casting target to match. Kind 0 stores the animated float on an
 * AnimatedIndicatorView. Kinds 1 and 2 fade and scroll a popup's target view in opposite
 * directions. Kind 3, or any other value, copies the animated color into a drawer or full-screen
 * popup and posts a redraw. The caller must pair kind with the right target type and supply an
 * animator whose values are Float for kind 0 and Integer for kind 3 and up, or a
 * ClassCastException is thrown.
 */
package app.web;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import popup.PopupAnimator;
import popup.PopupHolder;

/**
 * 动画监听
 */
public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        switch (kind) {
            case 0: {//AnimatedIndicatorView
                float scale = (float) animation.getAnimatedValue();
                AnimatedIndicatorView animatedIndicatorView = (AnimatedIndicatorView) target;
                animatedIndicatorView.animatedValue = scale;
                animatedIndicatorView.invalidate();
                break;
            }
            case 1: {//PopupHolder
                final float fraction = animation.getAnimatedFraction();

                final PopupHolder popupHolder = (PopupHolder) target;

                PopupAnimator popupAnimator = popupHolder.animator;

                View contentView = popupAnimator.targetView;
                contentView.setAlpha(fraction);

                // IntEvaluator returns (int)(start + fraction × (end − start)), so with
                // startScrollX 200 and fraction 0.25, dx is 150; it reaches 0 when fraction hits
                // 1, while alpha climbs to 1.
                int dx =
                        ((IntEvaluator) popupAnimator.intEvaluator).evaluate(fraction, popupAnimator.startScrollX, 0);
                int dy = ((IntEvaluator) popupAnimator.intEvaluator).evaluate(fraction, popupAnimator.startScrollY, 0);
                contentView.scrollTo(dx, dy);

                PopupAnimator.updateFraction(popupAnimator, fraction);
                break;
            }
            case 2: {//PopupAnimator
                final float fraction = animation.getAnimatedFraction();
                final float reverseFraction = 1 - fraction;

                final PopupAnimator popupAnimator = (PopupAnimator) target;

                View contentView = popupAnimator.targetView;
                contentView.setAlpha(reverseFraction);

                // This is the reverse path: fraction 0.25 and startScrollX 200 give dx = 50 and
                // alpha 0.75, ending at the start offset with alpha 0.
                int dx =
                        ((IntEvaluator) popupAnimator.intEvaluator).evaluate(fraction, 0, popupAnimator.startScrollX);
                int dy = ((IntEvaluator) popupAnimator.intEvaluator).evaluate(fraction, 0, popupAnimator.startScrollY);
                contentView.scrollTo(dx, dy);

                PopupAnimator.updateFraction(popupAnimator, reverseFraction);
                break;
            }
            case 3: {//DrawerPopupView
                int color = (Integer) animation.getAnimatedValue();
                DrawerPopupView drawerPopupView = (DrawerPopupView) target;
                drawerPopupView.currColor = color;
                drawerPopupView.postInvalidate();
                break;
            }
            // Every kind other than 0 to 3 lands here.
            default: {//FullScreenPopupView
                int color = (Integer) animation.getAnimatedValue();
                FullScreenPopupView drawerPopupView = (FullScreenPopupView) target;
                drawerPopupView.currColor = color;
                drawerPopupView.postInvalidate();
                break;
            }
        }
    }
}
