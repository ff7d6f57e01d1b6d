/*
 * Shows a profile screen built from the shared account session and a list of navigation rows.
 * initView pads the root by the status bar height and sets sized icons on four text rows, and
 * initListener gives each row a click handler. Every onResume rereads the avatar and phone number.
 * Most row taps pass through runIfLoggedIn before opening a screen, but the contact row calls
 * jumpToCustomServicePage directly. The two agreement rows first obtain the agreement response
 * from AppRuntimeData and then open the URL it holds.
 */
package com.garnevan.dkyqcl.fragment

import account.AccountSession
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.ColorIds
import app.res.DrawableIds
import app.res.ResourceIds
import app.media.util.ToastUtils
import app.view.setDebouncedClickListener
import app.view.setVerticalPadding
import com.bumptech.glide.AppUtils
import com.garnevan.dkyqcl.activity.AboutUsActivity
import com.garnevan.dkyqcl.activity.BusinessIntroduceActivity
import com.garnevan.dkyqcl.activity.MineConsultationActivity
import com.garnevan.dkyqcl.activity.SettingActivity
import com.garnevan.dkyqcl.base.BaseFragment
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.databinding.FragmentMineBinding
import com.garnevan.dkyqcl.ext.jumpToCustomServicePage
import com.garnevan.dkyqcl.ext.runIfLoggedIn

class MineFragment : BaseFragment<FragmentMineBinding>() {
    companion object

    /**
     * Reads the account at call time rather than caching it, so a null account leaves an empty
     * name and passes a null avatar.
     */
    private fun refreshUI() {
        //? 显示用户信息
        val accountRespond = AccountSession.INSTANCE.account
        ToastUtils.loadThumbnail(binding.ivHead, accountRespond?.avatar, ColorIds.color_c4c4c4)
        binding.tvName.text = accountRespond?.phone.orEmpty()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.bind(inflater.inflate(ResourceIds.fragment_mine, container, false))
    }

    override fun initListener() {
        binding.run {
            ivSetting.setDebouncedClickListener { runIfLoggedIn(mContext) { SettingActivity.start(mContext) } }
            ivIcon1.setDebouncedClickListener { runIfLoggedIn(mContext) { MineConsultationActivity.Companion.start(mContext) } }
            ivIcon2.setDebouncedClickListener { runIfLoggedIn(mContext) { BusinessIntroduceActivity.Companion.start(mContext) } }
            // Unlike the other rows, this one is not wrapped in runIfLoggedIn and passes null as
            // its second argument.
            tvContractUs.setDebouncedClickListener { jumpToCustomServicePage(mContext, null) }
            tvAboutUs.setDebouncedClickListener { runIfLoggedIn(mContext) { AboutUsActivity.Companion.start(mContext) } }
            tvUserAgreement.setDebouncedClickListener {
                runIfLoggedIn(mContext) {
                    // The page opens only inside this callback, once the agreement response has
                    // been delivered.
                    AppRuntimeData.obtainAgreementResponse(mContext) {
                        ToastUtils.openWebPage(mContext, it.userAgreementUrl, "用户协议")
                    }
                }
            }
            tvPrivacyAgreement.setDebouncedClickListener {
                runIfLoggedIn(mContext) {
                    AppRuntimeData.obtainAgreementResponse(mContext) {
                        ToastUtils.openWebPage(mContext, it.privacyAgreementUrl, "隐私协议")
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        rootView.setVerticalPadding(top = AppUtils.statusBarHeight)
        binding.run {
            // Shared by the contact and privacy rows, while the other two rows set their own
            // sizes.
            val imageSize2 = 16 to 16
            ToastUtils.setCompoundDrawables(tvContractUs, DrawableIds.ic_contact_us, imageSize2, null, null, 8, 0)
            ToastUtils.setCompoundDrawables(tvAboutUs, DrawableIds.ic_about_us, 14 to 18, null, null, 8, 0)
            ToastUtils.setCompoundDrawables(tvUserAgreement, DrawableIds.id_user_agreement, 13 to 16, null, null, 8, 0)
            ToastUtils.setCompoundDrawables(tvPrivacyAgreement, DrawableIds.ic_privacy_agreement, imageSize2, null, null, 8, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here keeps the name and avatar in step with the session each time the
        // fragment resumes.
        refreshUI()
    }
}
