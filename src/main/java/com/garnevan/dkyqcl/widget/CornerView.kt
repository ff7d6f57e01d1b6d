/*
 * Fills the view's whole measured area with a single-colour rounded rectangle. The constructor
 * reads the corner radii and colour from XML attributes. onDraw rebuilds the path on each pass
 * from the current size and the fixed radii. setColor and setColorInt change the paint and redraw.
 */
package com.garnevan.dkyqcl.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.res.ColorIds
import app.res.StyleableIds

@Suppress("LeakingThis")
class CornerView : View {

    private val radiusLt: Float
    private val radiusLb: Float
    private val radiusRt: Float
    private val radiusRb: Float

    private val mPaint: Paint by lazy {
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

    /**
     * Path.addRoundRect expects x/y pairs clockwise from top-left, hence the order lt, rt, rb, lb.
     * The array is lazy and is first read in onDraw, after the constructor has set every radius.
     */
    private val mRadii: FloatArray by lazy {
        floatArrayOf(radiusLt, radiusLt, radiusRt, radiusRt, radiusRb, radiusRb, radiusLb, radiusLb)
    }

    private var bgColor: Int

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.CornerView)
        // -1 marks the shared radius as unset. Any value of 0 or more, for example 12px, sets all
        // four corners to 12f and ignores the per-corner attributes. Otherwise each corner
        // defaults to 0.
        val defRadius = array.getDimensionPixelSize(StyleableIds.CornerView_cv_corner_radius, -1)
        if (defRadius >= 0) {
            radiusLt = defRadius.toFloat()
            radiusLb = radiusLt
            radiusRt = radiusLt
            radiusRb = radiusLt
        } else {
            radiusLt = array.getDimensionPixelSize(StyleableIds.CornerView_cv_corner_radius_lt, 0).toFloat()
            radiusLb = array.getDimensionPixelSize(StyleableIds.CornerView_cv_corner_radius_lb, 0).toFloat()
            radiusRt = array.getDimensionPixelSize(StyleableIds.CornerView_cv_corner_radius_rt, 0).toFloat()
            radiusRb = array.getDimensionPixelSize(StyleableIds.CornerView_cv_corner_radius_rb, 0).toFloat()
        }

        // Falls back to the app's common background colour when no colour attribute is given.
        bgColor = array.getColor(
            StyleableIds.CornerView_cv_bg_color,
            ContextCompat.getColor(context, ColorIds.app_common_bg)
        )

        array.recycle()
        // This first access creates the lazy paint, so the paint exists with the XML colour before
        // any draw.
        mPaint.color = bgColor
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return

        mPath.reset()
        val w = measuredWidth
        val h = measuredHeight
        // The rectangle spans the full measured size with no inset, so the fill reaches every
        // edge.
        mContentRect.set(0f, 0f, w.toFloat(), h.toFloat())
        mPath.addRoundRect(mContentRect, mRadii, Path.Direction.CW)
        canvas.drawPath(mPath, mPaint)
        // The clip comes after the fill, so it only limits what is drawn later on this canvas.
        canvas.clipPath(mPath)
    }

    /**
     * Takes a colour resource id and resolves it through the context. Use setColorInt for an
     * already packed ARGB value.
     */
    fun setColor(@ColorRes color: Int) {
        bgColor = ContextCompat.getColor(context, color)
        mPaint.color = bgColor
        invalidate()
    }

    fun setColorInt(@ColorInt color: Int) {
        bgColor = color
        mPaint.color = bgColor
        invalidate()
    }
}
