/*
 * An image view the user can drag inside its parent, which snaps to the left or right edge on
 * release. onTouchEvent handles down, move and up by itself. The down event records the start
 * point and the parent's size. Move shifts the view by the raw delta, kept inside the parent and
 * above a 60dp bottom margin. Up reports a click when the finger barely moved and animates to the
 * nearer side. The parent size read on down is reused by the later move and up events.
 */
package com.garnevan.dkyqcl.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class DragFloatActionButton extends AppCompatImageView {
    /**
     * Raw screen position of the previous event, used to compute each move's delta.
     */
    public int lastRawX;
    public int lastRawY;
    /**
     * Captured on each ACTION_DOWN; while no parent exists the width and height stay 0, or keep
     * the last values seen.
     */
    public ViewGroup parentView;
    public int parentHeight;
    public int parentWidth;

    public DragFloatActionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Start and end points of the gesture, compared on ACTION_UP to tell a tap from a drag.
     */
    public int downRawX = 0;
    public int downRawY = 0;

    public int upRawX = 0;
    public int upRawY = 0;
    public View.OnClickListener clickListener;

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        // Masking with 255 removes the pointer index bits; cases 0, 1 and 2 are ACTION_DOWN,
        // ACTION_UP and ACTION_MOVE.
        switch (motionEvent.getAction() & 255) {
            case 0:
                ViewParent parent = getParent();
                lastRawX = rawX;
                this.downRawX = rawX;
                lastRawY = rawY;
                this.downRawY = rawY;

                if (parent != null) {
                    // Stops the parent from taking over the gesture once dragging starts.
                    parent.requestDisallowInterceptTouchEvent(true);
                    parentView = (ViewGroup) parent;
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                    break;
                }
                break;
            case 1:

                this.upRawX = (int) motionEvent.getRawX();
                this.upRawY = (int) motionEvent.getRawY();

                // A tap is a gesture moving at most 10 px on each axis: down at (100,200) and up
                // at (105,208) gives max(5,8)=8, so the listener fires, and the snap below still
                // runs.
                var xDifferenceValue = Math.abs(Math.abs(upRawX) - Math.abs(downRawX));
                var yDifferenceValue = Math.abs(Math.abs(upRawY) - Math.abs(downRawY));
                var minDifferenceValue = 10;

                // 移动距离很小时视为点击
                if (Math.max(xDifferenceValue, yDifferenceValue) <= minDifferenceValue) {

                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                }

                // 松手后吸附到较近的一侧
                if (rawX >= parentWidth / 2) {
                    // The right edge target is parentWidth minus the view width: with a parent
                    // 1080 wide and a view 150 wide, an up at rawX 600 (not below 540) animates x
                    // to 930 over 500 ms.
                    float animateX = parentWidth - getWidth();

                    float currentX = getX();
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(animateX - currentX).start();
                } else {
                    // Otherwise x animates from its current value to 0 with the same easing and
                    // duration.
                    ObjectAnimator animate = ObjectAnimator.ofFloat(this, "x", getX(), 0.0f);
                    animate.setInterpolator(new DecelerateInterpolator());
                    animate.setDuration(500);
                    animate.start();
                }
                break;
            case 2:
                int dx = rawX - lastRawX;
                int dy = rawY - lastRawY;
                // The new position is the current position plus the finger's raw delta since the
                // last event, so the view follows the finger without jumps.
                float x = getX() + dx;
                float y = getY() + dy;
                float clampedY = 0.0f;
                if (x < 0.0f) {
                    x = 0.0f;
                } else if (x > parentWidth - getWidth()) {
                    x = parentWidth - getWidth();
                }

                // Keeps the view 60dp above the parent's bottom: at density 3 that is 180 px, so
                // with a parent 1920 high and a view 150 high y is capped at 1590.
                double bottomLimitPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0f, getResources().getDisplayMetrics());
                // A negative y falls through and leaves clampedY at its initial 0, pinning the
                // view to the top edge.
                if (!(y < 0.0f)) {
                    clampedY = (float) ((double) y > (parentHeight - getHeight()) - bottomLimitPx ? (parentHeight - getHeight()) - bottomLimitPx : (double) y);
                }
                setX(x);
                setY(clampedY);
                lastRawX = rawX;
                lastRawY = rawY;
                break;
        }
        // Every event is consumed, so the parent and the standard click handling never see it.
        return true;
    }

    // Every touch is consumed here, so a click is reported from ACTION_UP instead of performClick
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }
}
