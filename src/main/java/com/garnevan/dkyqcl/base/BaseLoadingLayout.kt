/*
 * Provides a ConstraintLayout that inflates a shared loading view into itself on construction. It
 * then stretches the child with the contentView ID to fill the whole layout. Construction fails if
 * the loading view is missing, and onFinishInflate fails if no contentView child was declared. A
 * SwipeRefreshLayout content view gets default colours and a listener that stops the spinner at
 * once; setEnableRefresh toggles it later.
 */
package com.garnevan.dkyqcl.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.res.ColorIds
import app.res.ResourceIds
import app.res.ViewIds
import com.garnevan.dkyqcl.widget.LoadingView

/**
 * 带加载视图的布局，内容视图会被设置为填充整个布局
 */
class BaseLoadingLayout : ConstraintLayout {

    private lateinit var mContentView: View
    val contentView: View
        get() = mContentView
    var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Used for XML inflation; no constructor taking only a Context exists.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    ) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(ResourceIds.layout_base_loading, this)
        val loadingView = ViewIds.loadingView
        if (ViewBindings.findChildViewById<LoadingView>(this, loadingView) == null) {
            val resourceName = resources.getResourceName(loadingView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = findViewById<View>(ViewIds.contentView)
        mContentView =
            view ?: throw IllegalArgumentException("content_view没有设定")
        if (view is SwipeRefreshLayout) {
            view.run {
                setColorSchemeColors(ContextCompat.getColor(context, ColorIds.blue))
                setSize(SwipeRefreshLayout.DEFAULT)
                // 设置下拉刷新背景为白色
                setProgressBackgroundColorSchemeResource(
                    ColorIds.white
                )
                // The default listener clears the spinner immediately, so a pull does nothing
                // visible unless another listener replaces this one.
                setOnRefreshListener { isRefreshing = false }
            }
            mRefreshLayout = view
        }
        // 这里动态设置完上下左右都是0
        // 所以根控件是ConstraintLayout 宽高是填充模式
        // 那么这个contentView也将会是填充父布局的
        val layoutParams = mContentView.layoutParams as LayoutParams
        with(layoutParams) {
            width = 0
            height = 0
            leftToLeft = 0
            rightToRight = 0
            // 上下的话，要分情况一下
            if (topToBottom == -1) {
                topToTop = 0
            }
            if (bottomToTop == -1) {
                bottomToBottom = 0
            }
        }
        mContentView.layoutParams = layoutParams
    }

    fun setEnableRefresh(enable: Boolean) {
        // Does nothing when the content view is not a SwipeRefreshLayout.
        val refreshLayout = mRefreshLayout ?: return
        refreshLayout.isEnabled = enable
    }
}
