package com.garnevan.dkyqcl.fragment

import account.UserManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.ColorIds
import app.res.DrawableIds
import app.res.ResourceIds
import app.view.setDebouncedClickListener
import app.view.setVerticalPadding
import com.bumptech.glide.OooO0o_2
import com.garnevan.dkyqcl.activity.AboutUsActivity
import com.garnevan.dkyqcl.activity.BusinessIntroduceActivity
import com.garnevan.dkyqcl.activity.MineConsultationActivity
import com.garnevan.dkyqcl.activity.SettingActivity
import com.garnevan.dkyqcl.base.BaseFragment
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.databinding.FragmentMineBinding
import com.garnevan.dkyqcl.ext.jumpToCustomServicePage
import com.garnevan.dkyqcl.ext.runIfLoggedIn
import common.applyIconText
import common.loadAvatar
import common.openWebPage

class MineFragment : BaseFragment<FragmentMineBinding>() {
    companion object

    private fun refreshUI() {
        //? 显示用户信息
        val accountRespond = UserManager.accountResponse
        binding.ivHead.loadAvatar(accountRespond?.avatar, ColorIds.color_c4c4c4)
        binding.tvName.text = accountRespond?.phone.orEmpty()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.bind(inflater.inflate(ResourceIds.fragment_mine, container, false))
    }

    override fun initListener() {
        binding.run {
            ivSetting.setDebouncedClickListener { runIfLoggedIn(mContext) { SettingActivity.start(mContext) } }
            ivIcon1.setDebouncedClickListener { runIfLoggedIn(mContext) { MineConsultationActivity.start(mContext) } }
            ivIcon2.setDebouncedClickListener { runIfLoggedIn(mContext) { BusinessIntroduceActivity.start(mContext) } }
            tvContractUs.setDebouncedClickListener { mContext.jumpToCustomServicePage(null) }
            tvAboutUs.setDebouncedClickListener { runIfLoggedIn(mContext) { AboutUsActivity.start(mContext) } }
            tvUserAgreement.setDebouncedClickListener {
                runIfLoggedIn(mContext) {
                    AppRuntimeData.obtainAgreementResponse(mContext) {
                        mContext.openWebPage(it.userAgreementUrl, "用户协议")
                    }
                }
            }
            tvPrivacyAgreement.setDebouncedClickListener {
                runIfLoggedIn(mContext) {
                    AppRuntimeData.obtainAgreementResponse(mContext) {
                        mContext.openWebPage(it.privacyAgreementUrl, "隐私协议")
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        rootView.setVerticalPadding(verticalPadding = OooO0o_2.OooOo())
        binding.run {
            val imageSize2 = 16 to 16
            tvContractUs.applyIconText(DrawableIds.ic_contact_us, imageSize2, drawablePadding = 8)
            tvAboutUs.applyIconText(DrawableIds.ic_about_us, 14 to 18, drawablePadding = 8)
            tvUserAgreement.applyIconText(DrawableIds.id_user_agreement, 13 to 16, drawablePadding = 8)
            tvPrivacyAgreement.applyIconText(DrawableIds.ic_privacy_agreement, imageSize2, drawablePadding = 8)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUI()
    }
}
