package com.garnevan.dkyqcl.activity

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelLazy
import app.callback.ActivityTask
import app.callback.FunctionObserver
import clicks.setDebouncedClickListener
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.bean.AccountResponse
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.config.YuQiAppConfigurator
import com.garnevan.dkyqcl.databinding.ActivityLoginBinding
import com.garnevan.dkyqcl.viewmodel.LoginViewModel
import app.image.HeightChangeListener
import app.res.ColorIds
import app.res.ViewIds
import spans.TextRange
import ui.WindowStyler
import util.TextStyler

class LoginActivity : BaseActivity<ActivityLoginBinding>(), HeightChangeListener {

    companion object

    private val viewModel by ViewModelLazy(
        LoginViewModel::class,
        LoginActivitySpecialInlinedViewModelsDefaultClosure2(this),
        LoginActivitySpecialInlinedViewModelsDefaultClosure(this),
        LoginActivitySpecialInlinedViewModelsDefaultClosure3(this)
    )
    private val mCountDownHelper by lazy { CountDownHelper }

    private val mHideKeyboardTask by lazy { ActivityTask(this, 0) }

    override fun onHeightChanged(height: Int) {
        if (height <= 0) {
            YuQiAppConfigurator.get<Handler>("handler").postDelayed(mHideKeyboardTask, 100)
        } else {
            YuQiAppConfigurator.get<Handler>("handler").removeCallbacks(mHideKeyboardTask)
            getBinding().ivLogo.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToTop = ViewIds.guideline1
            }
        }
    }

    override fun initView() {
        WindowStyler.setupWindow(this, this)

        getBinding().tvAppName.text = try {
            val packageManager = YuQiAppConfigurator.get<Context>("application").packageManager
            val appInfo = packageManager?.getApplicationInfo(
                YuQiAppConfigurator.get<Context>("application").packageName,
                PackageManager.GET_META_DATA
            )
            appInfo?.metaData?.getString("APP_NAME") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        getBinding().ivChecked.isSelected = false

        AppRuntimeData.initConfig?.appHomeDesc?.forEachIndexed { index, desc ->
            when (index) {
                0 -> getBinding().tvTitle.run {
                    visibility = View.VISIBLE
                    text = desc
                }
                1 -> getBinding().tvDesc.run {
                    visibility = View.VISIBLE
                    text = desc
                }
            }
        }

        WindowStyler.setClickableText(
            getBinding().tvPrivacyPolicy,
            "我已阅读并同意《用户协议》、《隐私协议》",
            arrayOf(
                "我已阅读并同意《用户协议》、《隐私协议》".indexOf("《用户协议》").let { TextRange(it, it + 6) },
                "我已阅读并同意《用户协议》、《隐私协议》".indexOf("《隐私协议》").let { TextRange(it, it + 6) }
            ),
            ContextCompat.getColor(this, ColorIds.color_e94231),
            { position ->
                when (position) {
                    0 -> AppRuntimeData.obtainAgreementResponse(this) { agreement ->
                        TextStyler.openWebPage(this, agreement.userAgreementUrl, "用户协议")
                    }
                    1 -> AppRuntimeData.obtainAgreementResponse(this) { agreement ->
                        TextStyler.openWebPage(this, agreement.privacyAgreementUrl, "隐私协议")
                    }
                }
            }
        )

        viewModel.verifyCodeResult.observe(this, VerifyCodeSentObserver(this))
        viewModel.loginResult.observe(this, FunctionObserver({ _: AccountResponse -> loginSuccess() }, 1))
    }

    private fun loginSuccess() {
        AppRuntimeData.onLoginSuccess(this, LoginActivityLoginSuccessClosure(this))
    }

    override fun initListener() {
        getBinding().tvObtainVerifyCode.setDebouncedClickListener {
            val phone = getBinding().etPhoneNumber.text?.toString()?.trim() ?: ""
            viewModel.sendVerifyCode(phone)
        }

        getBinding().cvLogin.setDebouncedClickListener {
            if (!getBinding().ivChecked.isSelected) {
                TextStyler.showToast("请阅读并同意《用户协议》、《隐私协议》")
                return@setDebouncedClickListener
            }
            val phone = getBinding().etPhoneNumber.text?.toString()?.trim() ?: ""
            val password = getBinding().etVerifyCode.text?.toString()?.trim() ?: ""
            viewModel.loginByVerifyCode(phone, password)
        }

        getBinding().flPrivacyPolicy.setDebouncedClickListener {
            getBinding().ivChecked.isSelected = !getBinding().ivChecked.isSelected
        }
    }

    override fun inflateBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun onDestroy() {
        WindowStyler.resetWindow(window)
        super.onDestroy()
    }
}
