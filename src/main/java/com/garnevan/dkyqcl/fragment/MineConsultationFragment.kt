/*
 * Shows the user's consultation records in a pull-to-refresh list and sends a tap on a row's
 * button to a contact page. The first lazy load and every pull-to-refresh go through obtainData.
 * Results come back through the view model's LiveData, which stops the spinner and replaces the
 * adapter's list.
 */
package com.garnevan.dkyqcl.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnevan.dkyqcl.adapter.MineConsultationAdapter
import com.garnevan.dkyqcl.base.BaseListFragment
import com.garnevan.dkyqcl.bean.MineConsultationResponse
import com.garnevan.dkyqcl.databinding.FragmentBaseListBinding
import com.garnevan.dkyqcl.ext.jumpToCustomServicePage
import com.garnevan.dkyqcl.viewmodel.MineConsultationViewModel
import com.garnevan.dkyqcl.utils.WeChatUtils
import util.LinkUtils

class MineConsultationFragment :
    BaseListFragment<MineConsultationResponse, MineConsultationAdapter, FragmentBaseListBinding>() {

    companion object {

        fun newInstance(): MineConsultationFragment {
            return MineConsultationFragment()
        }
    }

    private val mViewModel: MineConsultationViewModel by viewModels()

    private fun obtainData() {
        // The spinner is forced on only when nothing is listed yet, because a pull gesture already
        // shows its own indicator.
        if (adapter.items.isEmpty()) {
            mRefreshLayout?.isRefreshing = true
        }
        mViewModel.obtainMineConsultationData()
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        super.initView(savedInstanceState, rootView)
        // Each emission replaces the whole list, so an empty result clears the rows.
        mViewModel.consultationList.observe(this) { data ->
            mRefreshLayout?.isRefreshing = false
            adapter.submitList(data)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from the fragment's own adapter; a position without a
        // MineConsultationResponse is ignored.
        val item = this.adapter.getItem(position) as? MineConsultationResponse ?: return
        // A null at any step of this chain counts as not 1, so it goes to the generic page.
        if (item.myCourse?.merchant?.jumpFlag == 1) {
            val url = item.myCourse?.customerLink
            if (!TextUtils.isEmpty(url)) {
                LinkUtils.openLink(mContext, url!!)
            } else {
                WeChatUtils.jumpToCustomServicePage(item.courseId)
            }
        } else {
            jumpToCustomServicePage(mContext, null)
        }
    }

    override fun createAdapter(): MineConsultationAdapter {
        return MineConsultationAdapter()
    }

    override fun getContentLayoutBinding(contentLayout: View): FragmentBaseListBinding =
        FragmentBaseListBinding.bind(contentLayout)

    override fun initListener() {
        // Only clicks on the cvButton child reach onItemChildClick.
        addOnItemChildClickListener(ViewIds.cvButton)
    }

    override fun onLazyInitData() = obtainData()

    override fun onRefresh(refreshLayout: SwipeRefreshLayout) = obtainData()
}
