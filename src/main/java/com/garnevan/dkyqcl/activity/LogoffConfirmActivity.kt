/*
 * Account-deletion confirmation screen that shows the masked bound phone number, an agreement
 * checkbox with a clickable user-agreement link, a verification-code sender with a countdown, and
 * a delete button. Deleting goes through SettingViewModel.logoff only after the agreement is
 * checked and a non-empty code is entered. The observed logoffResult then ends the session and
 * moves to the login page.
 */
package com.garnevan.dkyqcl.activity

import account.AccountSession
import app.media.util.ToastUtils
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
import launcher.LandingPageLauncher
import spans.TextRange
import ui.WindowStyler
import app.view.hideKeyboard
import app.view.setDebouncedClickListener

class LogoffConfirmActivity : BaseActivity<ActivityLogoffConfirmBinding>() {

    private val mCountDownHelper by lazy { CountDownHelper() }
    private val settingViewModel by viewModels<SettingViewModel>()

    override fun inflateBinding() = ActivityLogoffConfirmBinding.inflate(layoutInflater)

    override fun hideKeyboardOnOutsideTouch() = true

    override fun initViews() {
        // Hide the middle digits of the bound phone number
        val maskedPhone = AccountSession.INSTANCE.account?.phone?.let {
            // Keeps the first three characters and everything from index 7 on, e.g. "13812345678"
            // becomes "138****5678"; a phone shorter than 7 characters would make subSequence
            // throw.
            it.subSequence(0, 3).toString() + "****" + it.subSequence(7, it.length).toString()
        } ?: ""
        binding.tvTitle.text = "将${maskedPhone}所绑定的账号注销"

        // Matches the six characters of "《用户协议》", so the range covers exactly the bracketed title.
        val linkLength = 6
        val text = "我已了解并同意并接受《用户协议》"
        val index = text.indexOf("《用户协议》")
        WindowStyler.setClickableText(
            binding.tvPrivacyPolicy,
            text,
            arrayOf(TextRange(index, index + linkLength)),
            ContextCompat.getColor(this, R.color.color_ff432a)
        ) {
            // it is the index into the ranges array passed above, and only range 0 exists.
            when (it) {
                0 -> AppRuntimeData.obtainAgreementResponse(this) { responseData ->
                    ToastUtils.openWebPage(this, responseData.userAgreementUrl, "用户协议")
                }
            }
        }

        binding.llPrivacyPolicy.setDebouncedClickListener {
            binding.ivChecked.isSelected = !binding.ivChecked.isSelected
        }
        binding.tvPrivacyPolicy.setDebouncedClickListener {
            // Toggles the checkbox only when the TextView reports no selection, with both ends at
            // -1.
            if (binding.tvPrivacyPolicy.selectionStart == -1 && binding.tvPrivacyPolicy.selectionEnd == -1) {
                binding.ivChecked.isSelected = !binding.ivChecked.isSelected
            }
        }

        binding.tvObtainVerifyCode.setDebouncedClickListener {
            AppRuntimeData.logoffSendVerifyCode(this) {
                ToastUtils.showToast("验证码发送成功!")
                // The countdown starts only after the send callback fires. onStart swaps the
                // button for the timer text, and onFinish restores the button with retry wording.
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

        binding.slLogoff.setDebouncedClickListener {
            // Checks run in order: agreement first, then code, each stopping with a toast.
            if (!binding.ivChecked.isSelected) return@setDebouncedClickListener ToastUtils.showToast("请勾选用户协议")
            val verifyCode = binding.etVerifyCode.text?.toString()?.trim() ?: ""
            if (verifyCode.isEmpty()) return@setDebouncedClickListener ToastUtils.showToast("请输入验证码")
            binding.etVerifyCode.hideKeyboard()

            // The outcome arrives through logoffResult, observed below.
            settingViewModel.logoff(verifyCode)
        }

        // Only a true result is handled, so a failure leaves the screen unchanged.
        settingViewModel.logoffResult.observe(this) { success ->
            if (success) {
                ToastUtils.showToast("注销成功")
                // The session is cleared before the login page opens, and finish() drops this
                // screen from the back stack.
                AccountSession.INSTANCE.logout()
                gotoLoginPage(this)
                finish()
            }
        }
    }

    companion object : LandingPageLauncher(20, 0)
}
