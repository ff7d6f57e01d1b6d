// Stand-in for AgentWeb (com.just.agentweb) because that library is not served here.
// A container over the platform WebView: a progress line, a main-frame error view whose reload view
// reloads, back-key handling and the WebView lifecycle. The WebView here fetches nothing, so the container asks the
// server for a loaded http(s) page itself and shows the error view on a 4xx/5xx reply or a failed connection, as a
// WebView reports them (onReceivedHttpError, onReceivedError).
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final int errorLayoutId;
    private final int reloadId;
    private View errorView;
    private boolean mainFrameFailed;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private int indicatorHeightDp;
        private android.webkit.WebChromeClient chromeClient = new android.webkit.WebChromeClient();
        private android.webkit.WebViewClient viewClient = new android.webkit.WebViewClient();
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private int errorLayoutId;
        private int reloadId;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            if (client != null) chromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) {
            if (client != null) viewClient = client;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutId, int reloadViewId) {
            errorLayoutId = layoutId;
            reloadId = reloadViewId;
            return this;
        }

        public AgentWeb createAgentWeb() {
            if (parent == null) throw new NullPointerException("ViewGroup is null,Please check your parameters .");
            return new AgentWeb(this);
        }
    }

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        errorLayoutId = b.errorLayoutId;
        reloadId = b.reloadId;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicatorColor != null) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            indicator.setVisibility(View.GONE);
            int height = Math.round(b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(height, 1), Gravity.TOP));
        } else {
            indicator = null;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (b.securityType == SecurityType.STRICT_CHECK) webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new ForwardingViewClient(b.viewClient));
        webView.setWebChromeClient(new ForwardingChromeClient(b.chromeClient));
        b.parent.addView(frame, b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * ready does nothing here and returns the same object. In AgentWeb, createAgentWeb returns a
     * PreAgentWeb whose ready sets up the WebView, and its go calls ready when that step was
     * skipped.
     */
    public AgentWeb ready() {
        return this;
    }

    /** Loads the url; an empty url loads nothing. */
    public AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) {
            showProgress(0);
            webView.loadUrl(url);
            checkMainFrame(url);
        }
        return this;
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** The back key goes back in the page history while there is one; returns whether it was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public final class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public final class UrlLoader {
        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public final class WebLifeCycle {
        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onDestroy() {
            webView.resumeTimers();
            webView.loadUrl("about:blank");
            webView.stopLoading();
            if (webView.getHandler() != null) webView.getHandler().removeCallbacksAndMessages(null);
            webView.removeAllViews();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);
            webView.setWebChromeClient(null);
            // A plain WebViewClient is set here, whereas AgentWeb's WebView cleanup sets the
            // client to null.
            webView.setWebViewClient(new android.webkit.WebViewClient());
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
        }
    }

    private void showProgress(int progress) {
        if (indicator == null) return;
        indicator.setProgress(progress);
        indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    private void showErrorView() {
        if (errorLayoutId == 0) return;
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayoutId, frame, false);
            errorView.setClickable(true); // keeps touches off the failed page
            frame.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View reload = reloadId != 0 ? errorView.findViewById(reloadId) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
                checkMainFrame(webView.getUrl());
            });
        }
        errorView.setVisibility(View.VISIBLE);
    }

    /** Fetches an http(s) page off the main thread; a 4xx/5xx status or a failed connection shows the error view. */
    private void checkMainFrame(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) return;
        new Thread(() -> {
            int status;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                status = connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                status = -1;
            }
            if (status < 0 || status >= 400) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    mainFrameFailed = true;
                    showErrorView();
                });
            }
        }, "AgentWeb-check").start();
    }

    /**
     * Only these four callbacks reach the app's WebViewClient in this stub; others, such as
     * onReceivedHttpError or shouldInterceptRequest, get the platform defaults. AgentWeb's client
     * delegate passes those on to the app's client as well.
     */
    private final class ForwardingViewClient extends android.webkit.WebViewClient {
        private final android.webkit.WebViewClient app;

        ForwardingViewClient(android.webkit.WebViewClient app) {
            this.app = app;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return app.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mainFrameFailed = false;
            app.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!mainFrameFailed && errorView != null) errorView.setVisibility(View.GONE);
            app.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                mainFrameFailed = true;
                showErrorView();
            }
            app.onReceivedError(view, request, error);
        }
    }

    /**
     * Only progress, title and console messages reach the app's WebChromeClient in this stub.
     * AgentWeb's chrome client delegate forwards the other callbacks too.
     */
    private final class ForwardingChromeClient extends android.webkit.WebChromeClient {
        private final android.webkit.WebChromeClient app;

        ForwardingChromeClient(android.webkit.WebChromeClient app) {
            this.app = app;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            showProgress(newProgress);
            app.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            app.onReceivedTitle(view, title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return app.onConsoleMessage(consoleMessage);
        }
    }
}
