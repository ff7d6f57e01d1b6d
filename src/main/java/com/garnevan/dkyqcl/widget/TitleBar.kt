/*
 * A title bar that extends AppBarLayout and builds itself once, in its initializer, from the
 * TitleBar styleable attributes. It first inflates a fixed layout containing a toolbar and two
 * ViewStubs, then binds them by ID. Next it applies height, scroll flags, status-bar padding and
 * the navigation icon. Last, it fills the center stub with either a caller layout or a text title,
 * and the compose stub with an optional layout. Later setTitle calls go to whichever view took the
 * title during init. onDraw adds a bottom divider line over the children.
 */
package com.garnevan.dkyqcl.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewStub
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.AppUtils
import com.garnevan.dkyqcl.databinding.LayoutTitleBarBinding
import com.google.android.material.appbar.AppBarLayout
import app.res.ColorIds
import app.res.DimenIds
import app.res.ResourceIds
import app.res.StyleableIds
import app.res.ViewIds

/**
 * Attributes that are unset fall back to defaults: an 18sp title, black title text, a white menu
 * color, a #333333 navigation tint, and the divider, center title, immersive padding and tint all
 * on.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppBarLayout(context, attrs) {

    /**
     * Resolved lazily and shared by the divider paint and by onDraw, which uses it both as the
     * stroke width and as the offset from the bottom edge.
     */
    private val mDividerWidth by lazy {
        context.resources.getDimension(DimenIds.common_divider)
    }

    private val mDividerColor by lazy {
        ContextCompat.getColor(context, ColorIds.color_eeeeee)
    }

    //未指定高度时取主题的actionBarSize
    var toolbarHeight = -1
        get() {
            // -1 is the unset marker. The theme's actionBarSize is read again on every get and is
            // never cached; it resolves to 0 if the theme lacks it.
            if (field == -1) {
                val ta = context.obtainStyledAttributes(
                    intArrayOf(android.R.attr.actionBarSize)
                )
                val height = ta.getDimensionPixelOffset(0, 0)
                ta.recycle()
                return height
            }
            return field
        }
        private set

    private lateinit var mBinding: LayoutTitleBarBinding

    private var title: String? = null

    private var centerTitleView: AppCompatTextView? = null

    /**
     * These two colors are exposed read-only, and their defaults are white and black respectively.
     */
    val menuColor: Int

    val actualMenuColor: Int

    private val navIconTint: Int

    private var showCenterTitle = true

    private var showDivider = true

    private var enableTint = true

    /**
     * The color can be changed after creation; init sets it to transparent to hide the line.
     */
    private val mDividerPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = mDividerColor
            strokeWidth = mDividerWidth
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.TitleBar)
        //TitleBar容器控件高度
        val toolbarHeightAttr =
            typedArray.getDimensionPixelSize(
                StyleableIds.TitleBar_tb_toolbar_height,
                -1
            )
        // Assigning -1 here leaves the getter falling back to the theme value.
        toolbarHeight = toolbarHeightAttr
        //中间布局，优先级高于title
        val centerLayout =
            typedArray.getResourceId(StyleableIds.TitleBar_tb_center_layout, -1)
        //中间布局是否填充满父容器
        val centerLayoutMatch = typedArray.getBoolean(
            StyleableIds.TitleBar_tb_center_layout_match, false
        )
        //组合布局
        val composeLayout =
            typedArray.getResourceId(StyleableIds.TitleBar_tb_compose_layout, -1)
        //标题文字
        title = typedArray.getString(StyleableIds.TitleBar_tb_title)
        //标题大小
        val titleSize = typedArray.getFloat(
            StyleableIds.TitleBar_tb_title_size,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                18f,
                context.resources.displayMetrics
            )
        )
        //标题文字色
        val titleColor = typedArray.getColor(
            StyleableIds.TitleBar_tb_title_color, Color.BLACK
        )
        //实际标题文字色
        val actualTitleColor = typedArray.getColor(
            StyleableIds.TitleBar_tb_actual_title_color, Color.BLACK
        )
        //TitleBar区域背景色
        val barBackgroundColor = typedArray.getColor(
            StyleableIds.TitleBar_tb_bg_color,
            ContextCompat.getColor(context, ColorIds.app_common_bg)
        )
        //实际背景色
        val actualBarBackgroundColor = typedArray.getColor(
            StyleableIds.TitleBar_tb_actual_bg_color,
            ContextCompat.getColor(context, ColorIds.app_common_bg)

        )
        menuColor = typedArray.getColor(
            StyleableIds.TitleBar_tb_menu_color,
            ContextCompat.getColor(context, ColorIds.white)
        )
        actualMenuColor = typedArray.getColor(
            StyleableIds.TitleBar_tb_actual_menu_color,
            ContextCompat.getColor(context, ColorIds.black)
        )
        val navIcon = typedArray.getResourceId(StyleableIds.TitleBar_tb_nav_icon, -1)
        navIconTint = typedArray.getColor(
            StyleableIds.TitleBar_tb_nav_icon_tint,
            Color.parseColor("#333333")
        )
        showCenterTitle = typedArray.getBoolean(
            StyleableIds.TitleBar_tb_show_center_title,
            true
        )
        showDivider = typedArray.getBoolean(StyleableIds.TitleBar_tb_show_divider, true)
        val immersiveBarSupport = typedArray.getBoolean(
            StyleableIds.TitleBar_tb_immersive_bar_support,
            true
        )
        enableTint = typedArray.getBoolean(
            StyleableIds.TitleBar_tb_enable_tint,
            true
        )
        val layoutScrollFlags = typedArray.getInt(
            StyleableIds.TitleBar_tb_layout_scrollFlags,
            -1
        )

        //处理不能为null的数据
        if (TextUtils.isEmpty(title)) {
            // This makes title non-null, so the TextView and the toolbar never receive null.
            title = ""
        }
        // Only the bar background color is applied here.
        setBackgroundColor(barBackgroundColor)

        LayoutInflater.from(context).inflate(ResourceIds.layout_title_bar, this)
        val centerLayoutId = ViewIds.centerLayout
        val centerLayoutStub =
            ViewBindings.findChildViewById<ViewStub>(this, centerLayoutId)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(centerLayoutId)}"
                )
        val composeLayoutId = ViewIds.composeLayout
        val composeLayoutStub =
            ViewBindings.findChildViewById<ViewStub>(this, composeLayoutId)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(composeLayoutId)}"
                )
        val toolbarId = ViewIds.toolbar
        val toolbar = ViewBindings.findChildViewById<Toolbar>(this, toolbarId)
            ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(toolbarId)}"
            )
        // The binding is built by hand from views found after inflation. Any missing ID fails
        // immediately with its resource name.
        mBinding = LayoutTitleBarBinding(this, centerLayoutStub, composeLayoutStub, toolbar)
        //默认高度适配
        if (toolbarHeightAttr != -1) {
            val layoutParams = mBinding.toolbar.layoutParams
            layoutParams.height = toolbarHeightAttr
            mBinding.toolbar.layoutParams = layoutParams
        }

        //左侧起始Margin设置
        mBinding.toolbar.setContentInsetStartWithNavigation(0)

        //滚动标识
        if (layoutScrollFlags != -1) {
            // The existing params object is changed in place, so it is never reassigned. The cast
            // assumes the params are AppBarLayout.LayoutParams.
            mBinding.toolbar.layoutParams.let {
                (it as LayoutParams).scrollFlags = layoutScrollFlags
            }
        }

        //处理默认分割线和背景
        if (showDivider && barBackgroundColor == Color.TRANSPARENT) {
            mDividerPaint.color = Color.TRANSPARENT
        }
        setImmersiveBar(immersiveBarSupport)
        // enableTint and navIconTint must already be set at this point, because setNavigationIcon
        // reads them.
        setNavigationIcon(navIcon)

        // A center layout takes precedence over the title. When it is used, the title is applied
        // to neither view, and centerTitleView stays null.
        if (centerLayout == -1) {
            if (showCenterTitle) {
                mBinding.centerLayout.layoutResource = ResourceIds.layout_center_title
                mBinding.centerLayout.inflatedId = ViewIds.tv_center_title
                centerTitleView = mBinding.centerLayout.inflate() as AppCompatTextView
                centerTitleView?.text = title
                centerTitleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                centerTitleView?.setTextColor(titleColor)
                // The toolbar's own title is cleared so the text does not appear twice.
                toolBar.title = ""
            } else toolBar.title = title
        } else {
            // A ViewStub hands its layout params to the inflated view, so setting them on the stub
            // widens the center layout to the parent's width.
            if (centerLayoutMatch) mBinding.centerLayout.layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            mBinding.centerLayout.layoutResource = centerLayout
            mBinding.centerLayout.inflate()
        }
        if (composeLayout != -1) {
            mBinding.composeLayout.layoutResource = composeLayout
            mBinding.composeLayout.inflate()
        }
    }

    /**
     * The title goes to the center TextView only if one was inflated; otherwise it goes to the
     * toolbar's own title.
     */
    fun setTitle(@StringRes resId: Int) {
        title = context.getString(resId)
        if (showCenterTitle && null != centerTitleView) {
            centerTitleView!!.text = title
        } else {
            toolBar.title = title
        }
    }

    fun setTitle(title: String) {
        // Same routing as the resource overload; the stored title is updated afterwards.
        if (showCenterTitle && null != centerTitleView) {
            centerTitleView!!.text = title
        } else {
            toolBar.title = title
        }
        this.title = title
    }

    /**
     * Only the top padding changes: either AppUtils.statusBarHeight or 0. The other three sides
     * keep their current values.
     */
    private fun setImmersiveBar(immersive: Boolean) {
        if (immersive) {
            setPadding(
                paddingLeft, AppUtils.statusBarHeight, paddingRight, paddingBottom
            )
        } else {
            setPadding(paddingLeft, 0, paddingRight, paddingBottom)
        }
    }

    fun setNavigationIcon(@DrawableRes resId: Int) {
        // -1 means no icon, and in that case the toolbar is left untouched. Tinting uses SRC_IN,
        // which recolors the icon's opaque pixels with navIconTint.
        if (resId != -1) {
            toolBar.setNavigationIcon(resId)
            if (enableTint) toolBar.navigationIcon?.setColorFilter(
                navIconTint, android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    val toolBar: Toolbar
        get() = mBinding.toolbar

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The stroke is centered on y = measuredHeight − width. For example, with height 100 and
        // width 2 the line is drawn at y 98, so it covers y 97 to 99 across the full measured
        // width.
        if (showDivider && canvas != null) {
            canvas.drawLine(
                0F,
                measuredHeight - mDividerWidth,
                measuredWidth.toFloat(),
                measuredHeight - mDividerWidth,
                mDividerPaint
            )
        }
    }
}
