/*
 * A bottom navigation bar built on ConstraintLayout that paints its own background, either flat or
 * with a raised bezier bump in the middle, and lays its child tabs out in one horizontal chain.
 * The init block reads the style attributes and adds two horizontal guidelines. addTab then
 * appends SpecialTabView children, each tagged with its index, and layoutTabs chains them between
 * those guidelines and marks one as checked. Clicks go through onTabClicked, which updates
 * selectedIndex and selectedTab unless the item listener vetoes. The selection survives recreation
 * through a Bundle that wraps the superclass state.
 */
package com.garnevan.dkyqcl.tabs

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.bumptech.glide.AppUtils
import com.garnevan.dkyqcl.R
import app.widget.SpecialTabView
import java.io.Serializable

class BottomRoundNavigation
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, 0) {

    // Current selection, public as a field; assigning it directly does not change any tab's
    // checked state, which only layoutTabs and onTabClicked update.
    @JvmField
    var selectedIndex = INITIAL_INDEX

    private var selectedTab: SpecialTabView? = null

    // Receives (new index, current index); returning true keeps the current selection.
    private var itemClickListener: ((Int, Int) -> Boolean)? = null
    private var itemReselectListener: ((Int) -> Unit)? = null

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val path = Path()

    // Top anchor for non-tab children such as a FrameLayout, so they can reach up into the curved
    // bump; onSizeChanged later sets its size.
    private val mCenterLayoutGuideline by lazy {
        Guideline(this.context).apply {
            id = View.generateViewId()
            layoutParams = generateDefaultLayoutParams().apply { orientation = ConstraintLayout.LayoutParams.HORIZONTAL }
        }
    }

    // Top anchor for SpecialTabView children, placed level with the flat top edge that onDraw
    // paints.
    private val mTabsGuideline by lazy {
        Guideline(this.context).apply {
            id = View.generateViewId()
            layoutParams = generateDefaultLayoutParams().apply { orientation = ConstraintLayout.LayoutParams.HORIZONTAL }
        }
    }

    // Exposes rawTabHeight clamped to zero, so a negative attribute value gives 0.
    val tabHeight: Int
        get() {
            return if (rawTabHeight < 0) {
                0
            } else {
                rawTabHeight
            }
        }

    private val rawTabHeight: Int
    private val isLinear: Boolean
    private val bezierWidth: Int
    private val bezierHeight: Int
    private val shadowRadius: Float
    val navBackgroundColor: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomRoundNavigation)

        rawTabHeight = typedArray.getDimensionPixelSize(R.styleable.BottomRoundNavigation_brn_tab_height,
                AppUtils.dpToPx(context, 50.5f)
        )
        val iconSize = typedArray.getDimensionPixelSize(R.styleable.BottomRoundNavigation_brn_icon_size,
                AppUtils.dpToPx(context, 20.0f)
        )
        isLinear = typedArray.getBoolean(R.styleable.BottomRoundNavigation_brn_is_linear, false)
        bezierWidth = typedArray.getDimensionPixelSize(R.styleable.BottomRoundNavigation_brn_bezier_width,
                AppUtils.dpToPx(context, 80.0f)
        )
        bezierHeight = typedArray.getDimensionPixelSize(R.styleable.BottomRoundNavigation_brn_bezier_height,
                AppUtils.dpToPx(context, 13.0f)
        )
        shadowRadius = typedArray.getDimension(R.styleable.BottomRoundNavigation_brn_shadow_radius,
                AppUtils.dpToPx(context, 4.0f).toFloat()
        )

        val shadowColor = typedArray.getColor(R.styleable.BottomRoundNavigation_brn_shadow_color,
                Color.parseColor("#33000000")
        )


        navBackgroundColor = typedArray.getColor(R.styleable.BottomRoundNavigation_brn_background_color,
                Color.parseColor("#ffffff")
        )

        typedArray.recycle()

        // Draws in software so the BlurMaskFilter set on shadowPaint below is applied.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        shadowPaint.apply {
            color = shadowColor
            style = Paint.Style.FILL
            // With SOLID blur, the shape is filled and a blurred halo is added outside it; a
            // radius of zero leaves the shadow unblurred.
            if (shadowRadius > 0) {
                maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.SOLID)
            }
        }

        backgroundPaint.apply {
            color = navBackgroundColor
            style = Paint.Style.FILL
        }

        // ConstraintLayout skips onDraw by default, and the custom background path needs it.
        setWillNotDraw(false)

        // Both guideline offsets follow the top edge drawn in onDraw: in curved mode the tab
        // guideline sits at bezierHeight + shadowRadius, and the center guideline sits higher at
        // bezierHeight.
        mCenterLayoutGuideline.setGuidelineBegin(if (isLinear) shadowRadius.toInt() else bezierHeight)
        mTabsGuideline.setGuidelineBegin((if (isLinear) shadowRadius else (bezierHeight + shadowRadius)).toInt())

        // These two guidelines are always the first two children, and addTab's tag arithmetic
        // depends on that.
        addView(mCenterLayoutGuideline)
        addView(mTabsGuideline)
    }

    fun addTab(@DrawableRes iconDefault: Int,
               @DrawableRes iconSelected: Int,
               title: String) {


        val tabView = SpecialTabView(context).apply {
            id = View.generateViewId()
            // Subtracts the two guidelines, so the first tab gets tag 0 and a tab added while
            // childCount is 4 gets tag 2; any other child added in between also advances later
            // tags.
            tag = this@BottomRoundNavigation.childCount - 2 + INITIAL_INDEX
            defaultDrawable = ContextCompat.getDrawable(context, iconDefault)
            selectedDrawable = ContextCompat.getDrawable(context, iconSelected)
            binding.title.text = title
            setOnClickListener {
                onTabClicked(it as SpecialTabView)
            }
        }

        addView(tabView)
    }

    // Collects SpecialTabView and FrameLayout children in child order, unchecks every tab, checks
    // the one whose tag equals tabIndex, and chains all of them horizontally. If no tag matches,
    // every tab stays unchecked and selectedIndex and selectedTab keep their old values.
    fun layoutTabs(tabIndex: Int) {
        val tabs = mutableListOf<View>()

        mutableListOf<View>().apply {
            for (it in 0 until childCount) {
                add(getChildAt(it))
            }
        }.forEach {
            if (it is SpecialTabView || it is FrameLayout) {
                if (it is SpecialTabView) it.checked = false
                tabs.add(it)
            }
        }

        tabs.forEachIndexed { index, view ->
            if (view is SpecialTabView && view.tag == tabIndex) {
                selectedIndex = view.tag as Int
                selectedTab = view
                view.checked = true
            }

            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = when (view) {
                    is SpecialTabView -> mTabsGuideline.id
                    else -> mCenterLayoutGuideline.id
                }

                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                // A height of 0 means match constraints, so each view fills the space from its
                // guideline to the bottom of the parent.
                height = 0


                // The first view is pinned to the parent's left edge, the last to its right edge,
                // and every view is linked to its neighbours, forming one chain.
                when (index) {
                    0 -> {
                        width = 0

                        leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                        rightToLeft = tabs[index + 1].id
                    }
                    tabs.size - 1 -> {
                        width = 0

                        leftToRight = tabs[index - 1].id
                        rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    // not first or last tab
                    else -> {
                        // Only a middle non-tab view in curved mode gets the fixed bezierWidth, so
                        // it lines up under the bump; every other view shares the remaining width.
                        width = if (view is SpecialTabView || isLinear) {
                            0
                        } else {
                            bezierWidth
                        }

                        leftToRight = tabs[index - 1].id
                        rightToLeft = tabs[index + 1].id
                    }
                }

                view.layoutParams = this
            }
        }
    }

    // Scans all children and returns the last SpecialTabView whose Int tag equals tabIndex, or
    // null if none matches; tags that are not Int never match.
    fun getTabByIndex(tabIndex: Int): SpecialTabView? {
        return mutableListOf<View>().apply {
            for (it in 0 until this@BottomRoundNavigation.childCount) {
                add(getChildAt(it))
            }
        }.filterIsInstance<SpecialTabView>().lastOrNull {
            if (it.tag is Int) {
                tabIndex == it.tag as Int
            } else false
        }
    }

    // Tapping the selected tab only re-sets checked when the tab reports an animation drawable,
    // then notifies the reselect listener. Any other tab asks itemClickListener first, and with no
    // listener the tab is selected.
    fun onTabClicked(tab: SpecialTabView) {
        val tabIndex = tab.tag as Int
        if (tabIndex == selectedIndex) {
            // User selected the already selected tabIndex. Execute listener if it exists.
            if (tab.getAnimationDrawable() != null) {
                tab.checked = true
            }
            itemReselectListener?.invoke(selectedIndex)
        } else {

            // A listener returning true keeps the current selection
            val shouldSelectTab = itemClickListener?.invoke(tabIndex, selectedIndex)?.not() ?: true

            if (shouldSelectTab) {
                // Select the new tab
                tab.checked = true

                // Unselect the previous tab
                selectedTab?.checked = false

                // Update our code state with the new tab information
                selectedIndex = tabIndex

                // Update our cached View state
                selectedTab = tab
            }
        }
    }

    // Stores the superclass state and selectedIndex in one Bundle. Each value goes to the first
    // branch of the when that matches its runtime type, so selectedIndex goes through putInt, and
    // an unsupported type throws IllegalArgumentException.
    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            arrayOf(
                Pair("BottomRoundNavigation", super.onSaveInstanceState()),
                Pair("selected_index", selectedIndex)
            ).forEach {
                it.second.apply {
                    when (this) {
                        null -> putSerializable(it.first as String, null)
                        is Int -> putInt(it.first as String, this)
                        is Long -> putLong(it.first as String, this)
                        is CharSequence -> putCharSequence(it.first as String, this)
                        is String -> putString(it.first as String, this)
                        is Float -> putFloat(it.first as String, this)
                        is Double -> putDouble(it.first as String, this)
                        is Char -> putChar(it.first as String, this)
                        is Short -> putShort(it.first as String, this)
                        is Boolean -> putBoolean(it.first as String, this)
                        is Serializable -> putSerializable(it.first as String, this)
                        is Bundle -> putBundle(it.first as String, this)
                        is android.os.Parcelable -> putParcelable(it.first as String, this)
                        is Array<*> -> when {
                            this.isArrayOf<CharSequence>() -> putSerializable(it.first as String, this)
                            this.isArrayOf<String>() -> putSerializable(it.first as String, this)
                            this.isArrayOf<android.os.Parcelable>() -> putSerializable(it.first as String, this)
                            else -> throw IllegalArgumentException(
                                    "Intent extra ${it.first as String} has wrong type" + " " + this.javaClass.name
                            )
                        }
                        is IntArray -> putIntArray(it.first as String, this)
                        is LongArray -> putLongArray(it.first as String, this)
                        is FloatArray -> putFloatArray(it.first as String, this)
                        is DoubleArray -> putDoubleArray(it.first as String, this)
                        is CharArray -> putCharArray(it.first as String, this)
                        is ShortArray -> putShortArray(it.first as String, this)
                        is BooleanArray -> putBooleanArray(it.first as String, this)
                        else -> throw IllegalArgumentException(
                                "Intent extra ${it.first as String} has wrong type" + " " + this.javaClass.name
                        )
                    }
                }
            }
        }
    }

    // Restoring lays the tabs out with the saved index, falling back to the current selectedIndex
    // if the key is absent, then hands the unwrapped inner state to the superclass. A non-Bundle
    // state is passed through unchanged.
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is Bundle) {
            layoutTabs(parcelable.getInt("selected_index", selectedIndex))
            super.onRestoreInstanceState(parcelable.getParcelable("BottomRoundNavigation"))
            return
        }
        super.onRestoreInstanceState(parcelable)
    }

    fun setOnCenterIconClick(l: () -> Unit) {}

    fun setOnItemClick(l: (Int, Int) -> Boolean) {
        this.itemClickListener = l
    }

    fun setOnItemReselected(l: (Int) -> Unit) {
        this.itemReselectListener = l
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted, so it runs after the current size change is handled; the center guideline is
        // resized before the tabs are re-chained with the current selection.
        handler.post {
            with(mCenterLayoutGuideline) {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = tabHeight
                }
            }

            layoutTabs(selectedIndex)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Worked example in pixels: width 400, bezierWidth 80, bezierHeight 13, shadowRadius 4.
        // The flat edge is at y=17, the line runs from 0 to x=160, and the first cubic rises to
        // (200,4) with control points at x=180. The second cubic falls to (240,17) with control
        // points at x=220, and the path continues to (400,17), down to the bottom corners and
        // closes.
        val centerX: Float = 0.5f * measuredWidth

        path.run {
            reset()
            if (isLinear) {
                moveTo(0f, shadowRadius)
                lineTo(measuredWidth.toFloat(), shadowRadius)
            } else {
                moveTo(0f, bezierHeight + shadowRadius)

                var x = centerX - 0.5f * bezierWidth
                lineTo(x, bezierHeight + shadowRadius)

                // bezierWidth / 4 and / 2 are integer divisions, so an odd width truncates; 82
                // gives offsets of 20 and 41.
                cubicTo(
                        x + bezierWidth / 4, bezierHeight + shadowRadius,
                        x + bezierWidth / 4, 0f + shadowRadius,
                        x + bezierWidth / 2, 0f + shadowRadius
                )

                x = centerX + 0.5f * bezierWidth
                cubicTo(
                        x - bezierWidth / 4, 0f + shadowRadius,
                        x - bezierWidth / 4, bezierHeight + shadowRadius,
                        x, bezierHeight + shadowRadius
                )

                lineTo(measuredWidth.toFloat(), bezierHeight + shadowRadius)
            }
            lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
            lineTo(0f, measuredHeight.toFloat())
            close()

            // The shadow is drawn first and the fill over it, so only the blurred halo outside the
            // shape stays visible.
            canvas?.drawPath(this, shadowPaint)
            canvas?.drawPath(this, backgroundPaint)
        }
    }

    // After the normal measure pass, the view forces its own layout params to full width and a
    // height of tab height plus top inset. Example: rawTabHeight 101, bezierHeight 26 and
    // shadowRadius 8 give 135 in curved mode and 109 in linear mode; the unclamped rawTabHeight is
    // used here.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        layoutParams.run {
            width = LayoutParams.MATCH_PARENT
            height = rawTabHeight + (if (isLinear) shadowRadius else (bezierHeight + shadowRadius)).toInt()
            layoutParams = this
        }
    }

    companion object {
        /**
         * Used both as the starting selection and as the base offset added to each tab's tag.
         */
        const val INITIAL_INDEX = 0
    }
}
