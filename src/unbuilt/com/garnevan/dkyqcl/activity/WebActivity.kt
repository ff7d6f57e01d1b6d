/*
 * Hosts one web page for an intent. initViews reads the url, title and flags from extras, builds
 * an AgentWeb from an AgentWebParams setup, gives the loader a header map kept per scheme and
 * authority of the url, and adjusts the progress view, user agent and background. The built object
 * is stored in agentWeb only near the end of initViews. onKeyDown, onPause, onResume and onDestroy
 * all reach the WebView through agentWeb, so before that point they fall through to the base
 * class. Keyboard heights registered for in initViews are posted to a shared Handler, and the
 * listener is unregistered in onDestroy.
 */
package com.garnevan.dkyqcl.activity

import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import builder.AgentWebBuilder
import app.callback.ConsoleWebChromeClient
import com.garnevan.dkyqcl.R
import com.garnevan.dkyqcl.base.BaseActivity
import com.garnevan.dkyqcl.config.AppConfigurator
import com.garnevan.dkyqcl.databinding.ActivityWebBinding
import com.garnevan.dkyqcl.utils.WeChatUtils
import com.just.agentweb.AgentWeb.SecurityType
import event.ActionHandler
import app.image.HeightChangeListener
import statusbar.KeyboardHeightWatcher
import web.AgentWeb
import web.AgentWebParams
import web.BackHandlerImpl
import web.ProgressIndicator
import web.ProgressIndicatorView

class WebActivity : BaseActivity<ActivityWebBinding>(), HeightChangeListener {
    /**
     * Set from EXTRA_WEB_URL in initViews; it stays empty when the intent lacks that extra.
     */
    private var url: String = ""
    /**
     * Read on first use and returned by supportEventBus; it is false when there is no intent or no
     * such extra.
     */
    private val supportEventBusExtra by lazy { intent?.getBooleanExtra("EXTRA_WEB_SUPPORT_EVENT_BUS",false)?: false}
    private val loadDataWithBaseURL by lazy { intent?.getBooleanExtra("EXTRA_LOAD_DATA_WITH_BASE_URL",false) ?: false }
    /**
     * Both clients are created on first access in initViews, where they are put into the params.
     */
    private val webViewClient by lazy { AgentWebViewClient(this) }
    private val webChromeClient by lazy { ConsoleWebChromeClient() }
    /**
     * Assigned only near the end of initViews and null until then, which makes the key and
     * lifecycle overrides skip straight to the base class.
     */
    private var agentWeb: AgentWeb? = null

    override fun supportEventBus(): Boolean = supportEventBusExtra

    override fun initViews() {

        //沉浸式状态栏
        KeyboardHeightWatcher.registerKeyboardHeightListener(this, this)

        url = intent?.getStringExtra("EXTRA_WEB_URL") ?: ""
        var title = intent?.getStringExtra("EXTRA_TITLE") ?: ""
        // A title over 15 characters is cut to its first 15 plus three dots, so a 20-character
        // title becomes 18 characters; a title of exactly 15 is kept whole.
        if (title.length > 15) {
            title = title.substring(0, 15) + "..."
        }
        getBinding().titleBar.setTitle(title)
        // Everything the AgentWeb needs is gathered on this params object before the constructor
        // call: container and layout, indicator colour and type, both clients, security type, and
        // the error layout with its reload view.
        val paramsBuilder = AgentWebParams(this)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        paramsBuilder.container = getBinding().contentLayout
        paramsBuilder.layoutParams = params
        paramsBuilder.color = ContextCompat.getColor(this, R.color.color_e94231)
        paramsBuilder.indicatorType = 3
        paramsBuilder.webViewClient = this@WebActivity.webViewClient
        paramsBuilder.webChromeClient = this@WebActivity.webChromeClient
        paramsBuilder.securityType = SecurityType.STRICT_CHECK
        paramsBuilder.errorLayoutId = R.layout.web_layout_error
        paramsBuilder.reloadId = R.id.slReload
        // Throws only when tag is 1 and the container is still null; the container was taken from
        // the binding just above.
        if (paramsBuilder.tag == 1 && paramsBuilder.container == null) {
            throw NullPointerException("ViewGroup is null,Please check your parameters .")
        }
        // prepare runs once unconditionally, and a second time only if isPrepared still reads
        // false afterwards.
        val builder = AgentWebBuilder(AgentWeb(paramsBuilder))
        builder.prepare()
        // A local copy that shadows the field; the rest of initViews uses this value.
        val url = url
        if (!builder.isPrepared) {
            builder.prepare()
        }
        // Each !! in this chain throws NullPointerException if the builder gives no agent, loader,
        // cache or header store.
        val webAgent = builder.agentWeb as AgentWeb?
        val webLoader = webAgent!!.webLoader
        val referrerCache = webLoader!!.cache
        val cacheHeaders = referrerCache!!.headers
        // Headers are kept per "scheme://authority" of the url
        var host: String = ""
        val domain: String
        // The key into cacheHeaders is scheme + "://" + authority, so path, query and fragment are
        // dropped and all pages of one server share one map. An empty url, a url with no scheme or
        // authority, or one that fails to parse falls back to host.
        if (TextUtils.isEmpty(url)) {
            domain = host
        } else {
            try {
                val mUri: Uri? = Uri.parse(url)
                domain =
                    mUri?.run { if (!TextUtils.isEmpty(this.scheme) && !TextUtils.isEmpty(this.authority)) "${this.scheme}://${this.authority}" else host }
                        ?: host
            } catch (e: Throwable) {
                e.printStackTrace()
                domain = host
            }
        }
        // An existing map for the key is reused. Otherwise a new ArrayMap is stored in the cache
        // first, so later lookups for the same key return this same object.
        var hostHeadersMap = cacheHeaders[domain]
        hostHeadersMap = hostHeadersMap ?: hostHeadersMap ?: run {
            val headersMap = ArrayMap<String, String>()
            cacheHeaders[domain] = headersMap
            headersMap
        }
        // The loader gets the url together with the per-key map, which is empty when it was just
        // created.
        webLoader.setHeaders(url, hostHeadersMap)
        val progressHolder = webAgent.progressHolder
        // Runs only for a non-empty url and only while the indicator view is GONE: it is made
        // visible with alpha 0 and animation off. The casts throw ClassCastException if the
        // progress view is of another type.
        if (!TextUtils.isEmpty(url)) {
            if (progressHolder != null) {
                val progressIndicator = progressHolder.progressView as ProgressIndicator?
                if (progressIndicator != null) {
                    val progressIndicatorView = progressIndicator as ProgressIndicatorView?
                    if (progressIndicatorView!!.visibility == View.GONE) {
                        progressIndicatorView.visibility = View.VISIBLE
                        progressIndicatorView.progressAlpha = 0f
                        progressIndicatorView.setProgressAnimated(false)
                    }
                }
            }
        }
        agentWeb = webAgent
        // Appends a marker after a space to the user agent the settings already hold, so the
        // existing agent string stays in front.
        webAgent.settings?.webSettings?.run { userAgentString = "$userAgentString xmandroidapp##v1.0.1" }
        // The WebView is made transparent and its background drawable, if any, gets alpha 0, so
        // the layout behind it shows through.
        agentWeb?.container?.webView?.run {
            setBackgroundColor(Color.TRANSPARENT)
        }
        agentWeb?.container?.webView?.background?.run {
            alpha=0
        }
        // With the flag set, the url string is passed as the second argument of loadData, with
        // mime type text/html and utf-8.
        if (loadDataWithBaseURL) {
            agentWeb?.webLoader?.loadData(null, url, "text/html", "utf-8", null)
        }
        // Guarded by hasExtra, so the call happens only when the extra is present; getIntExtra
        // still yields 0 if the stored value is not an int.
        if (intent.hasExtra("EXTRA_COURSE_ID")) {
            WeChatUtils.launchMiniProgram(intent.getIntExtra("EXTRA_COURSE_ID", 0))

        }
    }


