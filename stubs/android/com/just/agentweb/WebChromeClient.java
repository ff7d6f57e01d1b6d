// Stand-in for AgentWeb (com.just.agentweb) because that library is not served here.
package com.just.agentweb;

/** Base for the app's chrome clients; AgentWeb forwards title, console and progress hooks to it. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
