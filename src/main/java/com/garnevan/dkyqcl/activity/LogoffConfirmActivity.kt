package com.garnevan.dkyqcl.activity

import account.AccountManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.databinding.ActivityLogoffConfirmBinding
import com.garnevan.dkyqcl.ext.gotoLoginPage
import com.garnevan.dkyqcl.utils.CountDownHelper
import com.garnevan.dkyqcl.viewmodel.SettingViewModel
import common.gotoWebActivity
import common.toToast
import spannable.setClickableSpans
import viewext.hideKeyboard
import viewext.setDebouncedClickListener

class LogoffConfirmActivity : BaseActivity<ActivityLogoffConfirmBinding>() {

    private val mCountDownHelper by lazy { CountDownHelper() }
    private val settingViewModel by viewModels<SettingViewModel>()

    override fun createViewBinding() = ActivityLogoffConfirmBinding.inflate(layoutInflater)

    override fun isLoginActivity() = true

    override fun initViews() {
        // Hide the middle digits of the bound phone number
        val maskedPhone = AccountManager.accountResponse?.phone?.let {
            it.subSequence(0, 3).toString() + "****" + it.subSequence(7, it.length).toString()
        } ?: ""
        binding.tvTitle.text = "将${maskedPhone}所绑定的账号注销"

        val endIndex = 6
        val text = "我已了解并同意并接受《用户协议》"
        val index = text.indexOf("《用户协议》")
        binding.tvPrivacyPolicy.setClickableSpans(
            text,
            arrayOf(IntRange(index, index + endIndex)),
            ContextCompat.getColor(this, R.color.color_ff432a)
        ) {
            when (it) {
                0 -> AppRuntimeData.obtainAgreementResponse(this) { responseData ->
                    gotoWebActivity(responseData.userAgreementUrl, "用户协议")
                }
            }
        }

        setDebouncedClickListener(binding.llPrivacyPolicy) {
            binding.ivChecked.isSelected = !binding.ivChecked.isSelected
        }
        setDebouncedClickListener(binding.tvPrivacyPolicy) {
            if (binding.tvPrivacyPolicy.selectionStart == -1 && binding.tvPrivacyPolicy.selectionEnd == -1) {
                binding.ivChecked.isSelected = !binding.ivChecked.isSelected
            }
        }

        setDebouncedClickListener(binding.tvObtainVerifyCode) {
            AppRuntimeData.logoffSendVerifyCode(this) {
                toToast("验证码发送成功!")
                mCountDownHelper.startCountDown(lifecycleScope, onTimer = {
                    binding.tvVerifyCodeTime.text = "重新获取(${it}s)"
                }, onStart = {
                    binding.tvObtainVerifyCode.isVisible = false
                    binding.tvVerifyCodeTime.isVisible = true
                }, onFinish = {
                    binding.tvObtainVerifyCode.isVisible = true
                    binding.tvObtainVerifyCode.text = "重新获取"
                    binding.tvVerifyCodeTime.isVisible = false
                })
            }
        }

        setDebouncedClickListener(binding.slLogoff) {
            if (!binding.ivChecked.isSelected) return@setDebouncedClickListener toToast("请勾选用户协议")
            val verifyCode = binding.etVerifyCode.text?.toString()?.trim() ?: ""
            if (verifyCode.isEmpty()) return@setDebouncedClickListener toToast("请输入验证码")
            binding.etVerifyCode.hideKeyboard()

            settingViewModel.logoff(verifyCode)
        }

        settingViewModel.logoffResult.observe(this) { bool ->
            if (bool) {
                toToast("注销成功")
                AccountManager.clear()
                gotoLoginPage()
                finish()
            }
        }
    }

    companion object
}