    override fun inflateBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    /**
     * The ActionHandler is built on the first key press and kept on agentWeb. Its WebView comes
     * from the container, and a null container throws at the !!.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        agentWeb?.run {
            if (actionHandler == null) {
                actionHandler =
                    ActionHandler(
                        5,
                        container!!.webView,
                        backHandler ?: (webHandler as? BackHandlerImpl)?.let {
                            backHandler = it
                            it
                        }
                    )
            }
            actionHandler?.run {
                val handled = when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        backHandler?.run {
                            // The cast throws ClassCastException for any back handler that is not
                            // a BackHandlerImpl. While its callback is set, the back key only
                            // dismisses the popup and is consumed.
                            val backHandlerImpl = this as BackHandlerImpl
                            if (backHandlerImpl.callback != null) {
                                backHandlerImpl.dismissPopup()
                                return true
                            }
                        }
                        (webView as WebView?)?.run {

                            // If there is history, the WebView goes back one page and the key is
                            // consumed. With no WebView or no history, the key goes on to
                            // super.onKeyDown.
                            if (this.canGoBack()) {
                                this.goBack()
                                true
                            } else {
                                false

                            }
                        } ?: false
                    }
                    else -> false
                }
                if (handled) {
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The WebView here is taken from webLifeCycle.progressView. pauseTimers acts on every WebView
     * in the process, not just this one; resumeTimers in onResume and onDestroy lifts it.
     */
    override fun onPause() {
        agentWeb?.webLifeCycle?.run {
            (progressView as WebView?)?.run {
                onPause()
                pauseTimers()
            }
        }
        super.onPause()
    }

    /**
     * Mirrors onPause on the same WebView; resumeTimers likewise resumes timers for every WebView
     * in the process.
     */
    override fun onResume() {
        agentWeb?.webLifeCycle?.run {
            (progressView as WebView?)?.run {
                onResume()
                resumeTimers()
            }
        }
        super.onResume()
    }

    /**
     * The keyboard listener is unregistered first, by window. Timers are resumed on any thread,
     * but the teardown runs only on the main looper. It loads a blank page, stops loading, drops
     * queued handler messages, detaches from the parent, and clears clients, tag and history.
     * destroy comes last because a destroyed WebView must not be used.
     */
    override fun onDestroy() {
        KeyboardHeightWatcher.unregisterKeyboardHeightListener(window)
        agentWeb?.webLifeCycle?.let { lifeCycle ->
            (lifeCycle.progressView as WebView?)?.resumeTimers()
            val webView = lifeCycle.progressView as WebView?
            if (webView != null && Looper.myLooper() == Looper.getMainLooper()) {
                webView.loadUrl("about:blank")
                webView.stopLoading()
                webView.handler?.removeCallbacksAndMessages(null)
                webView.removeAllViews()
                (webView.parent as ViewGroup?)?.removeView(webView)
                webView.webChromeClient = null
                webView.setWebViewClient(null)
                webView.tag = null
                webView.clearHistory()
                webView.destroy()
            }
        }
        super.onDestroy()
    }

    /**
     * Called with each height from KeyboardHeightWatcher. The work is posted to the Handler stored
     * in AppConfigurator under "handler", and the cast throws if that entry is not a Handler.
     */
    override fun onHeightChanged(height: Int) {
        (AppConfigurator.getConfiguration("handler") as Handler).post { applyKeyboardPadding(height, this) }
    }

    companion object {

        const val ZERO = 0

    }
}
