/*
 * Chrome client that drops page titles and console text, and otherwise keeps the parent's
 * behaviour.
 */
package app.callback;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

import kotlin.jvm.internal.Intrinsics;

public final class ConsoleWebChromeClient extends WebChromeClient {
    /**
     * 收到页面的标题
     */
    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        // Throws if the view is null; otherwise the title is dropped and the parent is not called.
        Intrinsics.checkNotNullParameter(webView, "view");
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            consoleMessage.message();
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
