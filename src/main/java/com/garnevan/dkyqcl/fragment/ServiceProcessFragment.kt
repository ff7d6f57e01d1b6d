/*
 * Shows a service-process screen with up to six step images filled from server data, plus three
 * fixed icons that open other activities. setServiceProcessData first hides every step, then shows
 * and loads one image per list position and wires its click to gotoApplyPage with that step's
 * landing-page bean. The three fixed icons get their listeners once in initListener. Every method
 * works through binding, so each runs only after the view has been inflated.
 */
package com.garnevan.dkyqcl.fragment

import app.media.util.ToastUtils
import app.res.ColorIds
import app.view.setDebouncedClickListener
import app.view.setVerticalPadding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.bumptech.glide.AppUtils
import com.garnevan.dkyqcl.activity.BlackListActivity
import com.garnevan.dkyqcl.activity.CalculatorActivity
import com.garnevan.dkyqcl.activity.CustomerStoriesActivity
import com.garnevan.dkyqcl.base.BaseFragment
import com.garnevan.dkyqcl.bean.HomeDataResponse
import com.garnevan.dkyqcl.bean.LandingPageBean
import com.garnevan.dkyqcl.databinding.FragmentServiceProcessBinding
import com.garnevan.dkyqcl.ext.gotoApplyPage

class ServiceProcessFragment : BaseFragment<FragmentServiceProcessBinding>() {

    companion object

    /**
     * Resets all six slots so that a list shorter than the previous one leaves no stale steps
     * showing.
     */
    private fun hideStepImg() {
        binding.apply {
            ivStep1.isVisible = false
            ivStep2.isVisible = false
            ivStep3.isVisible = false
            ivStep4.isVisible = false
            ivStep5.isVisible = false
            ivStep6.isVisible = false
        }
    }

    /**
     * Position in the list picks the slot. For example, three items show ivStep1 to ivStep3 and
     * leave ivStep4 to ivStep6 hidden. Items past index 5 match no branch and are skipped. A null
     * or empty list leaves every step hidden.
     */
    fun setServiceProcessData(data: List<HomeDataResponse.ServiceProcessData>?) {
        hideStepImg()
        data?.forEachIndexed { index, it ->
            when (index) {
                0 -> {
                    binding.ivStep1.isVisible = true
                    // Passes the step's serviceImg and a fixed color id to
                    // ToastUtils.loadThumbnail for this slot.
                    ToastUtils.loadThumbnail(binding.ivStep1, it.serviceImg, ColorIds.color_c5c5c5)
                    handleStepClick(binding.ivStep1, it.landingPageInfo)
                }

                1 -> {
                    binding.ivStep2.isVisible = true
                    ToastUtils.loadThumbnail(binding.ivStep2, it.serviceImg, ColorIds.color_c5c5c5)
                    handleStepClick(binding.ivStep2, it.landingPageInfo)
                }

                2 -> {
                    binding.ivStep3.isVisible = true
                    ToastUtils.loadThumbnail(binding.ivStep3, it.serviceImg, ColorIds.color_c5c5c5)
                    handleStepClick(binding.ivStep3, it.landingPageInfo)
                }

                3 -> {
                    binding.ivStep4.isVisible = true
                    ToastUtils.loadThumbnail(binding.ivStep4, it.serviceImg, ColorIds.color_c5c5c5)
                    handleStepClick(binding.ivStep4, it.landingPageInfo)
                }

                4 -> {
                    binding.ivStep5.isVisible = true
                    ToastUtils.loadThumbnail(binding.ivStep5, it.serviceImg, ColorIds.color_c5c5c5)
                    handleStepClick(binding.ivStep5, it.landingPageInfo)
                }

                5 -> {
                    binding.ivStep6.isVisible = true
                    ToastUtils.loadThumbnail(binding.ivStep6, it.serviceImg, ColorIds.color_c5c5c5)
                    handleStepClick(binding.ivStep6, it.landingPageInfo)
                }
            }
        }
    }

    /**
     * The lambda captures this step's landingPageBean, so a click hands that bean and mContext to
     * gotoApplyPage.
     */
    private fun handleStepClick(view: AppCompatImageView, landingPageBean: LandingPageBean) {
        view.setDebouncedClickListener {
            gotoApplyPage(mContext, landingPageBean)
        }
    }

    /**
     * Passing false means inflation does not add the root view to container itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentServiceProcessBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // Adds top padding equal to the status bar height, so content starts below the status bar.
        rootView.setVerticalPadding(top = AppUtils.statusBarHeight)
    }

    /**
     * These three entry points are fixed and do not depend on the data given to
     * setServiceProcessData.
     */
    override fun initListener() {
        binding.apply {
            icImg1.setDebouncedClickListener {
                CalculatorActivity.start(mContext)
            }
            icImg2.setDebouncedClickListener {
                BlackListActivity.Companion.start(mContext)
            }
            ivImg3.setDebouncedClickListener {
                CustomerStoriesActivity.Companion.start(mContext)
            }
        }
    }
}
