/*
 * Settings screen with three debounced rows. Online service opens the custom service page. Cancel
 * account opens LogoffConfirmActivity and closes this screen. Logout ends the AccountSession,
 * opens the login page and closes this screen.
 */
package com.garnevan.dkyqcl.activity

import androidx.activity.viewModels
import app.res.DrawableIds
import app.view.setDebouncedClickListener
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.databinding.ActivitySettingBinding
import com.garnevan.dkyqcl.ext.gotoLoginPage
import com.garnevan.dkyqcl.ext.jumpToCustomServicePage
import com.garnevan.dkyqcl.viewmodel.SettingViewModel
import account.AccountSession
import app.media.util.ToastUtils
import launcher.LandingPageLauncher

/**
 * 设置页面
 * */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    private val settingViewModel by viewModels<SettingViewModel>()


    override fun inflateBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)


    override fun initViews() {
        ToastUtils.setCompoundDrawables(binding.tvOnlineService, DrawableIds.ic_online_service, Pair(16, 16), null, null, 12, 0)
        ToastUtils.setCompoundDrawables(binding.tvCancelAccount, DrawableIds.ic_cancel_account, Pair(14, 14), null, null, 13, 0)
        ToastUtils.setCompoundDrawables(binding.tvLogout, DrawableIds.ic_logout, Pair(14, 14), null, null, 13, 0)
    }

    override fun onSetupData() {

        binding.tvOnlineService.setDebouncedClickListener { jumpToCustomServicePage(this, null) }
        // finish runs right after the confirm page starts, so backing out of it does not return
        // here.
        binding.tvCancelAccount.setDebouncedClickListener { LogoffConfirmActivity.start(this); finish() }
        // The session is ended before the login page opens, and finish then removes settings from
        // the back stack.
        binding.tvLogout.setDebouncedClickListener { AccountSession.INSTANCE.logout(); gotoLoginPage(this); finish() }
    }


    /**
     * The companion is a LandingPageLauncher built with these two arguments, so its members are
     * reachable through the class name.
     */
    companion object : LandingPageLauncher(22, 0)

}
