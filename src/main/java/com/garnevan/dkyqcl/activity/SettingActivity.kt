package com.garnevan.dkyqcl.activity

import androidx.activity.viewModels
import app.res.DrawableIds
import click.setDebouncedClickListener
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.databinding.ActivitySettingBinding
import com.garnevan.dkyqcl.ext.gotoLoginPage
import com.garnevan.dkyqcl.ext.jumpToCustomServicePage
import com.garnevan.dkyqcl.viewmodel.SettingViewModel
import session.SessionHolder
import textstyle.textStyleStartDrawable

/**
 * 设置页面
 * */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    private val viewModel by viewModels<SettingViewModel>()


    override fun inflateBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)


    override fun initViews() {
        binding.tvOnlineService.textStyleStartDrawable(DrawableIds.ic_online_service, Pair(16, 16), padding = 12)
        binding.tvCancelAccount.textStyleStartDrawable(DrawableIds.ic_cancel_account, Pair(14, 14), padding = 13)
        binding.tvLogout.textStyleStartDrawable(DrawableIds.ic_logout, Pair(14, 14), padding = 13)
    }

    override fun onSetupData() {

        binding.tvOnlineService.setDebouncedClickListener { jumpToCustomServicePage(this, null) }
        binding.tvCancelAccount.setDebouncedClickListener { LogoffConfirmActivity.start(this); finish() }
        binding.tvLogout.setDebouncedClickListener { SessionHolder.session.logout(); gotoLoginPage(this); finish() }
    }


    companion object

}
