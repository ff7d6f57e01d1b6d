package app.callback;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

import com.bumptech.glide.OooOO0_2;

public final class ConsoleWebChromeClient extends WebChromeClient {
    /**
     * 收到页面的标题
     */
    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        OooOO0_2.OooO0oo(webView, "view");
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            consoleMessage.message();
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
