// Stand-in for AgentWeb (com.just.agentweb) because that library is not served here.
package com.just.agentweb;

/** Base for the app's web view clients; AgentWeb forwards url-loading, page and error hooks to it. */
public class WebViewClient extends android.webkit.WebViewClient {
}
