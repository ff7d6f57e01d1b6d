/*
 * A ConstraintLayout that paints its own rounded, optionally shadowed background and can cap its
 * height. The constructor reads radii, shadow radius and colour, background colour and maximum
 * height from XML, and sets up the paints once. onDraw insets the rounded path by the shadow
 * radius and draws the blurred shadow, then the fill, then clips to that path. onMeasure replaces
 * the parent's height spec with an AT_MOST spec whenever a maximum height is set.
 */
package com.garnevan.dkyqcl.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.res.ColorIds
import app.res.StyleableIds

@Suppress("LeakingThis")
class ShadowConstraintLayout : ConstraintLayout {

    private val radiusLt: Float
    private val radiusLb: Float
    private val radiusRt: Float
    private val radiusRb: Float
    /**
     * Serves both as the blur radius and as the inset on every side, leaving room inside the view
     * for the blur to spread.
     */
    private val shadowRadius: Float
    /**
     * 0 means no cap and leaves measurement to the parent's spec.
     */
    private val maxHeight: Float

    private val mPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    private val mShadowPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    private val mPath: Path by lazy {
        Path()
    }

    private val mContentRect: RectF by lazy {
        RectF()
    }

    private val mRadii: FloatArray by lazy {
        floatArrayOf(radiusLt, radiusLt, radiusRt, radiusRt, radiusRb, radiusRb, radiusLb, radiusLb)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, 0) {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.ShadowConstraintLayout)
        // -1 means the shared radius is unset. Otherwise one value, such as 16px, applies to all
        // four corners.
        val defRadius = array.getDimensionPixelSize(StyleableIds.ShadowConstraintLayout_scl_corner_radius, -1)
        if (defRadius >= 0) {
            radiusLt = defRadius.toFloat()
            radiusLb = radiusLt
            radiusRt = radiusLt
            radiusRb = radiusLt
        } else {
            radiusLt =
                array.getDimensionPixelSize(StyleableIds.ShadowConstraintLayout_scl_corner_radius_lt, 0).toFloat()
            radiusLb =
                array.getDimensionPixelSize(StyleableIds.ShadowConstraintLayout_scl_corner_radius_lb, 0).toFloat()
            radiusRt =
                array.getDimensionPixelSize(StyleableIds.ShadowConstraintLayout_scl_corner_radius_rt, 0).toFloat()
            radiusRb =
                array.getDimensionPixelSize(StyleableIds.ShadowConstraintLayout_scl_corner_radius_rb, 0).toFloat()
        }

        // getDimension keeps the fractional pixel value, unlike the radii, which are rounded to
        // whole pixels.
        shadowRadius = array.getDimension(StyleableIds.ShadowConstraintLayout_scl_shadow_radius, 0f)

        val shadowColor = array.getColor(
            StyleableIds.ShadowConstraintLayout_scl_shadow_color,
            ContextCompat.getColor(context, ColorIds.black_alpha_27)
        )

        val color = array.getColor(
            StyleableIds.ShadowConstraintLayout_scl_bg_color,
            ContextCompat.getColor(context, ColorIds.app_common_bg)
        )

        maxHeight = array.getDimension(StyleableIds.ShadowConstraintLayout_scl_max_height, 0f)

        array.recycle()

        // ViewGroups skip onDraw by default. Without this call, neither the background nor the
        // shadow would be painted.
        setWillNotDraw(false)

        if (shadowRadius > 0f) {
            // BlurMaskFilter is not applied under hardware acceleration, so a software layer is
            // used, but only when a shadow is requested.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            mShadowPaint.color = shadowColor
            // SOLID keeps the shape's interior opaque and adds the blur outside its edge.
            val blurMaskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.SOLID)
            mShadowPaint.maskFilter = blurMaskFilter
        }

        mPaint.color = color
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return

        mPath.reset()
        val w = measuredWidth
        val h = measuredHeight
        // For example, a 200x100 view with a 10px shadow radius gets the rectangle
        // (10,10)-(190,90), so the blur fits inside the bounds.
        mContentRect.set(shadowRadius, shadowRadius, w - shadowRadius, h - shadowRadius)
        mPath.addRoundRect(mContentRect, mRadii, Path.Direction.CW)
        // The shadow is drawn before the fill, so the fill covers its centre and only the outer
        // blur stays visible.
        if (shadowRadius > 0f) {
            canvas.drawPath(mPath, mShadowPaint)
        }
        canvas.drawPath(mPath, mPaint)
        // The layout draws its children after onDraw on the same canvas, so this clip keeps them
        // within the rounded shape.
        canvas.clipPath(mPath)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With maxHeight 300px, the layout is measured with at most 300px of height. This holds
        // even when the parent allowed more or demanded an exact height.
        val expandSpec = if (maxHeight > 0f) {
            MeasureSpec.makeMeasureSpec(maxHeight.toInt(), MeasureSpec.AT_MOST)
        } else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
