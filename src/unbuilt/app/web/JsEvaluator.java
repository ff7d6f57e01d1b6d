/*
 * Runs JavaScript in a WebView from any thread, making sure evaluateJavascript itself is always
 * called on the main thread.
 */
package app.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * JS 执行工具类
 */
public final class JsEvaluator {
    public final WebView webView;
    public final Handler mainHandler;

    public JsEvaluator(WebView webView) {
        this.webView = webView;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void evaluateJs(final String script, final ValueCallback<String> valueCallback) {
        // Off the main thread, the call re-posts itself through DispatchRunnable kind 0, which
        // calls evaluateJs again on the main looper, where this check passes and the script runs.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mainHandler.post(new DispatchRunnable(0, script, this, valueCallback));
            return;
        }
        CallbackAdapter<String> callbackAdapter = new CallbackAdapter<>(valueCallback);
        webView.evaluateJavascript(script, callbackAdapter);
    }

}
