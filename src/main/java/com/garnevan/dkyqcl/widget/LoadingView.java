/*
 * Draws a spinner of ten short rounded strokes around the view's center, shading each between a
 * light and a dark grey. A Runnable increases a frame counter and redraws every 80 ms while the
 * view is attached to a window. onSizeChanged derives the geometry from the measured size, and
 * onDraw uses the frame to rotate which stroke is darkest.
 */
package com.garnevan.dkyqcl.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.AppUtils;

public class LoadingView extends View {

    public float strokeWidth = 2F;
    public float radius;
    public float tickOffset;
    public final int tickCount = 10;
    /**
     * Ten ticks make 36 degrees between neighbouring strokes.
     */
    public final float angleStep = 360F / tickCount;
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public final int startColor = Color.parseColor("#EEEEEE");
    public final int endColor = Color.parseColor("#111111");
    public int frame = 0;

    public float startX, endX;

    public float centerX, centerY;
    /**
     * Re-posts itself after each run, so one post keeps the animation going until the callbacks
     * are removed.
     */
    public final Runnable ticker = new Runnable() {//定时刷新动画的 Runnable
        @Override
        public void run() {
            frame++;
            invalidate();
            postDelayed(this, 80);
        }
    };

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        strokeWidth = AppUtils.dpToPx(context, strokeWidth);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Removing first keeps at most one pending ticker even if attach happens more than once.
        removeCallbacks(ticker);
        postDelayed(ticker, 80);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        removeCallbacks(ticker);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = tickCount - 1; i >= 0; i--) {
            // Each tick's shade fraction is (factor+1)/10, from 0.1 to 1.0. At frame 0 tick 9 is
            // darkest, and at frame 1 tick 8 is, so the dark stroke moves one step per frame.
            int colorFactor = Math.abs(frame + i) % tickCount;
            int color = (int) this.argbEvaluator.evaluate(
                    1f * (colorFactor + 1) / tickCount,
                    startColor,
                    endColor
            );
            paint.setColor(color);

            canvas.drawLine(startX, centerY, endX, centerY, paint);
            canvas.drawCircle(startX, centerY, strokeWidth / 2F, paint);
            canvas.drawCircle(endX, centerY, strokeWidth / 2F, paint);
            // Each pass rotates the canvas 36 degrees, so every tick is drawn with the same
            // coordinates; ten passes add up to a full turn.
            canvas.rotate(angleStep, centerX, centerY);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // For a 100 px wide view: radius 50, tickOffset 20, so each stroke runs from 20 to about
        // 36.7 px out from the center.
        radius = getMeasuredWidth() / 2F;
        tickOffset = radius / 2.5F;
        centerX = getMeasuredWidth() / 2F;
        centerY = getMeasuredHeight() / 2F;
        // The stroke width is recomputed from 2dp here, replacing the value set in the
        // constructor.
        strokeWidth = AppUtils.dpToPx(getContext(), 2F);
        paint.setStrokeWidth(strokeWidth);
        startX = centerX + tickOffset;
        endX = startX + radius / 3F;
    }
}
