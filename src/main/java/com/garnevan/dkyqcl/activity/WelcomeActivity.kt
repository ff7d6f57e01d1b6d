/*
 * Runs the launch screen: it shows a first-run privacy dialog, obtains a device identifier through
 * a vendor-specific provider, and then routes the user to a landing page or the login page. After
 * a 500 ms delay, jump either shows the dialog or calls requestOaid. requestOaid picks a provider,
 * caches it in AppGlobals.deviceIdProvider and starts it with a WelcomeResultHandler. Two LiveData
 * observers on the view model continue the flow. A non-empty identifier is stored and triggers
 * activate(), and a config emission drives the login check and the navigation that finishes this
 * activity.
 */
package com.garnevan.dkyqcl.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.activity.viewModels
import autostart.AutoStartFallback
import autostart.HuaweiAutoStart
import autostart.OppoAutoStart
import app.callback.WelcomeResultHandler
import com.bumptech.glide.AppUtils
import com.bumptech.glide.AppGlobals
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.AppRuntimeData
import com.garnevan.dkyqcl.config.YuQiAppConfigurator
import com.garnevan.dkyqcl.databinding.ActivityWelcomeBinding
import com.garnevan.dkyqcl.dialog.PrivacyAgreementDialog
import com.garnevan.dkyqcl.ext.checkLoginAndRun
import com.garnevan.dkyqcl.ext.gotoLoginPage
import com.garnevan.dkyqcl.viewmodel.WelcomeViewModel
import launcher.LandingPageLauncher
import oem.OemAutoStart
import app.config.AccountPrefs
import provider.AutoStartProvider
import app.res.ResourceIds
import session.ProfileSessionState
import app.media.util.ToastUtils
import vendor.GenericAutoStart
import java.util.Locale

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    /**
     * The viewModels delegate scopes the model to this activity, so both observers below watch the
     * same instance across configuration changes.
     */
    val welcomeViewModel: WelcomeViewModel by viewModels()

    /**
     * 重写 inflateBinding 方法，绑定布局文件
     */
    override fun inflateBinding(): ActivityWelcomeBinding {
        // Inflated with no parent, and the root is cast to FrameLayout, so the layout's root
        // element must be a FrameLayout or bind throws ClassCastException.
        val view = layoutInflater.inflate(
            ResourceIds.activity_welcome,
            null, false
        )
        return ActivityWelcomeBinding.bind(view as FrameLayout)
    }

    /**
     * 非任务根且由启动器重复启动时直接结束；否则延时跳转，并观察初始化配置与令牌的变化。
     */
    override fun initViews() {
        // A launcher MAIN intent arriving when this activity is not the task root means the app is
        // already running. Finishing here returns the user to the existing task instead of
        // restarting the flow.
        if (!isTaskRoot) {
            val launchIntent: Intent? = intent
            if (launchIntent != null && launchIntent.hasCategory("android.intent.category.LAUNCHER")
                && "android.intent.action.MAIN" == launchIntent.action
            ) {
                finish()
                return
            }
        }
        // jump runs 500 ms later on the shared "handler" from the configurator. It is posted
        // before the observers are registered, so they are in place before the dialog or
        // identifier request starts.
        YuQiAppConfigurator.getConfiguration<Handler>("handler").postDelayed({ jump() }, 500L)
        // Every path inside ends in finish(). If user info loads, the landing page list is fetched
        // and launched. If it fails, the login page opens.
        welcomeViewModel.initConfigLiveData.observe(this) {
            checkLoginAndRun(this, true) {
                AppRuntimeData.obtainUserInfo(this, false, onSuccess = {
                    AppRuntimeData.getLandingPageList(this, callback = {
                        LandingPageLauncher.launch(this, it)
                        finish()
                    })
                }, onFailure = {
                    gotoLoginPage(this)
                    finish()
                })
            }
        }

        welcomeViewModel.oaidLiveData.observe(this) {
            // A null or empty identifier does not activate. It triggers another provider request
            // instead.
            if (it == null || it.isEmpty()) {
                requestOaid()
                return@observe
            }
            // The identifier is stored globally before activate() runs.
            AppRuntimeData.oaid = it
            welcomeViewModel.activate()
        }
    }

    // 按厂商选择实现并缓存；不支持时依次回退
    fun requestOaid() {
        val resultHandler = WelcomeResultHandler(this)
        // This is an Activity, so its applicationContext is used. The provider is cached globally
        // and would otherwise hold on to this activity.
        val context: Context = (this as Context).let {
            if (it !is Application) it.applicationContext else it
        }
        // A cached provider skips all detection below and is started directly.
        var oaidProvider: AutoStartProvider? = AppGlobals.deviceIdProvider
        if (oaidProvider == null) {
            val manufacturer = Build.MANUFACTURER
            val brand = Build.BRAND
            // Groups are tested in order and the first match wins. For example, brand "ZUK"
            // matches the first group, and brand "REDMI" picks GenericAutoStart. A device matching
            // no group yields null, so also() does not run and the cache stays unset.
            oaidProvider =
                (if (manufacturer.equals("LENOVO", true) || brand.equals("LENOVO", true) || brand.equals(
                        "ZUK",
                        true
                    ) || manufacturer.equals("MOTOLORA", true) || brand.equals("MOTOLORA", true)
                ) OemAutoStart(
                    context,
                    8
                ) else if (manufacturer.equals("MEIZU", true) || brand.equals("MEIZU", true) || Build.DISPLAY.uppercase(Locale.getDefault())
                        .contains("FLYME")
                ) OemAutoStart(
                    context,
                    9
                ) else if (manufacturer.equals("NUBIA", true) || brand.equals("NUBIA", true)) OemAutoStart(
                    context,
                    11
                ) else if (manufacturer.equals("XIAOMI", true) || brand.equals("XIAOMI", true) || brand.equals(
                        "REDMI", true
                    )
                    || !TextUtils.isEmpty(
                        AppUtils.getSystemPropertyOrDefault("ro.miui.ui.version.name", "")
                    ) || manufacturer.equals(
                        "BLACKSHARK",
                        true
                    ) || brand.equals("BLACKSHARK", true)
                ) GenericAutoStart(
                    context
                ) else if (manufacturer.equals("SAMSUNG", true) || brand.equals("SAMSUNG", true)) OemAutoStart(
                    context,
                    12
                ) else if (manufacturer.equals("VIVO", true) || brand.equals("VIVO", true) || !TextUtils.isEmpty(
                        AppUtils.getSystemPropertyOrDefault("ro.vivo.os.version", "")
                    )
                ) OemAutoStart(
                    context,
                    13
                ) else if (manufacturer.equals("ASUS", true) || brand.equals("ASUS", true)) OemAutoStart(
                    context,
                    4
                ) else if (manufacturer.equals("HUAWEI", true) || brand.equals("HUAWEI", true) || brand.equals(
                        "HONOR",
                        true
                    ) || !TextUtils.isEmpty(
                        AppUtils.getSystemPropertyOrDefault("ro.build.version.emui", "")
                    )
                ) HuaweiAutoStart(
                    context
                ) else if (manufacturer.equals("OPPO", true) || brand.equals("OPPO", true) || brand.equals(
                        "REALME",
                        true
                    ) || !TextUtils.isEmpty(
                        AppUtils.getSystemPropertyOrDefault("ro.build.version.opporom", "")
                    ) || manufacturer.equals("ONEPLUS", true) || brand.equals("ONEPLUS", true)
                ) {
                    val oppoAutoStart = OppoAutoStart(context)
                    if (oppoAutoStart.isSupported) oppoAutoStart else AutoStartFallback(context)
                } else {
                    // Any exception from getPackageInfo, such as the package not being installed,
                    // leaves the flag false.
                    var supportsCoolpad = false
                    try {
                        context.packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0)
                        supportsCoolpad = true
                    } catch (ignored: java.lang.Exception) {}
                    if (supportsCoolpad) OemAutoStart(context) else if (AppUtils.getSystemPropertyOrDefault(
                            "ro.odm.manufacturer",
                            ""
                        ).equals("PRIZE", ignoreCase = true)
                    ) ProfileSessionState(
                        context
                    ) else if (!TextUtils.isEmpty(
                            AppUtils.getSystemPropertyOrDefault("ro.build.freeme.label", "")
                        )
                    ) OemAutoStart(context, 6) else null
                })?.also { AppGlobals.deviceIdProvider = it }
            // When detection produced a supported provider, also() has already cached it, so
            // reading the cache returns that same object. Otherwise two generic OemAutoStart
            // variants are tried, and ToastUtils is the final choice. That choice overwrites
            // whatever detection cached.
            if (oaidProvider?.isSupported == true) oaidProvider = AppGlobals.deviceIdProvider
            else {
                oaidProvider = OemAutoStart(context, 10)
                if (!oaidProvider.isSupported) {
                    oaidProvider = OemAutoStart(context, 7)
                    if (!oaidProvider.isSupported) {
                        oaidProvider = ToastUtils()
                    }
                }
                AppGlobals.deviceIdProvider = oaidProvider
            }
        }
        // The value is non-null here: it is either a cached provider or the result of a chain
        // whose last option is always assigned.
        oaidProvider!!.openAutoStart(resultHandler)
    }

    // 首次启动先弹出协议对话框，同意后再继续
    fun jump() {
        // Confirming clears the flag before re-entering jump, so the second pass takes the else
        // branch. Cancelling finishes the activity without requesting an identifier.
        if (AccountPrefs.instance().isFirst) {
            val dialog = PrivacyAgreementDialog(this).apply {
                onConfirm = {
                    AccountPrefs.instance().isFirst = false
                    jump()
                }
                onCancel = {
                    finish()
                }
            }
            dialog.show()
        } else {
            // Subsequent launches go straight to the identifier request with no dialog.
            requestOaid()
        }
    }

}
