/*
 * Shows a web page in an AgentWeb view placed inside the binding's content layout, loading the
 * intent's URL extra either as an address or, when a flag extra is set, as HTML markup. Keyboard
 * height changes come in through onHeightChanged and are posted to a handler taken from the app
 * configurator, which turns them into bottom padding on the content layout. Key events go to
 * AgentWeb first. Pause, resume and destroy are passed on to its web lifecycle. The keyboard
 * listener registered in initViews is unregistered in onDestroy.
 */
package com.garnevan.dkyqcl.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.callback.ConsoleWebChromeClient
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.YuQiAppConfigurator
import com.garnevan.dkyqcl.databinding.ActivityWebBinding
import com.garnevan.dkyqcl.utils.WeChatUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWeb.SecurityType
import app.image.HeightChangeListener
import statusbar.KeyboardHeightWatcher

class WebActivity : BaseActivity<ActivityWebBinding>(), HeightChangeListener {
    private var url: String = ""
    /**
     * Being lazy, the intent is read on the first call to supportEventBus; a null intent or a
     * missing extra gives false.
     */
    private val supportEventBusExtra by lazy { intent?.getBooleanExtra("EXTRA_WEB_SUPPORT_EVENT_BUS",false)?: false}
    private val loadDataWithBaseURL by lazy { intent?.getBooleanExtra("EXTRA_LOAD_DATA_WITH_BASE_URL",false) ?: false }
    private val webViewClient by lazy { AgentWebViewClient(this) }
    private val webChromeClient by lazy { ConsoleWebChromeClient() }
    private var agentWeb: AgentWeb? = null

    override fun supportEventBus(): Boolean = supportEventBusExtra

    override fun initViews() {

        //软键盘高度监听
        KeyboardHeightWatcher.registerKeyboardHeightListener(this, this)

        url = intent?.getStringExtra("EXTRA_WEB_URL") ?: ""
        var title = intent?.getStringExtra("EXTRA_TITLE") ?: ""
        // A 20-character title becomes its first 15 characters plus "...", 18 characters in all.
        if (title.length > 15) {
            title = title.substring(0, 15) + "..."
        }
        binding.titleBar.setTitle(title)
        // go(url) starts loading at once, so with the HTML flag set the url string is first
        // requested as an address and then replaced below.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.contentLayout, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ))
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.color_e94231), 3)
            .setWebChromeClient(this@WebActivity.webChromeClient)
            .setWebViewClient(this@WebActivity.webViewClient)
            .setSecurityType(SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.web_layout_error, R.id.slReload)
            .createAgentWeb()
            .ready()
            .go(url)
        // The marker is appended, so the default user agent text stays in front of it.
        agentWeb?.webCreator?.webView?.settings?.run { userAgentString = "$userAgentString xmandroidapp##v1.0.1" }
        agentWeb?.webCreator?.webView?.run {
            setBackgroundColor(Color.TRANSPARENT)
        }
        agentWeb?.webCreator?.webView?.background?.run {
            alpha=0
        }
        // In this mode the url extra holds the markup itself, and the null base URL leaves
        // relative links without a base.
        if (loadDataWithBaseURL) {
            agentWeb?.urlLoader?.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }
        // Only the key's presence is checked; a non-Int value yields the default 0.
        if (intent.hasExtra("EXTRA_COURSE_ID")) {
            WeChatUtils.launchMiniProgram(intent.getIntExtra("EXTRA_COURSE_ID", 0))

        }
    }


    override fun inflateBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        KeyboardHeightWatcher.unregisterKeyboardHeightListener(window)
        // The web view is torn down only when onDestroy runs on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            agentWeb?.webLifeCycle?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onHeightChanged(height: Int) {
        YuQiAppConfigurator.getConfiguration<Handler>("handler").post { applyKeyboardPadding(height, this) }
    }

    companion object {

        const val ZERO = 0

    }
}

/** The web container's bottom padding follows the keyboard height, so the page stays above the keyboard. */
private fun applyKeyboardPadding(height: Int, activity: WebActivity) {
    // Left, top and right padding are kept, and a height of 0 clears the bottom padding.
    activity.binding.contentLayout.run { setPadding(paddingLeft, paddingTop, paddingRight, height) }
}
