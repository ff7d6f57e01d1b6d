package com.garnevan.dkyqcl.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.ui.PermissionResultHandler
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.just.agentweb.WebViewClient

/** WebActivity's web view client: a "tel:" link asks for the call permission and then opens the dialer. */
class AgentWebViewClient(private val activity: WebActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith("tel:")) {
            XXPermissions.with(activity).permission(Permission.CALL_PHONE).request(
                PermissionResultHandler(activity, DialNumberAction(activity, url.substring(4)))
            )
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
