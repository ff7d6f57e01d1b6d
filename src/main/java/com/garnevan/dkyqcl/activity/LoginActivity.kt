/*
 * Runs a phone-number login screen: the user requests a verification code, ticks the agreement
 * checkbox and submits the phone number and code to LoginViewModel. initViews registers this
 * activity as a keyboard-height listener, fills texts from manifest meta-data and AppRuntimeData,
 * observes the view model and wires click listeners; onDestroy unregisters the keyboard listener.
 * The agreement state lives only in ivChecked.isSelected, which gates the login click. A login
 * result is handed to AppRuntimeData.onLoginSuccess.
 */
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
import app.view.setDebouncedClickListener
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
import app.media.util.ToastUtils
import launcher.LandingPageLauncher

class LoginActivity : BaseActivity<ActivityLoginBinding>(), HeightChangeListener {

    companion object : LandingPageLauncher(19, 0)

    private val loginViewModel by ViewModelLazy(
        LoginViewModel::class,
        LoginActivityViewModelStoreProducer(this),
        LoginActivityViewModelFactoryProducer(this),
        LoginActivityCreationExtrasProducer(this)
    )
    @JvmField
    val countDownHelper = lazy(CountDownHelperFactory)

    private val mHideKeyboardTask by lazy { ActivityTask(this, 0) }

    /**
     * A height of zero or less posts mHideKeyboardTask on the shared handler after 100 ms. A
     * positive height cancels any pending post, so it cannot run while the keyboard is open, and
     * pins the logo's top to guideline1.
     */
    override fun onHeightChanged(height: Int) {
        if (height <= 0) {
            YuQiAppConfigurator.getConfiguration<Handler>("handler").postDelayed(mHideKeyboardTask, 100)
        } else {
            YuQiAppConfigurator.getConfiguration<Handler>("handler").removeCallbacks(mHideKeyboardTask)
            binding.ivLogo.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToTop = ViewIds.guideline1
            }
        }
    }

    override fun initViews() {
        WindowStyler.registerKeyboardHeightListener(this, this)

        // Reads APP_NAME from the application's manifest meta-data. A missing entry or any thrown
        // exception falls back to an empty name.
        binding.tvAppName.text = try {
            val packageManager = YuQiAppConfigurator.getConfiguration<Context>("application").packageManager
            val appInfo = packageManager?.getApplicationInfo(
                YuQiAppConfigurator.getConfiguration<Context>("application").packageName,
                PackageManager.GET_META_DATA
            )
            appInfo?.metaData?.getString("APP_NAME") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // Starts unchecked, so login is refused until the user taps flPrivacyPolicy.
        binding.ivChecked.isSelected = false

        // Only the first two entries are shown, in tvTitle and tvDesc, and further entries are
        // ignored. With no config, both views keep their layout visibility.
        AppRuntimeData.initConfig?.appHomeDesc?.forEachIndexed { index, desc ->
            when (index) {
                0 -> binding.tvTitle.run {
                    visibility = View.VISIBLE
                    text = desc
                }
                1 -> binding.tvDesc.run {
                    visibility = View.VISIBLE
                    text = desc
                }
            }
        }

        // Each range spans six characters, the brackets included. The prefix before the first
        // bracket is seven characters, giving 7 to 13 for the user agreement and 14 to 20 for the
        // privacy agreement after the separator. The position passed to the callback follows this
        // array order.
        WindowStyler.setClickableText(
            binding.tvPrivacyPolicy,
            "我已阅读并同意《用户协议》、《隐私协议》",
            arrayOf(
                "我已阅读并同意《用户协议》、《隐私协议》".indexOf("《用户协议》").let { TextRange(it, it + 6) },
                "我已阅读并同意《用户协议》、《隐私协议》".indexOf("《隐私协议》").let { TextRange(it, it + 6) }
            ),
            ContextCompat.getColor(this, ColorIds.color_e94231),
            { position ->
                when (position) {
                    0 -> AppRuntimeData.obtainAgreementResponse(this) { agreement ->
                        ToastUtils.openWebPage(this, agreement.userAgreementUrl, "用户协议")
                    }
                    1 -> AppRuntimeData.obtainAgreementResponse(this) { agreement ->
                        ToastUtils.openWebPage(this, agreement.privacyAgreementUrl, "隐私协议")
                    }
                }
            }
        )

        // Both observers are bound to this activity's lifecycle. The login observer ignores the
        // AccountResponse value, so every emission, null included, triggers loginSuccess.
        loginViewModel.verifyCodeResult.observe(this, VerifyCodeSentObserver(this))
        loginViewModel.loginResult.observe(this, FunctionObserver({ _: AccountResponse? -> loginSuccess() }, 1))
        initListener()
    }

    private fun loginSuccess() {
        AppRuntimeData.onLoginSuccess(this, LoginSuccessCallback(this))
    }

    private fun initListener() {
        binding.tvObtainVerifyCode.setDebouncedClickListener {
            // Null text becomes an empty string, and any validation is left to the view model.
            val phone = binding.etPhoneNumber.text?.toString()?.trim() ?: ""
            loginViewModel.sendVerifyCode(phone)
        }

        binding.cvLogin.setDebouncedClickListener {
            // Checked before reading the inputs, so nothing is sent while the agreements are
            // unaccepted.
            if (!binding.ivChecked.isSelected) {
                ToastUtils.showToast("请阅读并同意《用户协议》、《隐私协议》")
                return@setDebouncedClickListener
            }
            val phone = binding.etPhoneNumber.text?.toString()?.trim() ?: ""
            val verifyCode = binding.etVerifyCode.text?.toString()?.trim() ?: ""
            loginViewModel.loginByVerifyCode(phone, verifyCode)
        }

        binding.flPrivacyPolicy.setDebouncedClickListener {
            binding.ivChecked.isSelected = !binding.ivChecked.isSelected
        }
    }

    override fun inflateBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun onDestroy() {
        // Unregisters before super.onDestroy, while the window is still available.
        WindowStyler.unregisterKeyboardHeightListener(window)
        super.onDestroy()
    }
}
