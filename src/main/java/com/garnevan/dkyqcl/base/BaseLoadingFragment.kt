/*
 * Supplies a loading-page fragment whose own binding is always FragmentBaseLoadingBinding. The
 * subclass layout is inflated into the ViewStub that serves as the content view of the
 * BaseLoadingLayout. initView sets the stub's resource from getContentLayout, inflates it, and
 * builds the subclass binding with getContentLayoutBinding(view). When the inflated root is a
 * SwipeRefreshLayout, it also configures pull-to-refresh. Refresh gestures then reach onRefresh.
 */
package com.garnevan.dkyqcl.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.res.ColorIds
import com.bumptech.glide.AppUtils
import com.garnevan.dkyqcl.databinding.FragmentBaseLoadingBinding

/**
 *
 *      加载数据过程中需要显示加载动画的页面，这是一个父类
 *      读取数据的过程中，先是显示加载动画，读取到数据之后，再填充页面
 *
 */
abstract class BaseLoadingFragment<VIEW_BINDING : ViewBinding> :
    BaseFragment<FragmentBaseLoadingBinding>() {

    open fun onRefresh(refreshLayout: SwipeRefreshLayout) {
    }

    open fun onLoadMore() {

    }

    private lateinit var _contentLayoutBinding: VIEW_BINDING
    private lateinit var mContentLayout: ViewStub

    /**
     * Returns the binding built in initView; calling it earlier throws because the property is
     * lateinit.
     */
    fun getContentLayoutBinding(): VIEW_BINDING = _contentLayoutBinding

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaseLoadingBinding =
        FragmentBaseLoadingBinding.inflate(inflater, container, false)

    @LayoutRes
    abstract fun getContentLayout(): Int

    abstract fun getContentLayoutBinding(view: View): VIEW_BINDING

    open var isEnableLoadMore: Boolean = false

    open var isEnableRefresh: Boolean = true
        set(value) {
            // 刷新控件还没有初始化时不记录
            val refreshLayout = mRefreshLayout ?: return
            refreshLayout.isEnabled = value
            field = value
        }

    var mRefreshLayout: SwipeRefreshLayout? = null

    fun initRefreshLayout(refreshLayout: SwipeRefreshLayout) {
        this.mRefreshLayout = refreshLayout
        // 默认出来就是开启下拉刷新的
        isEnableRefresh = isEnableRefresh
        refreshLayout.setProgressViewEndTarget(
            true, AppUtils.dpToPx(
                mContext, 60f
            )
        )
        // Falls back to colour 0 when the fragment is not attached to an activity.
        refreshLayout.setColorSchemeColors(
            activity?.let {
                ContextCompat.getColor(
                    it,
                    ColorIds.color_384cf8
                )
            } ?: 0
        )
        refreshLayout.setSize(SwipeRefreshLayout.DEFAULT)
        // 设置下拉刷新背景为白色
        refreshLayout.setProgressBackgroundColorSchemeResource(
            ColorIds.white
        )
        // Passes the layout to onRefresh so the subclass can stop the spinner once its data
        // arrives.
        refreshLayout.setOnRefreshListener { onRefresh(refreshLayout) }
    }

    override fun initView(savedInstanceState: Bundle?, view: View) {
        binding.loadingLayout.run {
            this@BaseLoadingFragment.mContentLayout = contentView as ViewStub
            // The resource must be set before inflate. ViewStub hands its layout params to the
            // inflated view, which takes the stub's place in the parent.
            this@BaseLoadingFragment.mContentLayout.layoutResource = getContentLayout()
            val root = mContentLayout.inflate()
            _contentLayoutBinding = getContentLayoutBinding(root)
            if (root is SwipeRefreshLayout) {
                initRefreshLayout(root)
            }
        }
    }
}
