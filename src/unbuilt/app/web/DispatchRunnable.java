/*
 * Packs a target, a string and an extra object so that a call can be posted to a Handler and made
 * later on that Handler's thread. The casts happen inside run, so a target or extra of the wrong
 * type for its kind fails there with a ClassCastException, not when the runnable is built.
 */
package app.web;

import android.webkit.ValueCallback;

import java.util.Map;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final String arg;
    public final Object extra;

    public DispatchRunnable(int kind, String arg, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        // kind 0 执行 JS，其他交给 JsCallbackHandler
        switch (kind) {
            case 0:
                ((JsEvaluator) target).evaluateJs(arg, (ValueCallback<String>) extra);
                break;
            default:
                ((JsCallbackHandler) target).loadUrl(arg, (Map<String, Object>) extra);
        }
    }
}
